/*
 * Sends plain text to WeChat through the shared wxApi and returns sendReq's Boolean, with the
 * second argument used as the target scene. Any exception, such as a missing argument or a wxApi
 * not yet set by RegisterWeChat, leaves the result null.
 */
package com.tencent.air.wechat;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;

/**
 * 向好友分享文本内容
 * @Param 分享的文本内容
 * @Param 微信SDK分享类型
 * @Return Boolean值
 */
public class ShareTextToWeChat implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "ShareTextToWeChat begin.");

		FREObject result = null;

		try {

			// 分享的文本内容
			String text = args[0].getAsString();
			
			// 微信SDK分享类型
			int type = args[1].getAsInt();

			// 初始化一个WXTextObject对象
			WXTextObject textObj = new WXTextObject();
			textObj.text = text;

			// 用WXTextObject对象初始化一个WXMediaMessage对象
			WXMediaMessage media = new WXMediaMessage();
			media.mediaObject = textObj;
			// The same text goes into both the text object and the message description.
			media.description = text;

			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The transaction id is this prefix plus the current time in milliseconds, so ids from
			// different share kinds stay apart.
			req.transaction = "text_" + System.currentTimeMillis();
			req.message = media;
			// The scene value is passed on exactly as the caller gave it, with no range check
			// here.
			req.scene = type;
			
			//调用api接口，发送数据到微信
			boolean succeed = WXAPIManager.getInstance().wxApi.sendReq(req);

			// Returns sendReq's result.
			result = FREObject.newObject(succeed);
			
			Debugger.d(AIRExtension.TAG, "ShareTextToWeChat try ok " + succeed);
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "ShareTextToWeChat " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "ShareTextToWeChat exit.");

		return result;
	}
}
