/*
 * Runs login, session restore, user-info lookup and logout through the Tencent Open SDK, and
 * reports outcomes to the AIR side as andLoginEvent events. One lazily created instance keeps the
 * context of the latest call and the SDK handle. isInstalled or tencentLoginWithOpenIdAndToken
 * must run first, because tencentGetUserInfo and tencentLogout only send onNeedInit while tencent
 * is null. The manager is its own login listener, so results routed through handleResult end in
 * onComplete, onCancel or onError.
 */
package com.tencent.air.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.system.Debugger;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager implements IUiListener {
    /**
     * Created by the first getInstance call and not reset anywhere in this class.
     */
    private static LoginManager _instance = null;

    /**
     * Context stored by the most recent call that sets it. tencentLogin relies on an earlier call
     * having stored it, and tencentGetUserInfo stores it only when tencent exists.
     */
    private FREContext context;
    /**
     * SDK handle. It is null until a login or session restore creates it, and each of those calls
     * replaces it.
     */
    private Tencent tencent;

    public static LoginManager getInstance() {
        if (_instance == null) {
            _instance = new LoginManager();
        }
        return _instance;
    }

    /**
     * Scans installed packages for either of the two client package names, compared in lowercase.
     * It starts login in QR-code mode only when neither is found. A null package manager leaves
     * isInstall false, so QR login is used.
     */
    public void isInstalled(FREContext ctx) {
        context = ctx;
        PackageManager pm = context.getActivity().getApplicationContext().getPackageManager();
        boolean isInstall = false;
        if (pm != null) {
            List<PackageInfo> packages = pm.getInstalledPackages(0);

            for (PackageInfo packageInfo : packages) {
                if (packageInfo.packageName.toLowerCase().equals("com.tencent.mobileqq") || packageInfo.packageName.toLowerCase().equals("com.tencent.tim")) {
                    isInstall = true;
                    break;
                }
            }
        } 
        // QR code login is used when neither QQ nor TIM is installed
        tencentLogin(!isInstall);
    }

    /**
     * Expects context to be set already, since it reads the activity from it. On success the SDK
     * reports back through this object's listener methods.
     */
    public void tencentLogin(boolean qrCode){
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getActivity().getApplicationContext());
        if (tencent == null) {
            AIRExtensionContext.dispatchEvent("andLoginEvent", "onInitFailed", "openSdk初始化失败");
        }
        else {
            tencent.login(context.getActivity(), "all", this, qrCode);
        }
    }

    /**
     * Restores a session from a saved open ID and token without showing a login screen. No event
     * is sent on success, and the failure event carries an empty type string.
     */
    public void tencentLoginWithOpenIdAndToken(FREContext ctx, String openId, String token, String expireIn){
        context = ctx;
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getActivity().getApplicationContext());
        if (tencent == null) {
            AIRExtensionContext.dispatchEvent("andLoginEvent", "", "openSdk初始化失败");
        }
        else {
            tencent.setOpenId(openId);
            tencent.setAccessToken(token, expireIn);
        }
    }

    public void tencentGetUserInfo(FREContext ctx) {
        if (tencent == null) {
            AIRExtensionContext.dispatchEvent("andLoginEvent", "onNeedInit", "需要先初始化openSdk");
        }
        else {
            context = ctx;
            // Uses the token held by tencent, so the request depends on an earlier login or
            // session restore having set it.
            UserInfo userInfo = new UserInfo(context.getActivity(), tencent.getQQToken());
            userInfo.getUserInfo(new IUiListener(){

                @Override
                public void onCancel() {
                    AIRExtensionContext.dispatchEvent("andLoginEvent", "onCancel", "登陆取消");
                }

                @Override
                public void onComplete(Object response) {
                    // Parsing and dispatch run on a new thread. The event is sent as
                    // nickname||figureurl_qq_2 only when the response contains figureurl. A
                    // missing field prints a stack trace and sends no event.
                    new Thread(){
                        @Override
                        public void run() {
                            JSONObject json = (JSONObject)response;
                            if(json.has("figureurl")){
                                try {                       
                                    Debugger.i("GetUserInfo", json.getString("nickname") + "||" + json.getString("figureurl_qq_2"));
                                    AIRExtensionContext.dispatchEvent("andLoginEvent", "onUserInfo", json.getString("nickname") + "||" + json.getString("figureurl_qq_2"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }.start();
                }
                @Override
                public void onError(UiError e) {
                    AIRExtensionContext.dispatchEvent("andLoginEvent", "onError", "登陆异常");
                }
            });
        }
    }

    public void tencentLogout(FREContext ctx){
        context = ctx;
        if (tencent == null) {
            AIRExtensionContext.dispatchEvent("andLoginEvent", "onNeedInit", "需要先初始化openSdk");
        }
        else {
            tencent.logout(context.getActivity());
            AIRExtensionContext.dispatchEvent("andLoginEvent", "onLogout", "退出登录");
        }
    }

    /**
     * Must be called from the activity's result callback so the SDK can deliver the login result
     * to this object's onComplete, onCancel or onError.
     */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onCancel() {
        AIRExtensionContext.dispatchEvent("andLoginEvent", "onCancel", "登陆取消");
    }

    @Override
    public void onComplete(Object response) {
        // A response with access_token stores the open ID and token on tencent for later user-info
        // calls, then sends onSuccess as openid||access_token||expires_in||pay_token. If any of
        // these keys is missing, JSONException is printed and onSuccess is not sent.
        JSONObject json = (JSONObject)response;
        if (json.has("access_token")) {
            Debugger.i("Login", "access token received");
            try {
                tencent.setOpenId(json.getString("openid"));
                tencent.setAccessToken(json.getString("access_token"), json.getString("expires_in"));
                AIRExtensionContext.dispatchEvent("andLoginEvent", "onSuccess", json.getString("openid") + "||" + json.getString("access_token") + "||" + json.getString("expires_in") + "||" + json.getString("pay_token"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            // A response without access_token is reported as onNoneToken.
            AIRExtensionContext.dispatchEvent("andLoginEvent", "onNoneToken", "token获取异常");
        }
    }

    @Override
    public void onError(UiError e) {
        AIRExtensionContext.dispatchEvent("andLoginEvent", "onError", "登陆异常");
    }
}
