/*
 * Passes the first argument's string to the pay API's setEnv and answers true.
 */
package com.tencent.ieg.air.pay;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.midas.api.APMidasPayAPI;

/**
 * 设置支付环境
 * @param String 支付环境, 如 "test" 或 "release"
 */
public class SetPayEnv implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "SetPayEnv begin.");
		FREObject result = null;
		try {
			// A missing argument or a non-string one throws here, so setEnv is skipped and null is
			// returned; PayTest expects null for the number 1.
			String env = args[0].getAsString();
			APMidasPayAPI.setEnv(env);
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "SetPayEnv: " + env);
		} catch (Exception e) {
			Log.e(AIRExtension.TAG, "SetPayEnv " + e.toString());
		}
		Log.i(AIRExtension.TAG, "SetPayEnv exit.");
		return result;
	}
}
