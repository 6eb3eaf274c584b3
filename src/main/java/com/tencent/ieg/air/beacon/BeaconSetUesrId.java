/*
 * Sends the first argument to UserAction.setUserID as the user ID and returns true. If reading the
 * argument or the SDK call throws, the exception is logged and null is returned instead.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

public class BeaconSetUesrId implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconSetUesrId begin.");
		FREObject result = null;
		try {
			String userID = arg1[0].getAsString();
			UserAction.setUserID(userID);
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconSetUesrId try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconSetUesrId " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconSetUesrId exit.");
		return result;
	}
}
