// Stand-in for the QQ sign-in SDK's UserInfo. No profile service can be reached here, so the
// profile of a session is made from its openid.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(-1, "no session", "sign in or restore a session first"));
            return;
        }
        try {
            String openId = token.getOpenId();
            JSONObject profile = new JSONObject();
            profile.put("nickname", "QQ" + openId.substring(0, Math.min(8, openId.length())));
            profile.put("figureurl", "qq-figure:" + openId + "/30");
            profile.put("figureurl_qq_2", "qq-figure:" + openId + "/100");
            listener.onComplete(profile);
        } catch (JSONException e) {
            listener.onError(new UiError(-2, "profile", e.getMessage()));
        }
    }
}
