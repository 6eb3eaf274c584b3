/*
 * Answers with an ActionScript true after logging, whatever the context and arguments; if building
 * that value throws, the error is logged and the caller receives null.
 */
package com.tencent.air.pay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

public class IsSupportIAP implements FREFunction {

	/**
	 * Like IsSupportedFunciton, it logs and answers true whenever reached.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		try {
			Debugger.i(AIRExtension.TAG, "IsSupportIAP: Midas pay");
			result = FREObject.newObject(true);
		} catch (Exception e) {
			Debugger.e(AIRExtension.TAG, "IsSupportIAP " + e.toString());
		}
		return result;
	}
}
