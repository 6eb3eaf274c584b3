package com.tencent.air.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * 传给微信的网页地址
 * 
 * @Param 网页的url地址
 * @Param 分享标题
 * @Param 分享描述
 * @Param 分享二维码
 * @Param 微信SDK分享类型
 * @Return Boolean值
 */
public class ShareLinkToWeChat implements FREFunction {
	/** Width and height of the thumbnail, which WeChat takes only when it is small. */
	private static final int THUMB_SIZE = 150;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		Debugger.i(AIRExtension.TAG, "ShareLinkToWeChat begin.");

		FREObject result = null;

		try {

			// 网页的url地址
			String link = args[0].getAsString();

			// 分享标题
			String title = args[1].getAsString();

			// 分享描述
			String text = args[2].getAsString();
			
			//分享二维码
			String imgURL = args[3].getAsString();
			
			// 微信SDK分享类型
			int shareType = args[4].getAsInt();
			
			// 初始化一个WXWebpageObject，填写url
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = link;

			// 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = title;
			msg.description = text;

			//变二维码为缩略图
			Bitmap l_bmp = BitmapFactory.decodeFile(imgURL);
			// If decodeFile returns null, the link goes without a thumbnail.
			if (l_bmp != null) {
				msg.thumbData = bmpToByteArr(Bitmap.createScaledBitmap(l_bmp, THUMB_SIZE, THUMB_SIZE, true));
				l_bmp.recycle();
			}
			
			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// "link_" plus current milliseconds separates link requests from the "img_" and
			// "text_" ones.
			req.transaction = "link_" + System.currentTimeMillis();
			req.message = msg;
			req.scene = shareType;

			// 调用api接口发送数据到微信
			boolean succeed = WXAPIManager.getInstance().wxApi.sendReq(req);
			
			// This returns sendReq's own result.
			result = FREObject.newObject(succeed);
			
			Debugger.d(AIRExtension.TAG, "ShareLinkToWeChat try ok " + succeed);

		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "ShareLinkToWeChat " + e.toString());
		}
		
		Debugger.i(AIRExtension.TAG, "ShareLinkToWeChat exit.");

		return result;
	}
	
	/**
	 * Encodes the bitmap as PNG and recycles it, so the bitmap must not be used afterwards. p_bmp
	 * must not be null.
	 */
	private byte[] bmpToByteArr(Bitmap p_bmp) {
		
		byte[] result = null;

		ByteArrayOutputStream output = new ByteArrayOutputStream();

		// Quality 100 has no effect here, since PNG is lossless.
		p_bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

		p_bmp.recycle();

		result = output.toByteArray();

		try {
			output.close();
		} catch (Exception e) {

			e.printStackTrace();

		}

		return result;
	}
}
