// Stand-in for the WeChat SDK's SendMessageToWX; the SDK cannot be had here.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {
    public static class Req {
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
