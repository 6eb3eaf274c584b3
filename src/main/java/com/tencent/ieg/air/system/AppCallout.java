/*
 * Launches another app's activity by explicit package and class name, optionally with one string
 * extra. It always returns null to AIR, whether or not the launch worked, so failures only show in
 * the log.
 */
package com.tencent.ieg.air.system;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

public class AppCallout implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "AppCallout begin.");

		FREObject result = null;
		// Set up as a launcher MAIN intent before any argument is read, so only the target class
		// and the extra change from call to call.
		Intent myIntent = new Intent();
		myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		myIntent.setAction(Intent.ACTION_MAIN);

		try {
			Activity act = AIRExtension.context.getActivity();

			String appPackage = args[0].getAsString();
			String appID = args[1].getAsString();
			// 创建需要启动的Activity的完整包名,并传入到创建的intent中
			myIntent.setClassName(appPackage, appID);
			// 获取参数列表
			if (args[2] != null) {
				String keyValue = args[2].getAsString();
				// 动态获取第三个参数(keyValue)格式:key-flag-
				String key = keyValue.split("-")[0];
				// The key is the text before the first hyphen and the value is the text between
				// the first and second, so "mode-on-" gives key "mode" and value "on". Text with
				// no hyphen makes index 1 throw, and the activity is not started.
				String flagValue = keyValue.split("-")[1];
				myIntent.putExtra(key, flagValue);
			}
			// 启动activity
			act.startActivity(myIntent);
			Log.d(AIRExtension.TAG, "AppCallout try ok");

		} catch (Exception e) {
			Log.e("AppCallout", "AppCallout " + e.toString());
		}

		Log.i(AIRExtension.TAG, "AppCallout exit.");

		return result;
	}

}
