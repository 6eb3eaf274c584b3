// Stand-in for the Beacon analytics SDK's UserAction; no analytics service can be had here, so
// each event is recorded in the log. initUserAction makes the device's QIMEI from the app key and
// the device's id.
package com.tencent.feedback.ua;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UserAction {
    private static final String TAG = "UserAction";
    private static String appKey;
    private static String qimei;
    private static String userId;
    private static String channelId;
    private static boolean logAble;

    public static void setAppKey(Context context, String key) {
        appKey = key;
    }

    public static boolean initUserAction(Context context, boolean isEnable) {
        String device = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String seed = appKey + ":" + device + ":" + context.getPackageName();
        qimei = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "").substring(0, 15);
        return isEnable;
    }

    public static String getQIMEI() {
        return qimei;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void setChannelID(String id) {
        channelId = id;
    }

    public static void setLogAble(boolean able, boolean openAssert) {
        logAble = able;
    }

    /**
     * The answer only tells whether initUserAction has set a QIMEI; nothing is queued or uploaded,
     * as the Beacon SDK would do with the event.
     */
    public static boolean onUserAction(String eventName, boolean isSucceed, long elapse,
            long size, Map<String, String> params, boolean isRealTime) {
        record("onUserAction " + eventName + " succeed=" + isSucceed + " elapse=" + elapse
                + " size=" + size + " params=" + params + " realTime=" + isRealTime);
        return qimei != null;
    }

    public static boolean onMergeUserAction(String eventName, boolean isSucceed, long elapse,
            long size, boolean isRealTime, CountItem item) {
        record("onMergeUserAction " + eventName + " succeed=" + isSucceed + " elapse=" + elapse
                + " size=" + size + " realTime=" + isRealTime + " count=" + item);
        return qimei != null;
    }

    public static void testSpeedDomain(List<String> domains) {
        for (String domain : domains) {
            record("testSpeed domain " + domain);
        }
    }

    public static void testSpeedIp(List<String> ips) {
        for (String ip : ips) {
            record("testSpeed ip " + ip);
        }
    }

    private static void record(String event) {
        String line = event + " appKey=" + appKey + " user=" + userId + " channel=" + channelId;
        if (logAble) {
            Log.d(TAG, line);
        } else {
            Log.i(TAG, line);
        }
    }
}
