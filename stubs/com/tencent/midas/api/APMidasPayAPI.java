// Stand-in for the Midas pay SDK; billing cannot be had here. It never answers paid: a request
// without openId or openKey needs a login, and every other one ends unpaid.
package com.tencent.midas.api;

import android.app.Activity;
import android.util.Log;

import com.tencent.midas.api.request.APMidasGameRequest;

public class APMidasPayAPI {
    public static final int RESULT_UNPAID = -1;
    private static final String TAG = "APMidasPayAPI";
    private static String env = "release";

    /**
     * Only logs the offer id, unlike the SDK, whose init sets the SDK up.
     */
    public static void init(Activity activity, APMidasGameRequest request) {
        log("init with offer " + (request == null ? null : request.offerId));
    }

    public static void init(Activity activity) {
        log("init");
    }

    public static void setEnv(String newEnv) {
        env = newEnv;
        log("env " + env);
    }

    /**
     * The flag is only logged, unlike the SDK, which turns its own logging on or off with it.
     */
    public static void setLogEnable(boolean enable) {
        log("log " + enable);
    }

    public static void launchPay(Activity activity, APMidasGameRequest request,
            IAPMidasPayCallBack callback) {
        if (isEmpty(request.openId) || isEmpty(request.openKey)) {
            callback.MidasPayNeedLogin();
            return;
        }
        log("pay " + request.saveValue + " of offer " + request.offerId + " in " + env
                + ": no billing service, unpaid");
        APMidasResponse response = new APMidasResponse();
        response.resultCode = RESULT_UNPAID;
        response.realSaveNum = 0;
        callback.MidasPayCallBack(response);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static void log(String message) {
        Log.i(TAG, message);
    }
}
