/*
 * Native function that fills a Midas request from eight string arguments and passes it to the
 * shared PayManager, which selects the SDK environment and runs init. It returns true on success.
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
import com.tencent.midas.api.request.APMidasGameRequest;

public class RegisterPay implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		FREObject result = null;
		try 
		{
			APMidasGameRequest request = new APMidasGameRequest();
			request.offerId = args[0].getAsString();
			request.openId = args[1].getAsString();
			request.openKey = args[2].getAsString();
			request.sessionId = args[3].getAsString();
			request.sessionType = args[4].getAsString();
			request.pf = args[5].getAsString();
			request.pfKey = args[6].getAsString();
			
			// Only the exact string "test" selects the test environment; null or any other value,
			// such as "Test", falls back to release. Both setup calls are one-shot, so only the
			// first registration's environment and request take effect.
			String l_env = args[7].getAsString();
			if( l_env != null && l_env.equals("test"))
			{
				PayManager.getInstance().initEnv("test");
			}
			else
			{
				PayManager.getInstance().initEnv("release");
			}
			
			PayManager.getInstance().initPaySDK(context.getActivity(), request);
			
			// Caught FRE errors leave result null; fewer than eight arguments raise an array index
			// error that none of these handlers catch.
			result = FREObject.newObject(true);
			
		} catch (FREWrongThreadException e) {
			Debugger.e(AIRExtension.TAG,
					"RegisterPay " + e.getLocalizedMessage());
		} catch (IllegalStateException e) {
			Debugger.e(AIRExtension.TAG,
					"RegisterPay " + e.getLocalizedMessage());
		} catch (FRETypeMismatchException e) {
			Debugger.e(AIRExtension.TAG,
					"RegisterPay " + e.getLocalizedMessage());
		} catch (FREInvalidObjectException e) {
			Debugger.e(AIRExtension.TAG,
					"RegisterPay " + e.getLocalizedMessage());
		}

		Debugger.i(AIRExtension.TAG, "RegisterPay exit.");
		
		return result;
	}
}
