package com.tencent.ieg.air.xgpush;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.ieg.air.AIRExtension;

/**
 * 删除给定的标签
 * @returnType boolean
 * @call 无
 * @param String信鸽tag
 */
public class DelXGTag implements FREFunction 
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		Log.i(AIRExtension.TAG, "DelXGTag begin.");
		FREObject freobjResult = null;
		try {
			String tag = arg1[0].getAsString();
			// A null or empty tag is skipped, and the call still returns true.
			if(tag != null && !tag.isEmpty())
			{
				XGPushManager.deleteTag(AIRExtension.context.getActivity(), tag);
				Log.d(AIRExtension.TAG, "DelXGTag del succeed");
			}
			freobjResult = FREObject.newObject(true);
			Log.d(AIRExtension.TAG, "DelXGTag try ok");
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "DelXGTag "+e.toString());
		}
		Log.i(AIRExtension.TAG, "DelXGTag exit.");
		return  freobjResult;
	}

}
