/*
 * Reports one user event to UserAction.onUserAction. An optional JSON object string at index 4
 * becomes a string-to-string parameter map, and null is passed instead when that argument is null.
 * Returns true on success and null when anything throws, including malformed JSON.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.ua.UserAction;
import com.tencent.ieg.air.AIRExtension;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BeaconUserAction implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconUserAction begin.");
		FREObject result = null;
		try {
			String eventName = arg1[0].getAsString();
			boolean isSucceed = arg1[1].getAsBool();
			long elapse = arg1[2].getAsInt();
			long size = arg1[3].getAsInt();
			 		
			// Index 5 is read before index 4 is checked, so all six arguments must be present even
			// when no parameters are sent.
			boolean isRealTime = arg1[5].getAsBool();
			Map<String, String> params = new HashMap<String, String>();
			if(arg1[4] != null) 
			{
				String paramsStr = arg1[4].getAsString();
				JSONObject jsObj = new JSONObject(paramsStr);
				Iterator<?> it = jsObj.keys();
				//遍历jsonObject数据 
				while(it.hasNext())
				{
					String key = (String) it.next();
					// Each value is turned into a string; for example {"lv":3,"ok":true} maps lv
					// to "3" and ok to "true".
					params.put(key, jsObj.get(key).toString());
				}
				Log.i(AIRExtension.TAG, "BeaconUserAction map : " + params.toString());
			}
			else 
			{
				params = null;
			}
			
			UserAction.onUserAction(eventName, isSucceed, elapse, size, params, isRealTime);
			
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconUserAction try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconUserAction " + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconUserAction exit.");
		return result;
	}
}
