/*
 * Native function that logs the extension's version and returns true; result is null only if
 * creating that boolean throws, which is then logged.
 */
package com.tencent.air.system;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;

public class IsSupportedFunciton implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			Debugger.i(AIRExtension.TAG, "AIRExtension for Android version : " + AIRExtension.VERSION );
			result = FREObject.newObject(true);
		} catch (Exception e) {
			Debugger.e(AIRExtension.TAG, "IsSupportedFunciton " + e.toString());
		}
		return result;
	}
}
