/*
 * Re-registers the device for XG push and returns the token. It unregisters first, then sets debug
 * mode, access id and access key, registers, reports the activity as started, and reads the token
 * last. The id and key are written before registerPush is called, and an exception anywhere yields
 * null.
 */
package com.tencent.air.xgpush;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.system.Debugger;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

/**
 * 注册信鸽推送
 * @Param 信鸽推送AccessId
 * @Param 信鸽推送AccessKey
 * @Param 调试模式
 * @Return 信鸽推送token
 */
public class RegisterXGPush implements FREFunction {
	
	@Override
	public FREObject call(FREContext p_ctx, FREObject[] p_args) {
		
		Debugger.i(AIRExtension.TAG, "RegisterXGPush begin.");
		
		FREObject result = null;
		
		// The access id is read with getAsInt and widened to long, the key as a string and the
		// debug flag as a Boolean; a missing argument throws into the catch.
		try {
			
			// 信鸽推送AccessId
			long xgId = p_args[0].getAsInt();
			
			// 信鸽推送AccessKey
			String xgKey = p_args[1].getAsString();
			
			// 调试模式
			Boolean debug = p_args[2].getAsBool();
			
			//停止推送服务
			XGPushManager.unregisterPush(AIRExtensionContext.airCtx.getActivity());
			
			// 设置信鸽推送Debug模式
			XGPushConfig.enableDebug(AIRExtensionContext.airCtx.getActivity(), debug);
			
			// 设置信鸽推送AccessId
			XGPushConfig.setAccessId(AIRExtensionContext.airCtx.getActivity(), xgId);
			
			// 设置信鸽推送AccessKey
			XGPushConfig.setAccessKey(AIRExtensionContext.airCtx.getActivity(), xgKey);
			
			
			// 注册信鸽推送
			XGPushManager.registerPush(AIRExtensionContext.airCtx.getActivity());
			
			// 启动Activity处理
			XGPushManager.onActivityStarted(AIRExtensionContext.airCtx.getActivity());
			
			// 获取信鸽推送token
			String token = XGPushConfig.getToken(AIRExtensionContext.airCtx.getActivity());
			
			// Whatever getToken returns at this moment, including null, is passed back as is.
			result = FREObject.newObject(token);
			
			Debugger.i(AIRExtension.TAG, "RegisterXGPush try ok" + " " + " getToken : " + token);
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "RegisterXGPush " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "RegisterXGPush exit.");
		
		return result;
	}
}
