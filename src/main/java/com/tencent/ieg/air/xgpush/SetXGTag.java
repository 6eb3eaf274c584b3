package com.tencent.ieg.air.xgpush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.ieg.air.AIRExtension;

/**
 * 将客户端绑定一个标签
 * @returnType boolean
 * @call 无
 * @param String信鸽tag
 */
public class SetXGTag implements FREFunction 
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "SetXGTag begin.");
		FREObject freobjResult = null;
		try {
			String tag = arg1[0].getAsString();
			// A null or empty tag is skipped, and the call still returns true.
			if(tag != null && !tag.isEmpty())
			{
				XGPushManager.setTag(AIRExtension.context.getActivity(), tag);
				Log.d(AIRExtension.TAG, "SetXGTag set succeed");
			}
			freobjResult = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "SetXGTag try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "SetXGTag "+e.toString());
		}
		Log.i(AIRExtension.TAG, "SetXGTag exit.");
		return  freobjResult;
	}

}
