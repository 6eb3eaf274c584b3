package com.tencent.air.wechat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

/**
 * 是否安装微信客户端
 * @Return Boolean值
 */
public class IsInstalledWeChat implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "IsInstalledWeChat begin.");
		
		FREObject result = null;
		
		try{
			
			// wxApi is null until RegisterWeChat has called initSDK; before that, as on the wrong
			// thread, the caller gets null.
			boolean l_isInstalled = WXAPIManager.getInstance().wxApi.isWXAppInstalled();
			result = FREObject.newObject(l_isInstalled);
			Debugger.d(AIRExtension.TAG, "IsInstalledWeChat try ok");
		}catch(Exception exception){
			Debugger.d(AIRExtension.TAG, "IsInstalledWeChat " + exception.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "IsInstalledWeChat exit.");
		
		return result;
	}

}
