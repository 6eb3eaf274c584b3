// Stand-in for the AIR runtime's AndroidActivityWrapper: it holds the activity that the runtime
// runs and passes each activity result on to the listeners registered at that moment.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class AndroidActivityWrapper {
    public interface ActivityResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static AndroidActivityWrapper wrapper;
    private final List<ActivityResultCallback> listeners = new ArrayList<ActivityResultCallback>();
    private Activity activity;

    public static synchronized AndroidActivityWrapper GetAndroidActivityWrapper() {
        if (wrapper == null) {
            wrapper = new AndroidActivityWrapper();
        }
        return wrapper;
    }

    public synchronized void addActivityResultListener(ActivityResultCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeActivityResultListener(ActivityResultCallback listener) {
        listeners.remove(listener);
    }

    public Activity getActivity() {
        return activity;
    }

    /** Host side: the activity that the runtime runs. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Host side: the runtime's activity received a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<ActivityResultCallback> current;
        synchronized (this) {
            current = new ArrayList<ActivityResultCallback>(listeners);
        }
        for (ActivityResultCallback listener : current) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
