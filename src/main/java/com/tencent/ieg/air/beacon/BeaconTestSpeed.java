/*
 * Runs a beacon network speed test on a semicolon-separated host list from the first argument.
 * Returns true once the test is requested, or null on any exception.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

import java.util.ArrayList;
import java.util.List;

public class BeaconTestSpeed implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconTestSpeed begin.");
		FREObject result = null;
		try {
			String hostStr = arg1[0].getAsString();
			String type = arg1[1].getAsString();
			// "a.com;b.com" gives two hosts. String.split drops trailing empty entries, so a
			// trailing semicolon adds no extra host.
			String[] hostArr = hostStr.split(";");
			List<String> hosts = new ArrayList<String>();
			int hostLen = hostArr.length;
			for(int i = 0;i < hostLen;i++){
				hosts.add(hostArr[i]);
			}
			
			// Only the exact, case-sensitive string domain selects domain testing; every other
			// type value goes to testSpeedIp.
			if(type.equals("domain")){
				UserAction.testSpeedDomain(hosts);
			}else{
				UserAction.testSpeedIp(hosts);
			}
			
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconTestSpeed try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconTestSpeed " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconTestSpeed exit.");
		return result;
	}
}
