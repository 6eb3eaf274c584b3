/*
 * Returns to AIR the string extra stored under a caller-given key in the intent that started the
 * AIR activity. It returns null when the activity has no intent or the lookup throws.
 */
package com.tencent.ieg.air.system;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

public class GetActivityIntent implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "GetActivityIntent begin");
		FREObject result = null;
		// Read outside the try, so a failure to get the activity or its intent is not caught by
		// this function.
		Activity act = AIRExtension.context.getActivity();
		Intent intent = act.getIntent();
		if (intent != null) {
			try {
				String flag = args[0].getAsString();
				String oath = intent.getStringExtra(flag);
				result = FREObject.newObject(oath);

				Log.d(AIRExtension.TAG, "GetActivityIntent try ok");
			} catch (Exception e) {
				Log.e(AIRExtension.TAG, "GetActivityIntent " + e.toString());
				e.printStackTrace();
			}
		}

		Log.i(AIRExtension.TAG, "GetActivityIntent exit");
		return result;
	}
}
