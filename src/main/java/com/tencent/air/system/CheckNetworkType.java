/*
 * Native function that reports the connection kind as "wifi", "mobile" or "none", using the
 * activity held by AIRExtensionContext rather than the passed context.
 */
package com.tencent.air.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;

public class CheckNetworkType implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Debugger.i(AIRExtension.TAG, "CheckNetworkType begin");
		
		FREObject result = null;
		try {
			// Preset so that a null NetworkInfo or any later exception still returns "none" rather
			// than null.
			result = FREObject.newObject("none");
			
	        ConnectivityManager connectivityManager = (ConnectivityManager) AIRExtensionContext.airCtx.getActivity()
	                .getSystemService(Context.CONNECTIVITY_SERVICE);
	        // Wi-Fi is checked first, so a device connected to both reports "wifi"; mobile is
	        // checked only when Wi-Fi is down.
	        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	        if (networkInfo.isConnected()) {
		        result = FREObject.newObject("wifi");
	        } else {
	             networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	             if (networkInfo.isConnected()) {
			        result = FREObject.newObject("mobile");
	             }
	        }
	        
			Debugger.d(AIRExtension.TAG, "CheckNetworkType try ok");
			
		} catch (Exception e) {
			Debugger.e(AIRExtension.TAG, "CheckNetworkType " + e.toString());
			e.printStackTrace();
		}
		
		Debugger.i(AIRExtension.TAG, "CheckNetworkType begin");
		
		return result;
	}

}
