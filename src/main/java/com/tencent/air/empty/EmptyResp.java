package com.tencent.air.empty;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;

/**
 * Answers the names that are accepted but do nothing: it logs the call and returns null.
 */
public class EmptyResp implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Debugger.i(AIRExtension.TAG, "EmptyResp: nothing to do.");
		return null;
	}
}
