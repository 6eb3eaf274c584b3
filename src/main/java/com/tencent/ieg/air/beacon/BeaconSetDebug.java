/*
 * Reads two booleans, the first for logging and the second for assertions, and passes them in that
 * order to UserAction.setLogAble. Both arguments are required: fewer than two, or a non-boolean,
 * throws, is logged, and gives null instead of true.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

public class BeaconSetDebug implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconSetDebug begin.");
		FREObject result = null;
		try {
			Boolean isLogAble = arg1[0].getAsBool();
			Boolean AssertAble = arg1[1].getAsBool();
			UserAction.setLogAble(isLogAble, AssertAble);
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconSetDebug try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconSetDebug " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconSetDebug exit.");
		return result;
	}
}
