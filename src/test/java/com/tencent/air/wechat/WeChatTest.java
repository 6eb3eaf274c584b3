/*
 * Runs one WeChat sequence against each function map, given the names that map uses to register,
 * open WeChat and share a link. The sequence makes a QR-code PNG with air's makeCode to use as
 * share image and thumbnail, registers an app id, and expects every WeChat call to answer false
 * and start nothing while no package com.tencent.mm is installed. After installing that package in
 * the shadow package manager it reads each share back from the next started activity's extras.
 */
package com.tencent.air.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;

import com.adobe.fre.FREFunction;
import com.tencent.air.Harness;

import java.io.File;
import java.util.Map;

import org.junit.Test;

/** WeChat through both extensions, with WeChat absent and then installed. */
public class WeChatTest extends Harness {

    private void checkWeChat(Map<String, FREFunction> f, String register, String open,
            String link) throws Exception {
        String png = new File(activity.getCacheDir(), "code.png").getPath();
        // The image comes from air even when f is ieg, so ieg's shares are checked against the
        // same 300-pixel code.
        assertTrue(call(air, "makeCode", "https://wechat.example/share", png).getAsBool());
        // Registering answers true before WeChat is installed.
        assertTrue(call(f, register, "wx123").getAsBool());

        assertFalse(call(f, "isSupportedWeChat").getAsBool());
        assertFalse(call(f, open).getAsBool());
        assertFalse(call(f, "shareTextToWeChat", "hello", 0).getAsBool());
        assertFalse(call(f, "shareImageToWeChat", png, "title", "text", 1).getAsBool());
        assertFalse(call(f, link, "https://wechat.example/share", "title", "text", png, 1)
                .getAsBool());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        assertTrue(call(f, "isSupportedWeChat").getAsBool());
        assertTrue(call(f, open).getAsBool());
        assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getPackage());

        // Text is sent as both text and description, with a transaction id that begins text_.
        assertTrue(call(f, "shareTextToWeChat", "hello", 0).getAsBool());
        Intent text = shadowOf(activity).getNextStartedActivity();
        assertEquals("hello", text.getStringExtra("text"));
        assertEquals("hello", text.getStringExtra("description"));
        assertTrue(text.getStringExtra("transaction").startsWith("text_"));

        assertTrue(call(f, "shareImageToWeChat", png, "title", "text", 1).getAsBool());
        Intent image = shadowOf(activity).getNextStartedActivity();
        // The share's last argument, 1, arrives as the scene extra.
        assertEquals(1, image.getIntExtra("scene", -1));
        assertNotNull(image.getByteArrayExtra("imageData"));
        // A missing image sends nothing and answers false.
        assertFalse(call(f, "shareImageToWeChat", png + ".gone", "title", "text", 1).getAsBool());
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(call(f, link, "https://wechat.example/share", "title", "text", png, 1)
                .getAsBool());
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://wechat.example/share", page.getStringExtra("webpageUrl"));
        // The 300-pixel code goes as a 150-pixel thumbnail.
        byte[] thumb = page.getByteArrayExtra("thumbData");
        assertEquals(150, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());
        // A thumbnail that can't be read leaves the link without one.
        assertTrue(call(f, link, "https://wechat.example/share", "title", "text", png + ".gone", 1)
                .getAsBool());
        // Unlike the image share, a missing thumbnail still sends the link.
        assertNull(shadowOf(activity).getNextStartedActivity().getByteArrayExtra("thumbData"));
    }

    @Test
    public void weChatJobsOfComTencentAir() throws Exception {
        // Before registration the open call answers null; after it, with WeChat absent, it answers
        // false.
        assertNull(call(air, "openWeChat"));
        checkWeChat(air, "registerWeChat", "openWeChat", "shareLinkToWeChat");
        assertTrue(call(air, "isInstalledWeChat").getAsBool());
    }

    @Test
    public void weChatJobsOfComTencentIeg() throws Exception {
        assertNull(call(ieg, "openWX"));
        checkWeChat(ieg, "initWeChat", "openWX", "sendLink");
        // ieg also answers registerWeChat and shareLinkToWeChat, the names air uses, though the
        // link's answer is only checked for null.
        assertTrue(call(ieg, "registerWeChat", "wx123").getAsBool());
        assertNotNull(call(ieg, "shareLinkToWeChat", "https://wechat.example/share", "title",
                "text", new File(activity.getCacheDir(), "code.png").getPath(), 0));
    }
}
