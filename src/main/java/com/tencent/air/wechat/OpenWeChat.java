/*
 * Asks the shared WeChat API in WXAPIManager to open the WeChat app and hands openWXApp's Boolean
 * back to the AIR caller.
 */
package com.tencent.air.wechat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

/**
 * 打开微信
 * @Return Boolean值
 */
public class OpenWeChat implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "OpenWeChat begin.");
		
		FREObject result = null;
	
		try{
			// wxApi stays null until RegisterWeChat has run initSDK; before that this throws, the
			// catch logs it and null is returned.
			boolean bool = WXAPIManager.getInstance().wxApi.openWXApp();
			result = FREObject.newObject(bool);
			
			Debugger.d(AIRExtension.TAG, "OpenWeChat success");
		}catch(Exception e){
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "OpenWeChat " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "OpenWeChat exit.");
		
		return result;
	}

}
