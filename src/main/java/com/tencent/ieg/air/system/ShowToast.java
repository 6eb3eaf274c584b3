/*
 * Shows the first AIR argument as a long toast centred on the screen and returns true. It returns
 * null if reading the argument or showing the toast throws.
 */
package com.tencent.ieg.air.system;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;

/**
 * 显示提示消息的函数<br>
 * 
 */
public class ShowToast implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.i(AIRExtension.TAG, "ShowToast begin.");

		FREObject result = null;
		try {
			// 获取参数值
			String text = args[0].getAsString();
			// 显示toast函数
			Toast toast = Toast.makeText(AIRExtension.context.getActivity().getApplicationContext(),
					text, Toast.LENGTH_LONG);
			// Zero x and y offsets put the toast exactly at the centre of the screen.
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			// True only means show was requested. The toast itself is displayed later by the
			// system.
			result = FREObject.newObject(true);

			Log.d(AIRExtension.TAG, "ShowToast try ok");
		} catch (Exception e) {
			e.printStackTrace();

			Log.e(AIRExtension.TAG, "ShowToast" + e.toString());
		}

		Log.i(AIRExtension.TAG, "ShowToast exit.");

		return result;
	}

}
