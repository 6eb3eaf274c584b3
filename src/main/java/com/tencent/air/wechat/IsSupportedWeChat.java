package com.tencent.air.wechat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

/**
 * 微信客户端是否支持API
 * @Return Boolean值
 */
public class IsSupportedWeChat implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "IsSupportedWeChat begin.");
		
		FREObject result = null;
		
		try{
			
			// Needs wxApi set by RegisterWeChat first; without it, or on the wrong thread, the
			// caller receives null rather than a Boolean.
			boolean l_isSupported = WXAPIManager.getInstance().wxApi.isWXAppSupportAPI();
			result = FREObject.newObject(l_isSupported);
			Debugger.d(AIRExtension.TAG, "IsSupportedWeChat isSupported" + l_isSupported);
		}catch(Exception exception){
			Debugger.d(AIRExtension.TAG, "IsSupportedWeChat " + exception.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "IsSupportedWeChat exit.");
		
		return result;
	}

}
