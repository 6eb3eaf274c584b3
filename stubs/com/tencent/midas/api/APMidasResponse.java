// Stand-in for the Midas pay SDK's APMidasResponse; the SDK cannot be had here.
package com.tencent.midas.api;

public class APMidasResponse {
    public int resultCode;
    public int realSaveNum;
}
