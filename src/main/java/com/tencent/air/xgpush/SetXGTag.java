/*
 * Binds the device to one push tag through XGPushManager.setTag on the AIR activity, so pushes can
 * target devices by tag. It returns true whether or not a tag was set, and null only after an
 * exception.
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
 * 将客户端绑定一个标签，可在信鸽推送平台按标签推送消息
 * @Param 给设备设置一个标签，带和别的设备区分开的功能
 * @Return Boolean值
 */
public class SetXGTag implements FREFunction {
	
	@Override
	public FREObject call(FREContext p_ctx, FREObject[] p_args) {
		
		Debugger.i(AIRExtension.TAG, "SetXGTag begin.");
		
		FREObject result = null;
		
		try {
			
			// 带和别的设备区分开的标签
			String tag = p_args[0].getAsString();
			
			// 检验标签是否有效
			if(tag != null && !tag.isEmpty()){
				// A null or empty tag skips both this call and the success log, yet the caller
				// still gets true.
				XGPushManager.setTag(AIRExtensionContext.airCtx.getActivity(), tag);
				
				Log.d(AIRExtension.TAG, "SetXGTag set succeed");
			}
			
			result = FREObject.newObject(true);
			
			Debugger.d(AIRExtension.TAG, "SetXGTag try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "SetXGTag " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "SetXGTag exit.");
		
		return result;
	}
}
