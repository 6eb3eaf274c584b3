/*
 * Configures and starts XG push for the extension's activity and hands the device token back to
 * AIR as a String. It unregisters first, then sets debug logging, access id and key, registers,
 * and marks the activity started, so the new settings apply to the fresh registration.
 */
package com.tencent.ieg.air.xgpush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.ieg.air.AIRExtension;

/**
 * 注册信鸽的ID和key
 * @returnType String 设备token
 * @call 无
 * @param Long 信鸽ID, String 信鸽key, Boolean 是否打印Debug信息
 */
public class RegisterXGPush implements FREFunction 
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "RegisterXGPush begin.");
		FREObject freobjResult = null;
		try {
			
			// The id is read as an AIR int and widened to long.
			long xgId = arg1[0].getAsInt();
			String xgKey = arg1[1].getAsString();
			Boolean xgDebug = arg1[2].getAsBool();
			
			XGPushManager.unregisterPush(AIRExtension.context.getActivity());
			
			XGPushConfig.enableDebug(AIRExtension.context.getActivity(), xgDebug);
			
			XGPushConfig.setAccessId(AIRExtension.context.getActivity(), xgId);
			
			XGPushConfig.setAccessKey(AIRExtension.context.getActivity(), xgKey);
			
			//启动推送服务
			XGPushManager.registerPush(AIRExtension.context.getActivity());
			
			//打开统计功能
			XGPushManager.onActivityStarted(AIRExtension.context.getActivity());
			
			// The token is read straight after registerPush, as XGPushConfig holds it at that
			// moment, and returned as is.
			String token = XGPushConfig.getToken(AIRExtension.context.getActivity());
			
			freobjResult = FREObject.newObject(token);
			Log.i(AIRExtension.TAG, "RegisterXGPush try ok" + "  getToken : " + token);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "RegisterXGPush "+e.toString());
		}
		Log.i(AIRExtension.TAG, "RegisterXGPush exit.");
		return  freobjResult;
	}

}
