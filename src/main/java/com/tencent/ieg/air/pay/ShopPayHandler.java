/*
 * Shared callback object for the pay SDK. It guards one-time SDK initialisation and turns each pay
 * result into a string event sent to AIR through AIRExtensionContext. SetPayOfferId initialises
 * through it and ShopCoins passes it to launchPay, both through getInstance.
 */
package com.tencent.ieg.air.pay;

import android.app.Activity;

import com.tencent.ieg.air.AIRExtensionContext;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;

/**
 * 
 * 该类用于实现IAPMidasPayCallBack接口，实现对充值操作的回调
 * 
 */
public class ShopPayHandler implements IAPMidasPayCallBack {
	private static ShopPayHandler _instance;
	/**
	 * Set after the first init so later initPaySDK calls skip APMidasPayAPI.init. The flag lives
	 * on the instance, so it only works while every caller goes through getInstance.
	 */
	private Boolean bInitPay = false;

	public static ShopPayHandler getInstance() {
		if (_instance == null) {
			_instance = new ShopPayHandler();
		}
		return _instance;
	}

	public void initPaySDK(Activity activity) {
		if (!bInitPay) {
			APMidasPayAPI.init(activity);
			bInitPay = true;
		}
	}

	public static final String EVENT_ON_SEND_SUCCESS = "on_send_success";
	public static final String EVENT_ON_SEND_ERROR = "on_send_error";
	public static final String EVENT_ON_IAPPAYFINISH = "on_iappayfinish";
	public static final String EVENT_ON_ORDERFINISH = "on_orderfifish";
	public static final String EVENT_ON_DISTRIBUTEGOODWITHCOUNT = "on_distributegoolwithcount";
	public static final String EVENT_ON_IAPPAYERROR = "on_iappayerror";
	public static final String EVENT_ON_ORDERFAULT = "on_orderfault";
	public static final String QQPAY_SUCCESS = "qqpay_success";
	public static final String QQPAY_CANCEL = "qqpay_cancel";
	public static final String QQPAY_ERROR = "qqpay_error";
	public static final String QQPAY_NEEDLOGIN = "qqpay_needlogin";

	@Override
	public void MidasPayCallBack(APMidasResponse response) {
		// 0: 支付成功, 2: 用户取消, 其余为错误
		if (response.resultCode == 0) {
			// On success the payload is the amount actually saved, not the result code.
			AIRExtensionContext.dispatchEvent(QQPAY_SUCCESS,
					String.valueOf(response.realSaveNum));
		} else if (response.resultCode == 2) {
			AIRExtensionContext.dispatchEvent(QQPAY_CANCEL,
					String.valueOf(response.resultCode));
		} else {
			// Every code other than 0 and 2, for example 1 or -1, ends here with that code as the
			// payload.
			AIRExtensionContext.dispatchEvent(QQPAY_ERROR,
					String.valueOf(response.resultCode));
		}
	}

	@Override
	public void MidasPayNeedLogin() {
		// The payload is the fixed text "-1", because there is no response object to report.
		AIRExtensionContext.dispatchEvent(QQPAY_NEEDLOGIN, "-1");
	}
}
