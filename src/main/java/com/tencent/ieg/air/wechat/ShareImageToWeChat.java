package com.tencent.ieg.air.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.ieg.air.AIRExtension;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import java.io.File;

/**
 * 分享图片到微信
 * @returnType boolean
 * @call 无
 * @param String 图片路径, String 标题, String 描述, int 分享场景
 */
public class ShareImageToWeChat implements FREFunction {
	@Override
	public FREObject call(FREContext ctx, FREObject[] arg1) {
		// 分享图片到微信
		Log.i(AIRExtension.TAG, "ShareImageToWeChat begin.");
		FREObject freobjResult = null;
		try {
			String l_imgPath = arg1[0].getAsString();
			String l_title = arg1[1].getAsString();
			String l_text = arg1[2].getAsString();
			int l_shareType = arg1[3].getAsInt();
			WXImageObject l_imgObj = null;
			
			boolean l_send = false;
			
			// A missing file is not an error: nothing is sent and the call returns false.
			File l_file = new File(l_imgPath);
			Log.d(AIRExtension.TAG, "ShareImageToWeChat imgURL --> "+l_imgPath + "img File is " + l_file.exists()); 
			if(l_file.exists())
			{
				WXMediaMessage l_msg = new WXMediaMessage();  
				l_msg.title = l_title;
				l_msg.description = l_text;
				// 根据图片的路径获取Bitmap对象
				Bitmap l_bmp = BitmapFactory.decodeFile(l_imgPath);
				// decodeFile gives null when the file cannot be decoded as an image; nothing is
				// sent then.
				l_imgObj = new WXImageObject(l_bmp);
				l_msg.mediaObject = l_imgObj;
				SendMessageToWX.Req l_req = new SendMessageToWX.Req();
				// The prefix marks the kind of share; the millisecond timestamp keeps successive
				// requests distinct.
				l_req.transaction = "img_" + System.currentTimeMillis();
				l_req.message = l_msg;
				// The scene is passed straight from the fourth argument without a check.
				l_req.scene = l_shareType;
				l_send = l_bmp != null && AIRExtension.wxApi.sendReq(l_req);
				
			}
			
			// This is the sendReq outcome, false when nothing was sent.
			freobjResult = FREObject.newObject(l_send);
			Log.d(AIRExtension.TAG, "ShareImageToWeChat try ok "+" send is "+l_send);
		} catch (Exception e) {
			// On an exception the result stays null.
			Log.d(AIRExtension.TAG, "ShareImageToWeChat "+e.getLocalizedMessage());
		}
		Log.d(AIRExtension.TAG, "ShareImageToWeChat exit.");
		return  freobjResult;
	}


}
