/*
 * Loads both extensions through Harness and checks what every function relies on: the exact set of
 * names each context exports, the code and level layout of status events from both dispatchEvent
 * forms, that activity results reach login only while the air context lives, and that
 * GetVersionCode prints a bare version line.
 */
package com.tencent.air;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import air.com.tencent.qqfarmios.GetVersionCode;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Start and stop of both extensions, and the joins that all jobs rest on. */
public class ExtensionTest extends Harness {
    /**
     * Must match the air context's map exactly: each name is looked up and the sizes are compared,
     * so adding or removing a function means editing this list.
     */
    private static final List<String> AIR_JOBS = Arrays.asList("isSupported", "vibrateDevice",
            "isSupportIAP", "registerPay", "pay", "tencentApiLogin",
            "tencentApiLoginWithIdAndToken", "tencentApiGetUserInfo", "tencentApiLogout",
            "registerWeChat", "isInstalledWeChat", "isSupportedWeChat", "openWeChat",
            "shareTextToWeChat", "shareImageToWeChat", "shareLinkToWeChat", "setBeaconAppKey",
            "setBeaconUserId", "setBeaconDebug", "setBeaconChannelId", "userAction",
            "mergeUserAction", "testSpeed", "creahReport", "getQIMEI", "enableSpeedTrack",
            "enableEventRecord", "enableCrashReport", "registerXgPush", "unRegisterXgPush",
            "setXgPushTag", "delXgPushTag", "getDeviceInfo", "appCallout", "getAcivityIntent",
            "checkAppInstalled", "checkNetworkType", "showAlert", "makeCode");
    /**
     * Several names, such as isSupported and showAlert, appear in both lists, so each map is
     * checked on its own.
     */
    private static final List<String> IEG_JOBS = Arrays.asList("setBeaconAppKey",
            "setBeaconDebug", "setBeaconUserId", "setBeaconChannelId", "userAction",
            "mergeUserAction", "testSpeed", "creahReport", "getQIMEI", "initWeChat",
            "registerWeChat", "isSupportedWeChat", "openWX", "shareTextToWeChat",
            "shareImageToWeChat", "sendLink", "shareLinkToWeChat", "registerXgPush",
            "unRegisterXgPush", "setXgPushTag", "delXgPushTag", "getDeviceInfo", "appCallout",
            "getAcivityIntent", "checkAppInstalled", "checkNetworkType", "showAlert", "setEnv",
            "setOfferId", "isSupported", "shopCoins");

    @Test
    public void everyJobNameHasAHandler() {
        for (String name : AIR_JOBS) {
            assertNotNull(name, air.get(name));
        }
        for (String name : IEG_JOBS) {
            assertNotNull(name, ieg.get(name));
        }
        // The size check catches extra exported names that the lookups above would miss; a
        // duplicate in a list would also make it fail.
        assertEquals(AIR_JOBS.size(), air.size());
        assertEquals(IEG_JOBS.size(), ieg.size());
    }

    @Test
    public void statusEventsCarryModuleAndTypeArrowData() {
        // The three-argument form puts type->data into the level, and the test expects both null
        // and empty data to come out as 0; the two-argument form keeps its level as given.
        AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPaySuccess", "60");
        AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPayError", null);
        AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPayCancel", "");
        com.tencent.ieg.air.AIRExtensionContext.dispatchEvent("qqpay_success", "60");
        List<String[]> events = FREContext.takeStatusEvents();
        assertEquals("andPayEvent onAndPaySuccess->60", join(events.get(0)));
        assertEquals("andPayEvent onAndPayError->0", join(events.get(1)));
        assertEquals("andPayEvent onAndPayCancel->0", join(events.get(2)));
        assertEquals("qqpay_success 60", join(events.get(3)));
    }

    @Test
    public void activityResultsReachLoginOnlyWhileTheContextLives() throws Exception {
        call(air, "tencentApiLogin");
        AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
        // Cancelling the login request should give exactly one onCancel event.
        wrapper.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("andLoginEvent onCancel->登陆取消"), events("andLoginEvent"));

        airContext.dispose();
        // After dispose the same result must give no login event, so the context stops listening
        // once disposed.
        wrapper.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
        assertTrue(events("andLoginEvent").isEmpty());
    }

    @Test
    public void getVersionCodePrintsTheVersionAlone() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output goes to a buffer and is restored in finally, so a failure cannot leave later
        // tests printing into it.
        System.setOut(new PrintStream(buffer));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Only the version and one line separator may be printed.
        assertEquals("3.5.39" + System.lineSeparator(), buffer.toString());
    }

    private static String join(String[] event) {
        return event[0] + " " + event[1];
    }
}
