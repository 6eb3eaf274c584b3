/*
 * Forwards one merged user event to UserAction.onMergeUserAction from six positional arguments:
 * name, success flag, elapsed time, size, real-time flag and an optional count item. The time and
 * size are read as ints and widened to long. Returns true when the call completes and null when
 * any step throws.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.CountItem;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

public class BeaconMergeUserAction implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconMergeUserAction begin.");
		FREObject result = null;
		try {
			String eventName = arg1[0].getAsString();
			boolean isSucceed = arg1[1].getAsBool();
			long elapse = arg1[2].getAsInt();
			long size = arg1[3].getAsInt();
			boolean isRelatime = arg1[4].getAsBool();
			CountItem countItem = null;
			
			if (arg1[5] != null) 
			{
				// The count item is written as name-number; for example "login-5" becomes
				// CountItem("login", 5). A string with no dash, or one whose second part is not a
				// number, throws, and the whole call then returns null.
				String[] otherStr = arg1[5].getAsString().split("-");
				countItem = new CountItem(otherStr[0], Long.parseLong(otherStr[1]));
			}
			
			 UserAction.onMergeUserAction(eventName, isSucceed, elapse, size, isRelatime, countItem);
			 
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconMergeUserAction try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconMergeUserAction " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconMergeUserAction exit.");
		return result;
	}
}
