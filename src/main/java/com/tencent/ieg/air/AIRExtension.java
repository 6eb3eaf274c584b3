/*
 * Entry point the AIR runtime calls for this native extension: it creates an AIRExtensionContext
 * and stores it in the static context field, from which the function classes take the Activity. On
 * dispose it notifies XGPushManager with that Activity, then clears the field.
 */
package com.tencent.ieg.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.sdk.openapi.IWXAPI;

public class AIRExtension implements FREExtension {
	public static String payOfferId;
	public static FREContext context;
	public static String TAG = "AIRExtension";
	public static IWXAPI wxApi;
	@Override
	public FREContext createContext(String extId) {
    	Log.i(TAG, "createContext extId: " + extId);
        context = new AIRExtensionContext();
        return context;
    }

	@Override
	public void dispose() {
		XGPushManager.onActivityStoped(context.getActivity());
		context = null;
	}

	@Override
	public void initialize() {
		Log.i(TAG, TAG + " initialize..." );
	}

}
