/*
 * Asks the shared AIRExtension.wxApi, set by RegisterWeChat, to launch the WeChat app and returns
 * whether it opened as a Boolean FREObject.
 */
package com.tencent.ieg.air.wechat;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

/**
 * 打开微信
 * @returnType boolean
 * @call 无
 * @param 无
 */
public class OpenWeChat implements FREFunction {

	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "OpenWeChat begin.");
		FREObject freobjResult = null;
		try {
			boolean isOpen = AIRExtension.wxApi.openWXApp();
			freobjResult = FREObject.newObject(isOpen);
			Log.d(AIRExtension.TAG, "OpenWeChat try ok");
		} catch (Exception e) {
			// Any exception is logged with its stack trace and leaves the result null.
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "OpenWeChat "+e.toString());
		}
		Log.i(AIRExtension.TAG, "OpenWeChat exit.");
		return  freobjResult;
	}

}
