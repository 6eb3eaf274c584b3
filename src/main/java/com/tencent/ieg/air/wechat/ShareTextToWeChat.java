/*
 * Shares plain text through WeChat: it wraps the first argument in a WXTextObject inside a
 * WXMediaMessage, builds a SendMessageToWX request for the scene given as the second argument, and
 * sends it with the shared AIRExtension.wxApi that RegisterWeChat sets.
 */
package com.tencent.ieg.air.wechat;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

/**
 * 分享文字到微信
 * @returnType boolean
 * @call 无
 * @param String内容, int分享场景
 */
public class ShareTextToWeChat implements FREFunction {
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg2) {
		// 分享文字到微信
		Log.i(AIRExtension.TAG, "ShareTextToWeChat begin.");
		FREObject freobjResult = null;
		try {
			String text = arg2[0].getAsString();
			int type = arg2[1].getAsInt();
			// 初始化一个WXTextObject对象
			WXTextObject textObj = new WXTextObject();
			textObj.text = text;
			// 用WXTextObject对象初始化一个WXMediaMessage对象
			WXMediaMessage media = new WXMediaMessage();
			media.mediaObject = textObj;
			// The same text also serves as the message description.
			media.description = text;
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// Tags the request with text_ plus the current millisecond time, so requests sent at
			// least a millisecond apart carry distinct transaction values.
			req.transaction = "text_" + System.currentTimeMillis();
			req.message = media;
			// The scene integer is passed to the SDK without any check.
			req.scene = type;

			boolean  r = AIRExtension.wxApi.sendReq(req);
			
			// This is r, the result of sendReq. The result is null if an exception was thrown.
			freobjResult = FREObject.newObject(r);
			Log.d(AIRExtension.TAG, "ShareTextToWeChat try ok "+r);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "ShareTextToWeChat "+e.toString());
		}
		Log.i(AIRExtension.TAG, "ShareTextToWeChat exit.");
		return  freobjResult;
	}

}
