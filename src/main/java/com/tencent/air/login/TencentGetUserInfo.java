/*
 * Bridges an AIR call to LoginManager.tencentGetUserInfo and returns true once the request has
 * been issued. The user info arrives later as an andLoginEvent.
 */
package com.tencent.air.login;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

public class TencentGetUserInfo implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		FREObject fre = null;
		
		try {
			LoginManager.getInstance().tencentGetUserInfo(ctx);
			// True only means the call was made. When no SDK handle exists, onNeedInit is sent by
			// event and this still returns true.
			fre = FREObject.newObject(true);
		} catch (FREWrongThreadException e) {
			Debugger.e(AIRExtension.TAG, "TencentGetUser " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Debugger.e(AIRExtension.TAG, "TencentGetUser " + e.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "TencentGetUser exit.");
		
		return fre;
	}

}
