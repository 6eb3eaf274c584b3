/*
 * AIR-callable function that, when the first argument is 0, takes the context's activity and
 * builds a MySurfaceView on it, keeping both in instance fields. Other commands do nothing but
 * still answer true.
 */
package com.tencent.ieg.air.camera;

import android.app.Activity;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

public class CameraFunction implements FREFunction {

	Activity activity;
	MySurfaceView mySurface;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "CameraFunction begin.");

		FREObject result = null;
		try {
			// 获取参数值
			int cmd = args[0].getAsInt();

			if (cmd == 0) {
				activity = context.getActivity();
				mySurface = new MySurfaceView(activity);
			}
			// Reached for any command that reads as an int, not only 0. Only a failed read leaves
			// the result null.
			result = FREObject.newObject(true);
		} catch (Exception e) {
			Log.e(AIRExtension.TAG, "CameraFunction err.." + e.toString());
		}
		Log.i(AIRExtension.TAG, "CameraFunction end..");
		return result;
	}

}
