/*
 * Unregisters XG push for the extension's activity, but only when the AIR caller passes a
 * non-empty tag string; the tag is not used for anything else.
 */
package com.tencent.ieg.air.xgpush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.ieg.air.AIRExtension;

/**
 * tag非空时注销信鸽推送
 * @returnType boolean
 * @call 无
 * @param String信鸽tag
 */
public class UnregisterXGPush implements FREFunction 
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "UnregisterXGPush begin.");
		FREObject freobjResult = null;
		try {
			String tag = arg1[0].getAsString();
			if(tag != null && !tag.isEmpty())	//tag非空时注销推送
			{
				XGPushManager.unregisterPush(AIRExtension.context.getActivity());
				Log.d(AIRExtension.TAG, "UnregisterXGPush del succeed");
			}
			// True is returned whether or not unregistering happened, so an empty tag gives true
			// with no change; the result is null only if an exception was thrown.
			freobjResult = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "UnregisterXGPush try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "UnregisterXGPush "+e.toString());
		}
		Log.i(AIRExtension.TAG, "UnregisterXGPush exit.");
		return  freobjResult;
	}

}
