/*
 * Starts a game-currency top-up. It reads ten positional arguments from AIR, fills an
 * APMidasGameRequest with them plus the offer id stored by SetPayOfferId, and hands the request to
 * the pay SDK with the shared ShopPayHandler as callback. The outcome is not returned here; it
 * arrives later as an event dispatched by ShopPayHandler, and this function returns null every
 * time.
 */
package com.tencent.ieg.air.pay;

import air.com.tencent.qqfarmios.R;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasGameRequest;

// 根据AIR传入的参数发起游戏币充值
public class ShopCoins implements FREFunction {
	private static String TAG = "[QQPay] LaunchSaveCurrView -";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		int gameCoinResId = R.drawable.icon;

		try {
			String openid = args[0].getAsString();
			String openkey = args[1].getAsString();
			String sessionid = args[2].getAsString();
			String sessiontype = args[3].getAsString();
			String zoneId = args[4].getAsString();
			String pf = args[5].getAsString();
			String pfKey = args[6].getAsString();
			String acctype = args[7].getAsString();
			// Arguments are read by fixed position 0 to 9. Index 8 must be an int and 9 a bool, or
			// a type mismatch ends the call before launchPay.
			int saveValue = args[8].getAsInt();
			Boolean isCanChange = args[9].getAsBool();

			APMidasGameRequest req = new APMidasGameRequest();
			// Comes from the static value set by SetPayOfferId, so that function must run before
			// this one.
			req.offerId = AIRExtension.payOfferId;
			req.openId = openid;
			req.openKey = openkey;
			req.sessionId = sessionid;
			req.sessionType = sessiontype;
			req.zoneId = zoneId;
			req.pf = pf;
			req.pfKey = pfKey;
			req.acctType = acctype;
			req.isCanChange = isCanChange;
			// The request carries the amount as text, for example 60 becomes "60".
			req.saveValue = "" + saveValue;
			req.resId = gameCoinResId;

			// The same handler instance whose initPaySDK ran in SetPayOfferId receives the result
			// callback.
			APMidasPayAPI.launchPay(context.getActivity(), req,
					ShopPayHandler.getInstance());
		} catch (IllegalStateException e) {
			Log.d(TAG, e.getLocalizedMessage());
		} catch (FRETypeMismatchException e) {
			Log.d(TAG, e.getLocalizedMessage());
		} catch (FREInvalidObjectException e) {
			Log.d(TAG, e.getLocalizedMessage());
		} catch (FREWrongThreadException e) {
			Log.d(TAG, e.getLocalizedMessage());
		}

		return null;
	}
}
