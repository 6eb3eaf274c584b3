/*
 * Deletes one push tag for this device through XGPushManager on the AIR activity. It returns true
 * whether or not a tag was given; only an exception leaves the result null.
 */
package com.tencent.air.xgpush;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.system.Debugger;
import com.tencent.android.tpush.XGPushManager;

/**
 * 删除给定的标签
 * @Param 标签名字
 * @Return Boolean值
 */
public class DelXGTag implements FREFunction {
	
	@Override
	public FREObject call(FREContext p_ctx, FREObject[] p_args) {
		
		Debugger.i(AIRExtension.TAG, "DelXGTag begin.");
		
		FREObject result = null;
		
		try {
			
			// 带和别的设备区分开的标签
			String tag = p_args[0].getAsString();
			
			// 检验标签是否有效
			if(tag != null && !tag.isEmpty()){
				// A null or empty tag is skipped silently, so no request is made, yet the caller
				// still receives true.
				XGPushManager.deleteTag(AIRExtensionContext.airCtx.getActivity(), tag);
			}
			
			result = FREObject.newObject(true);
			
			Debugger.d(AIRExtension.TAG, "DelXGTag try succed");
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "DelXGTag " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "DelXGTag exit.");
		
		return result;
	}
}
