/*
 * Starts login through LoginManager.isInstalled, which stores the context and chooses between
 * QR-code login and app login.
 */
package com.tencent.air.login;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

public class TencentLogin implements FREFunction {
	
	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {

		FREObject fre = null;
		
		try {
			LoginManager.getInstance().isInstalled(ctx);
			// Returns true as soon as login starts. The outcome arrives later as an onSuccess,
			// onCancel, onError, onNoneToken or onInitFailed event.
			fre = FREObject.newObject(true);
		} catch (FREWrongThreadException e) {
			Debugger.e(AIRExtension.TAG, "TencentLogin " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Debugger.e(AIRExtension.TAG, "TencentLogin " + e.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "TencentLogin exit.");
		
		return fre;
	}

}
