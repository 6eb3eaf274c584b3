/*
 * Native function that opens the Midas purchase screen: it copies eleven arguments into a request,
 * adds a fixed icon resource and launches payment with the shared PayManager as the callback. It
 * runs no SDK setup itself; the one-shot setup is driven by RegisterPay. The returned true only
 * means the launch call returned, since the payment outcome arrives later as an andPayEvent event
 * from PayManager.
 */
package com.tencent.air.pay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasGameRequest;

public class ShopCoins implements FREFunction {

	/**
	 * Errors from this function are logged under this tag, while the exit message uses the shared
	 * extension tag.
	 */
	private static String TAG = "[QQPay] LaunchSaveCurrView -";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		FREObject result = null;

		Boolean isCanChange = false;
		
		// drawable resource id of the game coin icon
		int gameCoinResId = 2130837518;

		try {
			
			String offerId;
			String userId;
			String userKey;
			String sessionId;
			String sessionType;
			String pf;
			String pfKey;
			String paySaveMeb;
			String acctType;
			String zoneId;

			// Argument order: offer, user id, user key, session id, session type, pf, pfKey, save
			// amount, account type, zone id, then the boolean at index 10.
			offerId = args[0].getAsString();
			userId = args[1].getAsString();
			userKey = args[2].getAsString();
			sessionId = args[3].getAsString();
			sessionType = args[4].getAsString();
			pf = args[5].getAsString();
			pfKey = args[6].getAsString();
			paySaveMeb = args[7].getAsString();
			acctType = args[8].getAsString();
			zoneId = args[9].getAsString();
			//是否可修改金额
			isCanChange = args[10].getAsBool();
			
			APMidasGameRequest request = new APMidasGameRequest();
			
			request.offerId = offerId;
			// The caller's user id and key become the SDK's openId and openKey.
			request.openId = userId;
			request.openKey = userKey;
			request.sessionId = sessionId;
			request.sessionType = sessionType;
			request.zoneId = zoneId;
			request.pf = pf;
			request.pfKey = pfKey;
			request.acctType = acctType;
			request.isCanChange = isCanChange;
			request.saveValue = paySaveMeb;
			request.resId = gameCoinResId;

			APMidasPayAPI.launchPay(context.getActivity(), request, PayManager.getInstance());
			
			result = FREObject.newObject(true);

		} catch (IllegalStateException e) {
			Debugger.d(TAG, "ShopCoins: " + e.getLocalizedMessage());

		} catch (FRETypeMismatchException e) {
			Debugger.d(TAG, "ShopCoins: " + e.getLocalizedMessage());
		} catch (FREInvalidObjectException e) {
			Debugger.d(TAG, "ShopCoins: " + e.getLocalizedMessage());
		} catch (FREWrongThreadException e) {
			Debugger.d(TAG, "ShopCoins: " + e.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "ShopCoins exit.");
		
		return result;
	}

}
