/*
 * Drives sign-in through the air extension. Its functions start the login activity, the test plays
 * results back through AndroidActivityWrapper.onActivityResult as the system would, and the
 * outcome is read as andLoginEvent events. User-info answers arrive on another thread, so
 * loginEvents polls for them.
 */
package com.tencent.air.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.adobe.air.AndroidActivityWrapper;
import com.tencent.air.Harness;
import com.tencent.tauth.Tencent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** QQ sign-in through the tencentApi* functions, with results as andLoginEvent events. */
public class LoginTest extends Harness {

    /**
     * Always answers the login request code; signInResultsBecomeLoginEvents also sends request
     * code 1 to show that other codes add no event.
     */
    private static void answer(int resultCode, Intent data) {
        AndroidActivityWrapper.GetAndroidActivityWrapper()
                .onActivityResult(Tencent.REQUEST_LOGIN, resultCode, data);
    }

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds), until at least count events have
     * arrived, then returns whatever it has, so a shortfall shows up in the assertion.
     */
    private static List<String> loginEvents(int count) throws InterruptedException {
        List<String> found = events("andLoginEvent");
        // The user-info answer is handled on a thread of its own.
        for (int i = 0; i < 100 && found.size() < count; i++) {
            Thread.sleep(20);
            found.addAll(events("andLoginEvent"));
        }
        return found;
    }

    @Test
    public void loginOpensQQWhenInstalledElseTheQrCodePage() throws Exception {
        assertTrue(call(air, "tencentApiLogin").getAsBool());
        // With no client package installed, the started intent targets this app's own package with
        // the QR-code flag set.
        Intent qrCode = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(activity.getPackageName(), qrCode.getPackage());
        assertTrue(qrCode.getBooleanExtra(Tencent.KEY_QR_CODE, false));

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing com.tencent.mobileqq in the shadow package manager makes the next login
        // target that package with the flag off.
        shadowOf(activity.getPackageManager()).installPackage(qq);
        call(air, "tencentApiLogin");
        Intent app = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", app.getPackage());
        assertFalse(app.getBooleanExtra(Tencent.KEY_QR_CODE, true));
    }

    @Test
    public void signInResultsBecomeLoginEvents() throws Exception {
        call(air, "tencentApiLogin");
        String response = "{\"openid\":\"OID1\",\"access_token\":\"TOK\",\"expires_in\":\"7776000\","
                + "\"pay_token\":\"PT\"}";
        // The four results map in order to onSuccess with openid, token, expiry and pay token
        // joined by ||, onNoneToken when those keys are absent, onCancel, and onError for an error
        // code.
        answer(Activity.RESULT_OK, new Intent().putExtra(Tencent.KEY_RESPONSE, response));
        answer(Activity.RESULT_OK, new Intent().putExtra(Tencent.KEY_RESPONSE, "{\"ret\":0}"));
        answer(Activity.RESULT_CANCELED, null);
        answer(Activity.RESULT_OK, new Intent().putExtra(Tencent.KEY_ERROR_CODE, 100044));
        AndroidActivityWrapper.GetAndroidActivityWrapper()
                .onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("andLoginEvent onSuccess->OID1||TOK||7776000||PT",
                "andLoginEvent onNoneToken->token获取异常", "andLoginEvent onCancel->登陆取消",
                "andLoginEvent onError->登陆异常"), events("andLoginEvent"));

        // The signed-in session serves the user info.
        call(air, "tencentApiGetUserInfo");
        assertEquals(Arrays.asList("andLoginEvent onUserInfo->QQOID1||qq-figure:OID1/100"),
                loginEvents(1));
    }

    @Test
    public void restoredSessionGivesUserInfoUntilLogout() throws Exception {
        // With no session, user info and logout each give onNeedInit, yet tencentApiGetUserInfo
        // still returns true.
        assertTrue(call(air, "tencentApiGetUserInfo").getAsBool());
        call(air, "tencentApiLogout");
        assertEquals(Arrays.asList("andLoginEvent onNeedInit->需要先初始化openSdk",
                "andLoginEvent onNeedInit->需要先初始化openSdk"), events("andLoginEvent"));

        // Restoring a session from id, token and expiry enables user info without the login
        // activity.
        assertTrue(call(air, "tencentApiLoginWithIdAndToken", "OPENID42", "TOKEN", "7776000")
                .getAsBool());
        call(air, "tencentApiGetUserInfo");
        assertEquals(Arrays.asList("andLoginEvent onUserInfo->QQOPENID42||qq-figure:OPENID42/100"),
                loginEvents(1));

        assertTrue(call(air, "tencentApiLogout").getAsBool());
        call(air, "tencentApiGetUserInfo");
        // After logout, the user-info request yields onError because the session is gone.
        assertEquals(Arrays.asList("andLoginEvent onLogout->退出登录",
                "andLoginEvent onError->登陆异常"), loginEvents(2));
    }
}
