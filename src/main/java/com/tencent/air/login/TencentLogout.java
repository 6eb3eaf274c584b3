/*
 * Calls LoginManager.tencentLogout with the given context. That call logs out and sends onLogout,
 * or sends onNeedInit when no SDK handle exists yet.
 */
package com.tencent.air.login;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

public class TencentLogout implements FREFunction {
	
	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {

		FREObject fre = null;
		
		try {
			LoginManager.getInstance().tencentLogout(ctx);
			// Returns true in both cases, so callers must watch the events to learn whether logout
			// happened.
			fre = FREObject.newObject(true);
		} catch (FREWrongThreadException e) {
			Debugger.e(AIRExtension.TAG, "TencentLogout " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Debugger.e(AIRExtension.TAG, "TencentLogout " + e.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "TencentLogout exit.");
		
		return fre;
	}

}
