/*
 * Runs one push sequence against each function map, registering, adding and deleting tags, then
 * unregistering, and reads XGPushConfig's token and the xg_push preferences to see what each call
 * stored.
 */
package com.tencent.air.xgpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adobe.fre.FREFunction;
import com.tencent.air.Harness;
import com.tencent.android.tpush.XGPushConfig;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** XG push through both extensions. */
public class PushTest extends Harness {

    private Set<String> tags() {
        return activity.getSharedPreferences("xg_push", Context.MODE_PRIVATE)
                .getStringSet("tags", Collections.<String>emptySet());
    }

    private void checkPush(Map<String, FREFunction> f) throws Exception {
        String token = call(f, "registerXgPush", 2100012345, "ACCESSKEY", true).getAsString();
        // The token is a name-based UUID without its dashes, 36 characters less 4, so 32.
        assertEquals(32, token.length());
        assertEquals(token, XGPushConfig.getToken(activity));
        // An id passed as a string rather than an int answers null.
        assertNull(call(f, "registerXgPush", "2100012345", "ACCESSKEY", true));

        assertTrue(call(f, "setXgPushTag", "vip").getAsBool());
        // An empty tag answers true yet changes nothing, so the set stays just vip, here and after
        // the empty delete.
        assertTrue(call(f, "setXgPushTag", "").getAsBool());
        assertEquals(Collections.singleton("vip"), tags());
        assertTrue(call(f, "delXgPushTag", "").getAsBool());
        assertEquals(Collections.singleton("vip"), tags());
        assertTrue(call(f, "delXgPushTag", "vip").getAsBool());
        assertTrue(tags().isEmpty());
        assertNull(call(f, "setXgPushTag"));

        // An empty tag leaves the registration; any other unregisters.
        assertTrue(call(f, "unRegisterXgPush", "").getAsBool());
        assertEquals(token, XGPushConfig.getToken(activity));
        assertTrue(call(f, "unRegisterXgPush", "vip").getAsBool());
        assertNull(XGPushConfig.getToken(activity));
    }

    @Test
    public void pushJobsOfComTencentAir() throws Exception {
        checkPush(air);
    }

    @Test
    public void pushJobsOfComTencentIeg() throws Exception {
        checkPush(ieg);
    }
}
