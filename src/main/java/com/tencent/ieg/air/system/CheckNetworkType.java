/*
 * Reports the connection kind to AIR as "wifi", "mobile" or "none". Wi-Fi is checked first, so a
 * device with both connected answers "wifi".
 */
package com.tencent.ieg.air.system;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

public class CheckNetworkType implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "CheckNetworkType begin");
		FREObject result = null;
		try {
			// Preset so that the answer is "none" when neither network is connected. It is also
			// what gets returned if a later step throws, since the catch leaves result unchanged.
			result = FREObject.newObject("none");
			Activity act = AIRExtension.context.getActivity();
			ConnectivityManager connectivityManager = (ConnectivityManager) act
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = connectivityManager
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// If getNetworkInfo returned null for this type, this dereference throws, the catch
			// logs it, and the preset "none" is returned.
			if (info.isConnected()) { // wifi connected?
				result = FREObject.newObject("wifi");
			} else {
				// Only asked when Wi-Fi is not connected.
				NetworkInfo info2 = connectivityManager
						.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); // 移动数据
				if (info2.isConnected()) { // mobile data?
					result = FREObject.newObject("mobile");
				}
			}

			Log.d(AIRExtension.TAG, "CheckNetworkType try ok");
		} catch (Exception e) {
			Log.e(AIRExtension.TAG, "CheckNetworkType " + e.toString());
			e.printStackTrace();
		}
		Log.i(AIRExtension.TAG, "CheckNetworkType begin");
		return result;
	}

}
