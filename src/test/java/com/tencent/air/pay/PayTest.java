/*
 * Checks pay through both extensions: registration and pay in the air extension, how PayManager
 * and ShopPayHandler turn callbacks into events, shopCoins in the ieg extension, and the plain
 * support and environment answers. Callbacks are invoked directly with built responses, and lines
 * logged under APMidasPayAPI show what reached the pay library.
 */
package com.tencent.air.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.air.Harness;
import com.tencent.ieg.air.pay.ShopPayHandler;
import com.tencent.midas.api.APMidasResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Midas pay through both extensions; the billing stand-in never pays, so the paid branch is
 * reached by calling the callbacks as the SDK would. */
public class PayTest extends Harness {

    private static List<String> midasLog() {
        return logged("APMidasPayAPI");
    }

    /**
     * Sets only result code and saved amount; every other field keeps its default.
     */
    private static APMidasResponse response(int resultCode, int realSaveNum) {
        APMidasResponse response = new APMidasResponse();
        response.resultCode = resultCode;
        response.realSaveNum = realSaveNum;
        return response;
    }

    @Test
    public void firstRegistrationWinsAndPayEndsUnpaid() throws Exception {
        assertTrue(call(air, "registerPay", "OFFER1", "oid", "okey", "sid", "st", "pf", "pfk",
                "test").getAsBool());
        call(air, "registerPay", "OFFER2", "oid", "okey", "sid", "st", "pf", "pfk", "release");
        // Only the first registration reaches the library; the second one logs nothing.
        assertEquals(Arrays.asList("env test", "init with offer OFFER1"), midasLog());

        assertTrue(call(air, "pay", "OFFER1", "oid", "okey", "sid", "st", "pf", "pfk", "60",
                "cash", "1", false).getAsBool());
        // An empty third argument is expected to give a session error instead of a pay error.
        call(air, "pay", "OFFER1", "oid", "", "sid", "st", "pf", "pfk", "60", "cash", "1", true);
        assertEquals(Arrays.asList("andPayEvent onAndPayError->0",
                "andPayEvent onAndPaySessionError->0"), events("andPayEvent"));
    }

    @Test
    public void payResultsBecomeEvents() {
        // Result code 0 gives success carrying the saved amount, 2 gives cancel, and any other
        // code gives error, all with 0 except success; need-login becomes a session error.
        PayManager.getInstance().MidasPayCallBack(response(0, 60));
        PayManager.getInstance().MidasPayCallBack(response(2, 0));
        PayManager.getInstance().MidasPayCallBack(response(-1, 0));
        PayManager.getInstance().MidasPayNeedLogin();
        assertEquals(Arrays.asList("andPayEvent onAndPaySuccess->60",
                "andPayEvent onAndPayCancel->0", "andPayEvent onAndPayError->0",
                "andPayEvent onAndPaySessionError->0"), events("andPayEvent"));

        // The ieg handler puts the result code itself in the level, and -1 for need-login.
        ShopPayHandler.getInstance().MidasPayCallBack(response(0, 60));
        ShopPayHandler.getInstance().MidasPayCallBack(response(2, 0));
        ShopPayHandler.getInstance().MidasPayCallBack(response(4, 0));
        ShopPayHandler.getInstance().MidasPayNeedLogin();
        assertEquals(Arrays.asList("qqpay_success 60", "qqpay_cancel 2", "qqpay_error 4",
                "qqpay_needlogin -1"), events("qqpay_"));
    }

    @Test
    public void shopCoinsUsesTheOfferIdSetBefore() throws Exception {
        assertTrue(call(ieg, "setOfferId", "OFFER9").getAsBool());
        // shopCoins returns null in both cases, so its outcome is read from the log and the
        // events; the offer comes from the earlier setOfferId.
        assertNull(call(ieg, "shopCoins", "oid", "okey", "sid", "st", "1", "pf", "pfk", "cash",
                60, false));
        assertNull(call(ieg, "shopCoins", "", "okey", "sid", "st", "1", "pf", "pfk", "cash",
                60, false));
        assertTrue(midasLog().toString().contains("pay 60 of offer OFFER9"));
        assertEquals(Arrays.asList("qqpay_error -1", "qqpay_needlogin -1"), events("qqpay_"));
    }

    @Test
    public void supportAndEnvironmentAnswers() throws Exception {
        assertTrue(call(air, "isSupported").getAsBool());
        assertTrue(call(air, "isSupportIAP").getAsBool());
        assertTrue(call(ieg, "isSupported").getAsBool());
        assertTrue(call(ieg, "setEnv", "test").getAsBool());
        assertTrue(midasLog().contains("env test"));
        // A number where setEnv expects a string gives null.
        assertNull(call(ieg, "setEnv", 1));
    }
}
