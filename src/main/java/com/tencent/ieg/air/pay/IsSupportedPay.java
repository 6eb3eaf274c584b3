/*
 * Logs and answers true, ignoring context and arguments; null comes back only if building the
 * Boolean FREObject throws, and that error is logged.
 */
package com.tencent.ieg.air.pay;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

/**
 * 是否支持腾讯支付，总是返回true
 */
public class IsSupportedPay implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			Log.i(AIRExtension.TAG, "IsSupportedPay: Midas pay");
			result = FREObject.newObject(true);
		} catch (Exception e) {
			Log.e(AIRExtension.TAG, "IsSupportedPay " + e.toString());
		}
		return result;
	}
}
