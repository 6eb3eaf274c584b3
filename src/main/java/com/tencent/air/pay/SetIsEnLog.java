/*
 * Native function that switches SDK logging on or off from a boolean first argument, returning
 * true, or null if reading the argument fails.
 */
package com.tencent.air.pay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

public class SetIsEnLog implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		FREObject result = null;
		try {
			boolean isLog = args[0].getAsBool();
			// Unlike the environment and init setup, this has no one-shot guard, so each call
			// applies the new value.
			PayManager.getInstance().setIsLog(isLog);
			
			result = FREObject.newObject(true);

		} catch (FREWrongThreadException e) {
			// Failures here are logged at debug level, not error level as in RegisterPay.
			Debugger.d(AIRExtension.TAG,
					"SetIsEnLog " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Debugger.d(AIRExtension.TAG,
					"SetIsEnLog " + e.getLocalizedMessage());
		} catch (FRETypeMismatchException e) {
			Debugger.d(AIRExtension.TAG,
					"SetIsEnLog " + e.getLocalizedMessage());
		} catch (FREInvalidObjectException e) {
			Debugger.d(AIRExtension.TAG,
					"SetIsEnLog " + e.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "SetIsEnLog exit.");

		return result;
	}
}
