// Stand-in for the WeChat SDK's WXAPIFactory; the SDK cannot be had here. Its API asks the package
// manager for WeChat and hands messages to it with an intent.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String ACTION_SEND = "com.tencent.mm.sdk.action.SEND";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context, appId);
    }

    private static class WXApi implements IWXAPI {
        private final Context context;
        private final String appId;
        private boolean registered;

        WXApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            // Only compares the id with the one given to createWXAPI, unlike the SDK, which
            // registers the app with WeChat.
            registered = appId != null && appId.equals(this.appId);
            return registered;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean isWXAppSupportAPI() {
            // Reports only whether WeChat is installed, unlike the SDK, which also checks that the
            // installed WeChat's version supports its API.
            return isWXAppInstalled();
        }

        @Override
        public boolean openWXApp() {
            if (!isWXAppInstalled()) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(WECHAT_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean sendReq(SendMessageToWX.Req req) {
            if (!isWXAppInstalled() || !registered || req == null || req.message == null) {
                return false;
            }
            Bundle extras = new Bundle();
            extras.putString("appId", appId);
            extras.putString("transaction", req.transaction);
            extras.putInt("scene", req.scene);
            req.message.toBundle(extras);
            Intent intent = new Intent(ACTION_SEND);
            intent.setPackage(WECHAT_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(extras);
            context.startActivity(intent);
            return true;
        }
    }
}
