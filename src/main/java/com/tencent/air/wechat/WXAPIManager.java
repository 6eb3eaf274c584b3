/*
 * Keeps one lazily created holder for the WeChat API; initSDK builds a new IWXAPI on the AIR
 * activity, registers the app id, and stores it for the share functions.
 */
package com.tencent.air.wechat;

import com.tencent.air.AIRExtensionContext;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXAPIManager {
	
	public IWXAPI wxApi 					= null;
	
	private static WXAPIManager _instance	= null;
	
	public boolean initSDK(String p_appKey){
		wxApi = WXAPIFactory.createWXAPI(AIRExtensionContext.airCtx.getActivity(), p_appKey);
		return wxApi.registerApp(p_appKey);
	}
	
	public static WXAPIManager getInstance(){
		if(null == _instance)
			_instance = new WXAPIManager();
		return _instance;
	}
}
