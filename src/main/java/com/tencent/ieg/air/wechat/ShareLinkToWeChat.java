package com.tencent.ieg.air.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;

/**
 * 分享链接到微信SDK
 * @returnType boolean
 * @call 无
 * @param String链接, String标题, String描述, String缩略图路径, int分享场景
 */
public class ShareLinkToWeChat implements FREFunction {
	/** Width and height of the thumbnail, which WeChat takes only when it is small. */
	private static final int THUMB_SIZE = 150;

	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		// 分享链接到微信SDK
		Log.i(AIRExtension.TAG, "ShareLinkToWeChat begin.");
		FREObject freobjResult = null;
		try {
			// There are five arguments in order: link, title, description, thumbnail path and
			// scene.
			String link = arg1[0].getAsString();
			String title = arg1[1].getAsString();
			String text = arg1[2].getAsString();
			String imgURL = arg1[3].getAsString();
			int shareType = arg1[4].getAsInt();
			// 初始化一个WXWebpageObject，填写url
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = link;

			// 用WXWebpageObject对象初始化一个WXMediaMessage对象
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = title;
			msg.description = text;
			// The thumbnail is read from a local file path despite the name imgURL; decodeFile
			// yields null if it cannot be decoded, and the link then goes without a thumbnail.
			Bitmap l_bmp = BitmapFactory.decodeFile(imgURL);
			if (l_bmp != null) {
				Bitmap l_thumb = Bitmap.createScaledBitmap(l_bmp, THUMB_SIZE, THUMB_SIZE, true);
				msg.thumbData = Util.bmpToByteArray(l_thumb, true);  
				l_bmp.recycle();
			}
			
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The "link_" prefix plus milliseconds tells this request apart from other shares.
			req.transaction = "link_" + System.currentTimeMillis();
			req.message = msg;
			req.scene = shareType;
			
			boolean succeed = AIRExtension.wxApi.sendReq(req);
			
			// This returns sendReq's own result.
			freobjResult = FREObject.newObject(succeed);
			Log.d(AIRExtension.TAG, "ShareLinkToWeChat try ok "+succeed);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(AIRExtension.TAG, "ShareLinkToWeChat "+e.toString());
		}
		Log.i(AIRExtension.TAG, "ShareLinkToWeChat exit.");
		// The result is null if any step threw.
		return  freobjResult;
	}

}
