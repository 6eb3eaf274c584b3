/*
 * Reports to the AIR caller, as a Boolean FREObject, whether the WeChat app is installed, by
 * asking the shared AIRExtension.wxApi that RegisterWeChat sets, so registration must come first.
 */
package com.tencent.ieg.air.wechat;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.ieg.air.AIRExtension;

/**
 * 检查是否已经安装微信
 * @returnType Boolean
 * @call 无
 * @param 无
 */
public class IsInstalledWeChat implements FREFunction
{

	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) 
	{
		Log.i(AIRExtension.TAG, "IsInstalledWeChat begin.");
		//检查是否已经安装微信
		FREObject freobjResult = null;
		try 
		{
			boolean l_isInstalled = AIRExtension.wxApi.isWXAppInstalled();
			
			// newObject throws FREWrongThreadException when called off the runtime's thread; the
			// catch only logs it and the call returns null.
			freobjResult = FREObject.newObject(l_isInstalled);
			Log.d(AIRExtension.TAG, "IsInstalledWeChat try ok");
		} 
		catch (FREWrongThreadException l_ex) 
		{
			
			Log.d(AIRExtension.TAG, "IsInstalledWeChat " + l_ex.getLocalizedMessage());
			
		}
		
		
		 
		Log.i(AIRExtension.TAG, "IsInstalledWeChat exit.");
		return freobjResult;
	}

}
