/*
 * Starts crash reporting for ActionScript: it reads one boolean from the first argument and passes
 * it, with the extension's Activity, to CrashReport.initCrashReport. Returns true on success, and
 * null when any exception is caught, such as a missing argument or no stored context.
 */
package com.tencent.ieg.air.beacon;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.ieg.air.AIRExtension;

public class BeaconCrashReport implements FREFunction {
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "BeaconCrashReport begin.");
		FREObject result = null;
		try {
			Boolean isUploadProcess = arg1[0].getAsBool();
        	CrashReport.initCrashReport(AIRExtension.context.getActivity(), isUploadProcess);
        	
			result = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "BeaconCrashReport try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "BeaconCrashReport" + e.toString());
		}
		Log.i(AIRExtension.TAG, "BeaconCrashReport exit.");
		return result;
	}
}
