package com.tencent.air.wechat;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

/**
 * 注册微信
 * @Param 注册AppID
 * @Return Boolean值
 */
public class RegisterWeChat implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "RegisterWeChat.");
		
		FREObject result = null;
		
		try {
			
			// 微信AppID
			String appKey = args[0].getAsString();
			
			if(appKey == null){
				Log.e(AIRExtension.TAG, "RegisterWeChat appKey is valid.");
			}
			
			// Each call replaces wxApi with a new instance created for this app id. The result is
			// registerApp's result; any exception, such as a missing argument, yields null.
			boolean registered = WXAPIManager.getInstance().initSDK(appKey);
			
			result = FREObject.newObject(registered);
			Debugger.d(AIRExtension.TAG, "RegisterWeChat try ok");
		
		}catch(Exception e){
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "RegisterWeChat " + e.toString());
		}
		Debugger.i(AIRExtension.TAG, "RegisterWeChat exit.");
		
		return result;
	}

}
