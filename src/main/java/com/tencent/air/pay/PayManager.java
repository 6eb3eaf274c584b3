/*
 * Holds one shared, lazily created object that runs the Midas SDK's one-time setup and receives
 * its payment results. It forwards those results to the AIR side as andPayEvent events.
 */
package com.tencent.air.pay;

import android.app.Activity;

import com.tencent.air.AIRExtensionContext;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasGameRequest;

public class PayManager implements IAPMidasPayCallBack{
	
	private static PayManager _instance;
	public static PayManager getInstance()
	{
		if( _instance == null ) {
			_instance = new PayManager();
		}
		return _instance;
	}
	
	private Boolean bInitPay = false;
	/**
	 * Only the first call reaches the SDK; later calls with another activity or request change
	 * nothing.
	 */
	public void initPaySDK(Activity act, APMidasGameRequest request)
	{
		if( !bInitPay )
		{
			APMidasPayAPI.init(act, request);
			bInitPay = true;
		}
	}
	
	private Boolean bInitEnv = false;
	public void initEnv(String env)
	{
		if( !bInitEnv )
		{
			APMidasPayAPI.setEnv(env);
			bInitEnv = true;
		}
	}
	
	public void setIsLog(boolean isLog)
	{
		APMidasPayAPI.setLogEnable(isLog);
	}

	@Override
	public void MidasPayCallBack(APMidasResponse response) {

		// Code 0 maps to success, 2 to cancel and any other value to error; each event carries
		// realSaveNum as a string.
		if (response.resultCode == 0)
		{
			AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPaySuccess", String.valueOf(response.realSaveNum));
		}
		else if (response.resultCode == 2)
		{
			AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPayCancel", String.valueOf(response.realSaveNum));
		}
		else
		{
			AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPayError", String.valueOf(response.realSaveNum));
		}
	}

	@Override
	public void MidasPayNeedLogin() {
		AIRExtensionContext.dispatchEvent("andPayEvent", "onAndPaySessionError", "0");
	}
}
