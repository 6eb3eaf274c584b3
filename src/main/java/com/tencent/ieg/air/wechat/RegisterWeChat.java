/*
 * Registers the app with the WeChat SDK using the appId passed from AIR, and keeps the IWXAPI in
 * AIRExtension.wxApi, the shared handle every other WeChat function here reads, so it must run
 * before them; calling it again replaces the handle.
 */
package com.tencent.ieg.air.wechat;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 注册微信APP到微信SDK
 * @returnType boolean
 * @call 无
 * @param String微信appId
 */
public class RegisterWeChat implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		// 注册微信APP到微信SDK
		Log.i(AIRExtension.TAG, "RegisterWeChat begin.");
		FREObject freobjResult = null;
		try {
			String appKey = arg1[0].getAsString();
			if(appKey==null)
			{
				Log.e(AIRExtension.TAG, "RegisterWeChat appKey is valid.");
			}
			// The API is bound to the extension's activity, so AIRExtension.context must already
			// be set.
			IWXAPI api = WXAPIFactory.createWXAPI(AIRExtension.context.getActivity(), appKey);
			boolean registered = api.registerApp(appKey);
			
			// Stored even when registerApp returns false.
			AIRExtension.wxApi = api;
			freobjResult = FREObject.newObject(registered);
			Log.d(AIRExtension.TAG, "RegisterWeChat try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "RegisterWeChat "+e.toString());
		}
		Log.i(AIRExtension.TAG, "RegisterWeChat exit.");
		// The result is registerApp's result, or null if any step threw.
		return  freobjResult;
	}

}
