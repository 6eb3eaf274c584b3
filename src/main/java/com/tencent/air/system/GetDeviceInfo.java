/*
 * Native function that returns one comma-separated text of device facts: the IMEI, build fields,
 * and CPU frequency and memory figures from SystemUtil. getInfo builds the text, starting from
 * getIMEI and appending labelled fields in a fixed order. Any exception while building it is
 * logged and yields null.
 */
package com.tencent.air.system;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.utils.SystemUtil;

public class GetDeviceInfo implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Debugger.i(AIRExtension.TAG, "GetDeviceInfo begin.");
		
		FREObject result = null;
		try {
			String text = this.getInfo();
			result = FREObject.newObject(text);
			
			Debugger.d(AIRExtension.TAG, "GetDeviceInfo try ok");
			
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "GetDeviceInfo " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "GetDeviceInfo exit.");
		
		return result;
	}
	
    /**
     * The two memory entries are joined with "," and no space, while the other fields use ", ", so
     * a parser can't split on ", " alone.
     */
    public String getInfo() {
    	String info;
    	info = getIMEI(AIRExtensionContext.airCtx.getActivity());
        info += ", Product: " + android.os.Build.PRODUCT;  
        info += ", CPU_ABI: " + android.os.Build.CPU_ABI;
        info += ", CPU_MaxFreq: " + SystemUtil.getMaxCpuFreq();
        info += ", CPU_CurFreq: " + SystemUtil.getCurCpuFreq();
        info += ", CPU_MinFreq: " + SystemUtil.getMinCpuFreq();
        info += ",TOTAL_MEM: " + SystemUtil.getTotalMemoryInfo(AIRExtensionContext.airCtx.getActivity());
        info += ",CURRENT_MEM: " + SystemUtil.getCurrentMemoryInfo(AIRExtensionContext.airCtx.getActivity());
        info += ", TAGS: " + android.os.Build.TAGS;  
        // VERSION_CODES.BASE is the constant 1, not the device's API level, which comes from
        // VERSION.SDK below.
        info += ", VERSION_CODES.BASE: " + android.os.Build.VERSION_CODES.BASE;    
        info += ", MODEL: " + android.os.Build.MODEL;    
        info += ", SDK: " + android.os.Build.VERSION.SDK;    
        info += ", VERSION.RELEASE: " + android.os.Build.VERSION.RELEASE;    
        info += ", DEVICE: " + android.os.Build.DEVICE;    
        info += ", DISPLAY: " + android.os.Build.DISPLAY;    
        info += ", BRAND: " + android.os.Build.BRAND;    
        info += ", BOARD: " + android.os.Build.BOARD;    
        info += ", FINGERPRINT: " + android.os.Build.FINGERPRINT;    
        info += ", ID: " + android.os.Build.ID;    
        info += ", MANUFACTURER: " + android.os.Build.MANUFACTURER;    
        info += ", USER: " + android.os.Build.USER;    
        return info;  
    }
	
	/**
	 * Returns "IMEI: " followed by the device id, so a denied permission gives "IMEI: null"; a
	 * null TelephonyManager is not handled here and throws to the caller.
	 */
	public String getIMEI(Activity act) {
        // getDeviceId needs the phone-state permission; without it the id is taken as null.
        TelephonyManager tm = (TelephonyManager) act.getSystemService(Activity.TELEPHONY_SERVICE);  
        String deviceId = null;
        try {
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
            Debugger.e(AIRExtension.TAG, "GetDeviceInfo " + e.toString());
        }
        return "IMEI: " + deviceId;
	}
}
