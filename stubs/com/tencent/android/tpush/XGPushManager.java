// Stand-in for the XG push SDK's XGPushManager; no push service can be had here. Registering with
// an access id and key gives the device a token made from them and the device's id.
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {
    private static final String TAG = "XGPushManager";

    /**
     * The XG SDK registers by contacting its push service and hands the token back later; here the
     * token is made at once, with no network, and stored where XGPushConfig.getToken reads it.
     */
    public static void registerPush(Context context) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        long accessId = prefs.getLong("accessId", 0);
        String accessKey = prefs.getString("accessKey", null);
        if (accessId <= 0 || accessKey == null || accessKey.isEmpty()) {
            Log.w(TAG, "registerPush: access id and key are not set");
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String seed = accessId + ":" + accessKey + ":" + device + ":" + context.getPackageName();
        String token = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "");
        prefs.edit().putString("token", token).apply();
        log(prefs, "registered, token " + token);
    }

    public static void unregisterPush(Context context) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        prefs.edit().remove("token").apply();
        log(prefs, "unregistered");
    }

    public static void setTag(Context context, String tag) {
        editTag(context, tag, true);
    }

    public static void deleteTag(Context context, String tag) {
        editTag(context, tag, false);
    }

    private static void editTag(Context context, String tag, boolean add) {
        SharedPreferences prefs = XGPushConfig.prefs(context);
        Set<String> tags = new HashSet<String>(prefs.getStringSet("tags", new HashSet<String>()));
        if (add) {
            tags.add(tag);
        } else {
            tags.remove(tag);
        }
        prefs.edit().putStringSet("tags", tags).apply();
    }

    public static void onActivityStarted(Activity activity) {
        Log.i(TAG, "activity started: " + activity);
    }

    public static void onActivityStoped(Activity activity) {
        Log.i(TAG, "activity stopped: " + activity);
    }

    private static void log(SharedPreferences prefs, String message) {
        if (prefs.getBoolean("debug", false)) {
            Log.d(TAG, message);
        }
    }
}
