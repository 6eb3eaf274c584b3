/*
 * Builds one comma-separated text of device facts and returns it to AIR as a single string. The
 * facts are the IMEI, Build fields, and CPU frequency and memory figures from SystemUtil. call
 * wraps getInfo, which begins with the part from getIMEI. Any exception while building makes call
 * return null rather than a partial string.
 */
package com.tencent.ieg.air.system;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.air.utils.SystemUtil;

/**
 * 此类用于获取设备信息<br>
 */
public class GetDeviceInfo implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "GetDeviceInfo begin.");
		FREObject result = null;

		try {
			String text = getInfo();
			result = FREObject.newObject(text);

			Log.d(AIRExtension.TAG, "GetDeviceInfo try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "GetDeviceInfo " + e.toString());
		}

		Log.i(AIRExtension.TAG, "GetDeviceInfo exit.");

		return result;
	}

	/**
	 * 此函数用于获取设备信息并以预设的格式返回给调用代码
	 * 
	 * @return 预设格式的设备信息
	 */
	public String getInfo() {
		// Parts are appended in a fixed order, each after a comma and its label, giving for
		// example "IMEI: null, Product: p, CPU_ABI: a, ...".
		String info = "";
		Activity act = AIRExtension.context.getActivity();
		info += getIMEI(act);
		info += ", Product: " + Build.PRODUCT;
		info += ", CPU_ABI: " + Build.CPU_ABI;
		info += ", CPU_MaxFreq: " + SystemUtil.getMaxCpuFreq();
		info += ", CPU_CurFreq: " + SystemUtil.getCurCpuFreq();
		info += ", CPU_MinFreq: " + SystemUtil.getMinCpuFreq();
		// This label and CURRENT_MEM have no space after the comma, unlike the rest, so anything
		// splitting the text on ", " has to allow for both.
		info += ",TOTAL_MEM: "
				+ SystemUtil.getTotalMemoryInfo(AIRExtension.context
						.getActivity());
		info += ",CURRENT_MEM: "
				+ SystemUtil.getCurrentMemoryInfo(AIRExtension.context
						.getActivity());
		info += ", TAGS: " + Build.TAGS;
		// A fixed text, not read from the device.
		info += ", VERSION_CODES.BASE: 1";
		info += ", MODEL: " + Build.MODEL;
		// The platform API level, given as a string.
		info += ", SDK: " + Build.VERSION.SDK;
		info += ", VERSION.RELEASE: " + Build.VERSION.RELEASE;
		info += ", DEVICE: " + Build.DEVICE;
		info += ", DISPLAY: " + Build.DISPLAY;
		info += ", BRAND: " + Build.BRAND;
		info += ", BOARD: " + Build.BOARD;
		info += ", FINGERPRINT: " + Build.FINGERPRINT;
		info += ", ID: " + Build.ID;
		info += ", MANUFACTURER: " + Build.MANUFACTURER;
		info += ", USER: " + Build.USER;
		return info;
	}

	/**
	 * 此函数用于返回设备IMEI号
	 * 
	 * @param act
	 * @return IMEI号
	 */
	public String getIMEI(Activity act) {
		// Only SecurityException is caught below. Any other exception from the telephony lookup
		// passes up through getInfo to call, which then returns null.
		TelephonyManager tm = (TelephonyManager) act
				.getSystemService(Context.TELEPHONY_SERVICE);
		// String concatenation turns a null device id into "IMEI: null", as it does when the
		// phone-state permission is missing and getDeviceId throws.
		String deviceId = null;
		try {
			deviceId = tm.getDeviceId();
		} catch (SecurityException e) {
			Log.e(AIRExtension.TAG, "GetDeviceInfo " + e.toString());
		}
		return "IMEI: " + deviceId;

	}

}
