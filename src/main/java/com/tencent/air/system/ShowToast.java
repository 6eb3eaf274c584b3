/*
 * Native function that shows the first argument's text as a long toast centred on screen, built on
 * the application context of the activity held by AIRExtensionContext.
 */
package com.tencent.air.system;

import android.view.Gravity;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;

public class ShowToast implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {		
		Debugger.i(AIRExtension.TAG, "ShowToast begin.");
		
		FREObject result = null;
		try {
			String text = args[0].getAsString();

			Toast toast = Toast.makeText(AIRExtensionContext.airCtx.getActivity()
					.getApplicationContext(), text, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			
			// True means only that show was called; the toast is still on screen, and any failure
			// leaves result null.
			result = FREObject.newObject(true);

			Debugger.d(AIRExtension.TAG, "ShowToast try ok");
			
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "ShowToast" + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "ShowToast exit.");
		
		return result;
	}

}
