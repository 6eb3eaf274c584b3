/*
 * Passes the first argument to UserAction.setChannelID as the channel ID and returns true when the
 * call completes. A missing or non-string argument, or an exception from the SDK, is logged and
 * makes the result null.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

public class BeaconSetChannelID implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconSetChannelID begin.");
		FREObject result = null;
		try {
			String channelID = arg1[0].getAsString();
			UserAction.setChannelID(channelID);
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconSetChannelID try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconSetChannelID " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconSetChannelID exit.");
		return result;
	}
}
