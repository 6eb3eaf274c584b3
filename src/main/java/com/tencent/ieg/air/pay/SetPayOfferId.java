/*
 * Called from AIR to initialise the pay SDK through the shared ShopPayHandler and to store the
 * offer id that ShopCoins later copies into each pay request. It returns true when all steps
 * succeed and null when one of the caught exceptions is thrown before result is set.
 */
package com.tencent.ieg.air.pay;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.pay.AndroidPay;
import com.tencent.ieg.air.AIRExtension;

/**
 * Pay函数 初始化支付SDK并设置offerId
 * 
 */
public class SetPayOfferId implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;

		try {
			// initPaySDK only calls APMidasPayAPI.init the first time, so calling this function
			// again does not initialise the SDK again.
			ShopPayHandler.getInstance().initPaySDK(context.getActivity());
			AIRExtension.payOfferId = args[0].getAsString(); // 先拿到offerId，生成APMidasGameRequest时使用
			Log.i(AIRExtension.TAG, "SetPayOfferId: "
					+ AIRExtension.payOfferId);
			result = FREObject.newObject(true);
			// The id goes both to the static field used for each request and to the AndroidPay
			// setting.
			AndroidPay.setOfferId(AIRExtension.payOfferId);

		} catch (FREWrongThreadException e) {
			Log.d(AIRExtension.TAG, e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Log.d(AIRExtension.TAG, e.getLocalizedMessage());
		} catch (FRETypeMismatchException e) {
			Log.d(AIRExtension.TAG, e.getLocalizedMessage());
		} catch (FREInvalidObjectException e) {
			Log.d(AIRExtension.TAG, e.getLocalizedMessage());
		}

		Log.i(AIRExtension.TAG, "SetPayOfferId exit.");

		return result;
	}

}
