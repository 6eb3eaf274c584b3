/*
 * Returns the device identifier from UserAction.getQIMEI as an ActionScript string and takes no
 * arguments. Any exception from the SDK, or from wrapping the value, is logged and makes the
 * result null.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

public class BeaconGetQIMEI implements FREFunction {

	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconGetQIMEI begin.");
		FREObject result = null;
		try {
			String qimei = UserAction.getQIMEI();
			result = FREObject.newObject(qimei);
			Log.d(AIRExtension.TAG, "BeaconGetQIMEI try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconGetQIMEI " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconGetQIMEI exit.");
		return result;
	}

}
