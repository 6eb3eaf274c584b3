package com.tencent.air.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;

import java.io.File;

/**
 * 向好友分享图片
 * @Param 图片文件路径
 * @Param 标题
 * @Param 描述文本
 * @Param 微信SDK分享类型
 * @Return Boolean值
 */
public class ShareImageToWeChat implements FREFunction {
	
	@Override
	public FREObject call(FREContext p_ctx, FREObject[] p_args) {
		
		Debugger.i(AIRExtension.TAG, "ShareImageToWeChat begin.");
		
		FREObject result = null;
		
		try {
			
			// 图片路径
			String	l_imgPath	= p_args[0].getAsString();
			String	l_title		= p_args[1].getAsString();
			String	l_text		= p_args[2].getAsString();
			int		l_shareType	= p_args[3].getAsInt();
			
			boolean sendSucced = false;
			
			File file = new File(l_imgPath);
			Debugger.i(AIRExtension.TAG, "ShareImageToWeChat imgURL --> "+ l_imgPath + "img File is " + file.exists());
			
			// When the file is missing nothing is sent and the caller gets false; otherwise it gets
			// sendReq's result.
			if(file.exists()){
				
				WXMediaMessage	l_msg		= new WXMediaMessage();
				l_msg.title 				= l_title;
				l_msg.description 			= l_text;

				// decodeFile returns null for an unreadable image, and then nothing is sent.
				Bitmap			l_bmp		= BitmapFactory.decodeFile(l_imgPath);
				WXImageObject	l_imgObj	= new WXImageObject(l_bmp);
				l_msg.mediaObject 			= l_imgObj;

				SendMessageToWX.Req l_req 	= new SendMessageToWX.Req();
				// The "img_" prefix plus current milliseconds tags the request; two shares in the
				// same millisecond get the same id.
				l_req.transaction 			= "img_" + System.currentTimeMillis();
				l_req.message 				= l_msg;
				// scene is the caller's share type, passed through unchecked.
				l_req.scene 				= l_shareType;
				
				sendSucced = l_bmp != null && WXAPIManager.getInstance().wxApi.sendReq(l_req);

			}
			
			result = FREObject.newObject(sendSucced);
			
			Debugger.d(AIRExtension.TAG, "ShareImageToWeChat try ok  send is " + sendSucced);
		}catch(Exception exception){
			Debugger.d(AIRExtension.TAG, "ShareImageToWeChat " + exception.getLocalizedMessage());
		}
		
		Debugger.i(AIRExtension.TAG, "ShareImageToWeChat exit.");
		
		return result;
	}

}
