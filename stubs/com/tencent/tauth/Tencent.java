// Stand-in for the QQ sign-in SDK's Tencent entry class; the SDK cannot be had here. login starts
// the sign-in screen for a result: QQ's own screen, or this app's QR-code page. That screen answers
// with RESULT_OK and the sign-in response (JSON) under KEY_RESPONSE, or with an error code.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final int REQUEST_LOGIN = 0x5151;
    public static final String ACTION_LOGIN = "com.tencent.tauth.action.LOGIN";
    public static final String KEY_RESPONSE = "key_response";
    public static final String KEY_ERROR_CODE = "key_error_code";
    public static final String KEY_ERROR_MSG = "key_error_msg";
    public static final String KEY_QR_CODE = "key_qr_code";

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        return new Tencent(appId);
    }

    /**
     * Ignores the listener, so results reach only the listener passed to onActivityResultData; if
     * no screen answers the intent, startActivityForResult throws ActivityNotFoundException.
     */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrCode) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.setPackage(qrCode ? activity.getPackageName() : "com.tencent.mobileqq");
        intent.putExtra("client_id", token.getAppId());
        intent.putExtra("scope", scope);
        intent.putExtra(KEY_QR_CODE, qrCode);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            int code = data == null ? -1 : data.getIntExtra(KEY_ERROR_CODE, -1);
            String message = data == null ? null : data.getStringExtra(KEY_ERROR_MSG);
            listener.onError(new UiError(code, message, null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }
}
