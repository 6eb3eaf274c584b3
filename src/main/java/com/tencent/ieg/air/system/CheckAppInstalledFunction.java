package com.tencent.ieg.air.system;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

/**
 * 检查指定包名的应用是否已安装
 * 
 */

public class CheckAppInstalledFunction implements FREFunction {

	/**
	 * Returns true when the package lookup succeeds, false when the package is not found.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "CheckAppInstalledFunction begin.");

		// Stays null when any other exception is thrown during the check.
		FREObject result = null;
		try {
			String packagename = args[0].getAsString();
			// 获取packagemanager的实例
			Activity act = AIRExtension.context.getActivity();
			PackageManager packageManager = act.getPackageManager();
			// 0表示不获取额外信息
			PackageInfo packInfo;
			// A package that cannot be found makes this call throw rather than return; it is
			// then taken as not installed.
			try {
				packInfo = packageManager.getPackageInfo(packagename, 0);
			} catch (PackageManager.NameNotFoundException e) {
				packInfo = null;
			}
			if (packInfo == null) {
				result = FREObject.newObject(false);
			} else {
				result = FREObject.newObject(true);
			}
			Log.d(AIRExtension.TAG, "CheckAppInstalledFunction try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "CheckAppInstalledFunction " + e.toString());
		}

		Log.i(AIRExtension.TAG, "CheckAppInstalledFunction exit.");

		return result;
	}
}
