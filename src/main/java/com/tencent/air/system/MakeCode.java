package com.tencent.air.system;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.air.AIRExtension;

import java.io.FileOutputStream;

/**
 * Writes a QR code as a PNG file, e.g. the thumbnail that shareLinkToWeChat takes.
 * @Param 二维码内容
 * @Param PNG文件路径
 * @Return Boolean值
 */
public class MakeCode implements FREFunction {

	/** Width and height of the picture, in pixels. */
	private static final int SIZE = 300;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Debugger.i(AIRExtension.TAG, "MakeCode begin.");

		FREObject result = null;
		try {
			String text = args[0].getAsString();
			String path = args[1].getAsString();

			// Empty text makes encode throw, and the caller then receives null.
			BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
			int[] pixels = new int[SIZE * SIZE];
			for (int y = 0; y < SIZE; y++) {
				for (int x = 0; x < SIZE; x++) {
					pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
				}
			}
			Bitmap bmp = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);

			FileOutputStream output = new FileOutputStream(path);
			try {
				bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
			} finally {
				output.close();
				bmp.recycle();
			}

			result = FREObject.newObject(true);
			Debugger.d(AIRExtension.TAG, "MakeCode try ok " + path);
		} catch (Exception e) {
			e.printStackTrace();
			Debugger.e(AIRExtension.TAG, "MakeCode " + e.toString());
		}

		Debugger.i(AIRExtension.TAG, "MakeCode exit.");

		return result;
	}
}
