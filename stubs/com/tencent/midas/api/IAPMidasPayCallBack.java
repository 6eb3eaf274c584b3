// Stand-in for the Midas pay SDK's IAPMidasPayCallBack; the SDK cannot be had here.
package com.tencent.midas.api;

public interface IAPMidasPayCallBack {
    void MidasPayCallBack(APMidasResponse response);

    void MidasPayNeedLogin();
}
