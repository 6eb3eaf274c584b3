// Stand-in for the AIR runtime's FREContext. The runtime queues every status event in the order
// it was dispatched, from any thread, until the host takes them.
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private static final List<String[]> statusEvents = new ArrayList<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public void dispatchStatusEventAsync(String code, String level) {
        synchronized (statusEvents) {
            statusEvents.add(new String[] {code, level});
        }
    }

    /** Host side: the events dispatched since the last call, each as {code, level}, oldest first. */
    public static List<String[]> takeStatusEvents() {
        synchronized (statusEvents) {
            List<String[]> taken = new ArrayList<String[]>(statusEvents);
            statusEvents.clear();
            return taken;
        }
    }
}
