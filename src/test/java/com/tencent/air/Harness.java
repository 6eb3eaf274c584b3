package com.tencent.air;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the AIR runtime's part for the tests: runs an activity, loads both extensions through their
 * AIRExtension, and calls functions by name from their contexts' getFunctions().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Harness {
    protected Activity activity;
    protected FREExtension airExtension;
    protected FREExtension iegExtension;
    protected FREContext airContext;
    protected FREContext iegContext;
    protected Map<String, FREFunction> air;
    protected Map<String, FREFunction> ieg;

    @Before
    public void startRuntime() throws Exception {
        // The extensions keep their SDK state in singletons; each test starts from none.
        reset(com.tencent.air.login.LoginManager.class, "_instance");
        reset(com.tencent.air.pay.PayManager.class, "_instance");
        reset(com.tencent.air.wechat.WXAPIManager.class, "_instance");
        reset(com.tencent.ieg.air.pay.ShopPayHandler.class, "_instance");
        com.tencent.ieg.air.AIRExtension.wxApi = null;

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity(activity);
        airExtension = new com.tencent.air.AIRExtension();
        airExtension.initialize();
        airContext = airExtension.createContext("");
        air = airContext.getFunctions();
        iegExtension = new com.tencent.ieg.air.AIRExtension();
        iegExtension.initialize();
        iegContext = iegExtension.createContext("");
        ieg = iegContext.getFunctions();
        FREContext.takeStatusEvents();
    }

    @After
    public void stopRuntime() {
        airContext.dispose();
        airExtension.dispose();
        iegContext.dispose();
        iegExtension.dispose();
    }

    private static void reset(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Calls a function as ActionScript would; String, Boolean, Integer, Double or null args. */
    protected FREObject call(Map<String, FREFunction> functions, String name,
            Object... args) throws Exception {
        return functions.get(name).call(functions == ieg ? iegContext : airContext,
                toObjects(args));
    }

    /** The arguments as ActionScript values; also used by example/AirHost. */
    public static FREObject[] toObjects(Object... args) throws Exception {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            objects[i] = a == null ? null
                    : a instanceof Boolean ? FREObject.newObject((Boolean) a)
                    : a instanceof Integer ? FREObject.newObject((Integer) a)
                    : a instanceof Double ? FREObject.newObject((Double) a)
                    : FREObject.newObject((String) a);
        }
        return objects;
    }

    /** The messages logged under the tag so far. */
    protected static List<String> logged(String tag) {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** The status events dispatched since the last call whose code starts so, as "code level". */
    protected static List<String> events(String code) {
        List<String> found = new ArrayList<String>();
        for (String[] e : FREContext.takeStatusEvents()) {
            if (e[0].startsWith(code)) {
                found.add(e[0] + " " + e[1]);
            }
        }
        return found;
    }
}
