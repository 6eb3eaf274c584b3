// Stand-in for the WeChat SDK's WXImageObject: it keeps the image's PNG bytes (none for a null
// bitmap); the SDK cannot be had here.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.sdk.platformtools.Util;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        if (bitmap != null) {
            imageData = Util.bmpToByteArray(bitmap, false);
        }
    }

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putByteArray("imageData", imageData);
    }
}
