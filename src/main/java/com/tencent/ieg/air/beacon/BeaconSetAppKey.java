/*
 * Sets the beacon app key from the first argument, then starts user-action reporting with the
 * extension's Activity, so AIRExtension.context must already exist. Returns true on success, and
 * null if reading the argument or either SDK call throws.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

public class BeaconSetAppKey implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconSetAppKey begin.");
		FREObject result = null;
		try {
			String key = arg1[0].getAsString();
			UserAction.setAppKey(AIRExtension.context.getActivity(), key);
			UserAction.initUserAction(AIRExtension.context.getActivity(), true);
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconSetAppKey try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconSetAppKey " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconSetAppKey exit.");
		return result;
	}
}
