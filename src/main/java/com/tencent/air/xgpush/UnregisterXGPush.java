/*
 * Stops push for this device with XGPushManager.unregisterPush on the AIR activity, but only when
 * the argument is a non-empty string. The tag is checked, never passed on. It returns true whether
 * or not unregistering ran, and null after an exception.
 */
package com.tencent.air.xgpush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.system.Debugger;
import com.tencent.android.tpush.XGPushManager;

/**
 * 反注册信鸽推送
 * @Param 给设备设置一个标签，带和别的设备区分开的功能
 * @Return Boolean值
 */
public class UnregisterXGPush implements FREFunction {
	
	@Override
	public FREObject call(FREContext p_ctx, FREObject[] p_args) {
		
		Debugger.i(AIRExtension.TAG, "UnregisterXGPush begin.");
		
		FREObject result = null;
		
		try {
			
			// 带和别的设备区分开的标签
			String tag = p_args[0].getAsString();
			
			// 检验标签是否有效
			if(tag != null && !tag.isEmpty()){
				// The argument only decides whether this runs; with a null or empty tag nothing is
				// stopped.
				XGPushManager.unregisterPush(AIRExtensionContext.airCtx.getActivity());
				
				Log.d(AIRExtension.TAG, "UnregisterXGPush del succeed");
			}
			
			result = FREObject.newObject(true);
			
			Debugger.d(AIRExtension.TAG, "UnregisterXGPush try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "UnregisterXGPush " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "UnregisterXGPush exit.");
		
		return result;
	}
}
