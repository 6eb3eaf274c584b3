/*
 * Log helpers that write each message to the Android log at the matching level. Each also sends
 * the message through AIRExtensionContext.dispatchEvent with the same tag, a level label such as
 * "Log.e", and the text.
 */
package com.tencent.air.system;

import android.util.Log;

import com.tencent.air.AIRExtensionContext;

public class Debugger {
	public static void i(String tag, String info) {
		Log.i(tag, info);
		AIRExtensionContext.dispatchEvent(tag, "Log.i", info); 
	}
	
	public static void d(String tag, String info) {
		Log.d(tag, info);
		AIRExtensionContext.dispatchEvent(tag, "Log.d", info); 
	}
	
	public static void e(String tag, String info) {
		Log.e(tag, info);
		AIRExtensionContext.dispatchEvent(tag, "Log.e", info); 
	}
	
	public static void v(String tag, String info) {
		Log.v(tag, info);
		AIRExtensionContext.dispatchEvent(tag, "Log.v", info); 
	}
	
	public static void w(String tag, String info) {
		Log.w(tag, info);
		AIRExtensionContext.dispatchEvent(tag, "Log.w", info); 
	}
}
