/*
 * Calls the device functions of the air and ieg function maps by name through the Harness and
 * checks each answer against Robolectric shadows of the Android services involved. Each test puts
 * a shadow into a known state, then asserts on the answer and on what the shadow recorded, such as
 * the next started activity, the latest toast or the vibration length. Where both maps offer a
 * job, a loop runs the same checks on each. Too few or wrongly typed arguments are expected to
 * answer null.
 */
package com.tencent.air.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREFunction;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.air.Harness;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The device jobs, through both extensions where both offer them. */
public class DeviceTest extends Harness {

    @Test
    public void deviceInfoNeedsThePhoneService() throws Exception {
        TelephonyManager phone = (TelephonyManager) activity
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The IMEI that heads the info string is this shadow id; the second loop expects null
        // there once the permission is withdrawn.
        shadowOf(phone).setDeviceId("860000000000001");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Sizes print in decimal units: 2,000,000,000 bytes shows as 2.00 GB and 500,000,000 as
        // 500 MB, where binary units would not.
        memory.totalMem = 2000000000L;
        memory.availMem = 500000000L;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
        for (Map<String, FREFunction> f : new Map[] {air, ieg}) {
            String info = call(f, "getDeviceInfo").getAsString();
            assertTrue(info, info.startsWith("IMEI: 860000000000001, Product: "));
            // The max frequency may come back as digits or as N/A, and the current frequency is
            // not checked at all.
            assertTrue(info, info.matches(".*, CPU_MaxFreq: (\\d+|N/A), CPU_CurFreq: .*"));
            // Spacing is matched exactly: no space after the commas before TOTAL_MEM and
            // CURRENT_MEM, one after the comma before TAGS.
            assertTrue(info, info.contains(",TOTAL_MEM: 2.00 GB,CURRENT_MEM: 500 MB, TAGS: "));
        }
        // Without the phone-state permission getDeviceId throws; the rest still comes back.
        shadowOf(phone).setReadPhoneStatePermission(false);
        for (Map<String, FREFunction> f : new Map[] {air, ieg}) {
            String info = call(f, "getDeviceInfo").getAsString();
            assertTrue(info, info.startsWith("IMEI: null, Product: "));
        }
    }

    @Test
    public void appCalloutStartsTheNamedActivity() throws Exception {
        String camera = "com.tencent.ieg.air.camera.CameraActivity";
        // air's appCallout takes a package, an activity class and a URI, answers true, and starts
        // that class with the URI as its data.
        assertTrue(call(air, "appCallout", activity.getPackageName(), camera, "app://open")
                .getAsBool());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(camera, started.getComponent().getClassName());
        assertEquals(Uri.parse("app://open"), started.getData());
        assertNull(call(air, "appCallout", activity.getPackageName()));

        // ieg's appCallout answers null even when it launches; its third argument from-qq arrives
        // as the extra from with value qq, split at the dash.
        assertNull(call(ieg, "appCallout", activity.getPackageName(), camera, "from-qq"));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(camera, started.getComponent().getClassName());
        assertEquals("qq", started.getStringExtra("from"));
        call(ieg, "appCallout", activity.getPackageName(), camera, null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getExtras() == null);
        // A third argument without "-" launches nothing.
        call(ieg, "appCallout", activity.getPackageName(), camera, "from");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void activityIntentExtrasAndInstalledApps() throws Exception {
        activity.setIntent(new Intent().putExtra("oath", "abc"));
        for (Map<String, FREFunction> f : new Map[] {air, ieg}) {
            // An absent extra still answers an FREObject whose string is null; a null from call
            // itself would fail here with a NullPointerException.
            assertEquals("abc", call(f, "getAcivityIntent", "oath").getAsString());
            assertNull(call(f, "getAcivityIntent", "other").getAsString());
            assertTrue(call(f, "checkAppInstalled", activity.getPackageName()).getAsBool());
            assertFalse(call(f, "checkAppInstalled", "com.example.none").getAsBool());
        }
    }

    @Test
    public void networkTypeIsWifiThenMobileThenNone() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Map<String, FREFunction> f : new Map[] {air, ieg}) {
            setNetwork(cm, ConnectivityManager.TYPE_WIFI, true);
            setNetwork(cm, ConnectivityManager.TYPE_MOBILE, true);
            // With Wi-Fi and mobile both connected, wifi wins; mobile is reported only after Wi-Fi
            // drops, and none once both have.
            assertEquals("wifi", call(f, "checkNetworkType").getAsString());
            setNetwork(cm, ConnectivityManager.TYPE_WIFI, false);
            assertEquals("mobile", call(f, "checkNetworkType").getAsString());
            setNetwork(cm, ConnectivityManager.TYPE_MOBILE, false);
            assertEquals("none", call(f, "checkNetworkType").getAsString());
        }
    }

    private static void setNetwork(ConnectivityManager cm, int type, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED
                        : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(type, info);
    }

    @Test
    public void alertsAndVibration() throws Exception {
        // Both maps' showAlert shows the text as a toast and answers true; without the text ieg's
        // answers null.
        assertTrue(call(air, "showAlert", "hello").getAsBool());
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertTrue(call(ieg, "showAlert", "again").getAsBool());
        assertEquals("again", ShadowToast.getTextOfLatestToast());
        assertNull(call(ieg, "showAlert"));

        // The answer is a fixed text, and the shadow vibrator records the requested 200 ms.
        assertEquals("已开启震动", call(air, "vibrateDevice", 200).getAsString());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertNull(call(air, "vibrateDevice", "long"));
    }

    @Test
    public void makeCodeWritesAQrCodeThatReadsBack() throws Exception {
        File png = new File(activity.getCacheDir(), "code.png");
        assertTrue(call(air, "makeCode", "https://example.org/share?id=7", png.getPath())
                .getAsBool());
        // The PNG is read with the JVM's ImageIO and decoded by ZXing; the exact text coming back
        // shows a readable QR code.
        BufferedImage image = ImageIO.read(png);
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0,
                image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(),
                pixels);
        assertEquals("https://example.org/share?id=7", new QRCodeReader()
                .decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

        // Empty text answers null and leaves no file behind.
        assertNull(call(air, "makeCode", "", png.getPath() + "2"));
        assertFalse(new File(png.getPath() + "2").exists());
        assertNull(call(air, "makeCode", "text", "/no/such/dir/code.png"));
    }

    @Test
    public void acceptedNamesAnswerEmpty() throws Exception {
        for (String name : new String[] {"enableSpeedTrack", "enableEventRecord",
                "enableCrashReport"}) {
            // Each name answers null when given true; the count below expects one AIRExtension
            // event per name.
            assertNull(call(air, name, true));
        }
        assertEquals(3, events("AIRExtension").size());
    }
}
