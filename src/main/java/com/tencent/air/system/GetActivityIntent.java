/*
 * Native function that reads a string extra from the intent that launched the activity held by
 * AIRExtensionContext; the first argument names the extra.
 */
package com.tencent.air.system;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;

public class GetActivityIntent implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Debugger.i(AIRExtension.TAG, "GetActivityIntent begin");

		FREObject result = null;
		Intent actIntent = AIRExtensionContext.airCtx.getActivity().getIntent();
		// Without an intent the result stays null; errors from getActivity above sit outside the
		// try and are not caught here.
		if (actIntent != null) {
			try {
				String param = args[0].getAsString();
				String extra = actIntent.getStringExtra(param);
				result = FREObject.newObject(extra);
				
				Debugger.d(AIRExtension.TAG, "GetActivityIntent try ok");

			} catch (Exception e) {
				Debugger.e(AIRExtension.TAG, "GetActivityIntent " + e.toString());
				e.printStackTrace();
			}
		}
		
		Debugger.i(AIRExtension.TAG, "GetActivityIntent exit");

		return result;
	}

}
