/*
 * Runs one analytics script against each context's function map and checks both the return values
 * and the lines logged under the UserAction tag. recorded() reads those lines and clears the log,
 * so each check sees only its own lines.
 */
package com.tencent.air.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREFunction;
import com.tencent.air.Harness;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Beacon analytics through both extensions; the stand-in records each event in the log. */
public class BeaconTest extends Harness {

    private static List<String> recorded() {
        List<String> lines = logged("UserAction");
        ShadowLog.clear();
        return lines;
    }

    /**
     * Mismatched input is expected to give null rather than throw: setBeaconDebug with one
     * argument, userAction with malformed JSON, mergeUserAction with a count lacking the dash
     * form, and creahReport with a string.
     */
    private void checkBeacon(Map<String, FREFunction> f) throws Exception {
        assertTrue(call(f, "setBeaconAppKey", "APPKEY").getAsBool());
        assertEquals(15, call(f, "getQIMEI").getAsString().length());
        assertTrue(call(f, "setBeaconUserId", "10001").getAsBool());
        assertTrue(call(f, "setBeaconChannelId", "store").getAsBool());
        assertTrue(call(f, "setBeaconDebug", false, false).getAsBool());
        assertNull(call(f, "setBeaconDebug", true));
        // Drops the lines from the setup calls, so the count below starts at the first userAction.
        recorded();

        assertTrue(call(f, "userAction", "login", true, 30, 2, "{\"lv\":5}", false).getAsBool());
        assertTrue(call(f, "userAction", "logout", false, 1, 0, null, true).getAsBool());
        assertNull(call(f, "userAction", "login", true, 30, 2, "{lv:", false));
        assertTrue(call(f, "mergeUserAction", "open", true, 5, 6, true, "open-3").getAsBool());
        assertTrue(call(f, "mergeUserAction", "open", true, 5, 6, true, null).getAsBool());
        assertNull(call(f, "mergeUserAction", "open", true, 5, 6, true, "open"));
        assertTrue(call(f, "testSpeed", "a.example;b.example", "domain").getAsBool());
        assertTrue(call(f, "testSpeed", "10.0.0.1;", "ip").getAsBool());
        List<String> lines = recorded();
        assertEquals(7, lines.size());
        assertTrue(lines.get(0).startsWith("onUserAction login succeed=true elapse=30 size=2 "
                + "params={lv=5} realTime=false appKey=APPKEY user=10001 channel=store"));
        assertTrue(lines.get(1).startsWith("onUserAction logout succeed=false elapse=1 size=0 "
                + "params=null realTime=true"));
        // The count open-3 is expected to be logged as open=3.
        assertTrue(lines.get(2).contains("realTime=true count=open=3"));
        assertTrue(lines.get(3).contains("count=null"));
        assertTrue(lines.get(4).startsWith("testSpeed domain a.example"));
        assertTrue(lines.get(5).startsWith("testSpeed domain b.example"));
        assertTrue(lines.get(6).startsWith("testSpeed ip 10.0.0.1"));

        // creahReport installs a new default handler; the old one is restored in finally so later
        // tests keep it.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            assertTrue(call(f, "creahReport", true).getAsBool());
            assertNotSame(before, Thread.getDefaultUncaughtExceptionHandler());
            assertNull(call(f, "creahReport", "yes"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void analyticsJobsOfComTencentAir() throws Exception {
        checkBeacon(air);
        // Only the air extension exposes the user id, through BeaconSetUesrId.uin.
        assertEquals("10001", BeaconSetUesrId.uin);
    }

    @Test
    public void analyticsJobsOfComTencentIeg() throws Exception {
        checkBeacon(ieg);
    }
}
