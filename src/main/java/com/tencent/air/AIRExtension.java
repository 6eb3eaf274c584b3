/*
 * Entry point that the AIR runtime uses to build the extension's context. createContext stores the
 * new context in the static AIRExtensionContext.airCtx field, and dispose reads that field to
 * notify the push service before clearing it.
 */
package com.tencent.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.tencent.android.tpush.XGPushManager;

public class AIRExtension implements FREExtension {
	
	public static String TAG = "AIRExtension";
	public static String VERSION = "1.2.6";
	
	// FREExtension接口方法，该方法必须实现
	public FREContext createContext(String extID) {
		AIRExtensionContext.airCtx = new AIRExtensionContext();
		return AIRExtensionContext.airCtx;
	}

	// FREExtension接口方法，该方法必须实现
	public void dispose() {
		XGPushManager.onActivityStoped(AIRExtensionContext.airCtx.getActivity());
		AIRExtensionContext.airCtx = null;
	}

	public void initialize() {
		Log.i(TAG, "initialized.");
	}

}
