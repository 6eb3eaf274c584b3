/*
 * Native function that vibrates for the number of milliseconds in the first argument. It returns a
 * fixed message string describing the outcome, not a boolean.
 */
package com.tencent.air.system;

import android.app.Service;
import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.tencent.air.AIRExtension;

public class VibrationFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {		
		Debugger.i(AIRExtension.TAG, "VibrationFunction enter.");
		
		FREObject result = null;
		
        // Uses the passed context's activity, unlike the other system functions, and runs outside
        // the try, so a failure here escapes to the caller.
        Vibrator vib = (Vibrator) context.getActivity().getSystemService(Service.VIBRATOR_SERVICE); 

		try {
			if(vib == null){
				result = FREObject.newObject("设备不支持震动");
			}else{
				try {
					int duration = args[0].getAsInt();
			        vib.vibrate(duration); 
					
					result = FREObject.newObject("已开启震动");
					Debugger.i(AIRExtension.TAG, "try it ok");
				} catch (Exception e) {
					// Reached on any error reading the duration or vibrating; result stays null.
					Debugger.e(AIRExtension.TAG, "try it fail");
				}
			}
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "VibrationFunction exit.");
		
		return result;
	}

}
