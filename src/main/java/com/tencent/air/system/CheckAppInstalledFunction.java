package com.tencent.air.system;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;

public class CheckAppInstalledFunction implements FREFunction {

	/**
	 * Returns true or false for the package name in args[0]; any other exception from the lookup
	 * leaves result null.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Debugger.i(AIRExtension.TAG, "CheckAppInstalledFunction begin.");
		
		FREObject result = null;
		try {
			String packagename = args[0].getAsString();
	        // Flags 0 asks for basic package info only.
	        PackageInfo packageInfo;
	        try {
	            packageInfo = AIRExtensionContext.airCtx.getActivity().getPackageManager().getPackageInfo(packagename, 0);
	        } catch (PackageManager.NameNotFoundException e) {
	            // A package that is not installed can't be found.
	            packageInfo = null;
	        }
	        if (packageInfo == null) {
	           result = FREObject.newObject(false);
	        } else {
	            result = FREObject.newObject(true);
	        }

			Debugger.d(AIRExtension.TAG, "CheckAppInstalledFunction try ok");
			
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "CheckAppInstalledFunction " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "CheckAppInstalledFunction exit.");
		
		return result;
	}

}
