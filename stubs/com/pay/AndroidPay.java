// Stand-in for the Midas pay SDK's AndroidPay; the SDK cannot be had here.
package com.pay;

public class AndroidPay {
    private static String offerId;

    public static void setOfferId(String id) {
        offerId = id;
    }
}
