/*
 * Starts a speed test over a list of targets. The first argument is a semicolon-separated string,
 * and the second chooses between domain testing and IP testing.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

import java.util.ArrayList;
import java.util.List;

public class BeaconTestSpeed implements FREFunction
{
    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconTestSpeed begin.");
        FREObject fre = null;
        try {
            String str = arg1[0].getAsString();
            String type = arg1[1].getAsString();

            // For example, "a.com;b.com" becomes a two-element list. String.split drops trailing
            // empty pieces, so "a.com;" yields one element, while ";a.com" keeps an empty first
            // entry.
            String[] strs = str.split(";");

            List<String> list = new ArrayList<String>();
            int len = strs.length;
            for (int i = 0; i < len; i++) {
                list.add(strs[i]);
            }

            // Only the exact string "domain" selects testSpeedDomain. Any other value, including
            // "Domain", goes to testSpeedIp.
            if (type.equals("domain")) {
                UserAction.testSpeedDomain(list);
            }
            else {
                UserAction.testSpeedIp(list);
            }

            fre = FREObject.newObject(true);
            Debugger.d(AIRExtension.TAG, "BeaconTestSpeed try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconTestSpeed " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconTestSpeed exit.");
        return fre;
    }
}
