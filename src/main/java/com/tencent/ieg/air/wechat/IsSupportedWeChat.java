package com.tencent.ieg.air.wechat;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

/**
 * 检查是否支持微信SDK
 * @returnType Boolean
 * @call 无
 * @param 无
 */
public class IsSupportedWeChat implements FREFunction 
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) 
	{
		Log.i(AIRExtension.TAG, "IsSupportedWeChat begin.");
		//检查是否支持微信SDK
		FREObject freobjResult = null;
		// This needs wxApi from RegisterWeChat; without it, as on the wrong thread, the result
		// stays null.
		try 
		{
			boolean l_isSupported = AIRExtension.wxApi.isWXAppSupportAPI();
			freobjResult = FREObject.newObject(l_isSupported);
			Log.d(AIRExtension.TAG, "IsSupportedWeChat try ok " 
					+ " l_isSupported" + l_isSupported);
		} 
		catch (Exception l_ex) 
		{
			Log.d(AIRExtension.TAG, "IsSupportedWeChat " 
					+ l_ex.getLocalizedMessage());
		}
		 
		Log.i(AIRExtension.TAG, "IsSupportedWeChat exit.");
		// A null result means the check did not complete, which is different from false.
		return freobjResult;
	}

}
