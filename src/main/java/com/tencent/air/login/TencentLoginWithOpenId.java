/*
 * Restores a login session by reading three string arguments (open ID, access token and expiry)
 * and handing them to LoginManager.tencentLoginWithOpenIdAndToken.
 */
package com.tencent.air.login;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

public class TencentLoginWithOpenId implements FREFunction {
	
	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {

		FREObject fre = null;
		
		try {
			// The arguments must be strings in this order. A type mismatch or invalid object is
			// caught and logged, and null is returned without calling LoginManager.
			String openId = args[0].getAsString();
			String token = args[1].getAsString();
			String expireIn = args[2].getAsString();
			LoginManager.getInstance().tencentLoginWithOpenIdAndToken(ctx, openId, token, expireIn);
			// True means the values were handed over. No success event follows, and an SDK init
			// failure is reported only by event.
			fre = FREObject.newObject(true);
		} catch (FREWrongThreadException e) {
			Debugger.e(AIRExtension.TAG, "TencentLoginWithOpenId " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Debugger.e(AIRExtension.TAG, "TencentLoginWithOpenId " + e.getLocalizedMessage());
		} catch (FREInvalidObjectException e) {
			Debugger.e(AIRExtension.TAG, "TencentLoginWithOpenId " + e.getLocalizedMessage());
		} catch (FRETypeMismatchException e) {
			Debugger.e(AIRExtension.TAG, "TencentLoginWithOpenId " + e.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "TencentLoginWithOpenId exit.");
		
		return fre;
	}

}
