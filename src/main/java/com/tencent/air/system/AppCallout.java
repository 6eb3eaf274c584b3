/*
 * Native function that starts another app's activity by explicit package and class name from the
 * first two arguments, with an optional data URI from the third. It returns true once
 * startActivity returns.
 */
package com.tencent.air.system;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;

public class AppCallout implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "AppCallout begin.");
		
		FREObject result = null;
		Intent myIntent = new Intent();
		try {
			Activity currentActivity = AIRExtensionContext.airCtx.getActivity();

			String appPackage = args[0].getAsString();
			String appID = args[1].getAsString();

			myIntent.addCategory("android.intent.category.LAUNCHER");
			myIntent.setAction("android.intent.action.MAIN");
			myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// An empty third argument is treated like a missing one, so no data is set on the
			// intent.
			if(args[2]!=null&&!"".equals(args[2].getAsString())){
				String keyValue = args[2].getAsString();
				Log.i(AIRExtension.TAG, "params: " + keyValue);
				myIntent.setData(Uri.parse(keyValue));
			}

			myIntent.setClassName(appPackage, appID);

			currentActivity.startActivity(myIntent);
			
			result = FREObject.newObject(true);

			Debugger.d(AIRExtension.TAG, "try callout app is OK");
		} catch (Exception e) {

			// Any failure, such as a missing argument or an activity that can't be found, is
			// logged and leaves result null.
			Debugger.e("AppCallout", "AppCallout " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "AppCallout exit.");

		return result;
	}
}
