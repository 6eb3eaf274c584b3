/*
 * Reports one user-action event through UserAction.onUserAction, with an optional string map of
 * extra parameters built from a JSON object string. In this function index 4 holds the JSON string
 * and index 5 the real-time flag, which is the reverse of the merge variant.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BeaconUserAction implements FREFunction
{

    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconUserAction begin.");
        FREObject fre = null;
        try {
            String eventName = arg1[0].getAsString();
            boolean isSucceed = arg1[1].getAsBool();
            // As with elapse, size is read as an int and widened, so only int-range values arrive.
            long elapse = arg1[2].getAsInt();
            long size = arg1[3].getAsInt();
            boolean isRealTime = arg1[5].getAsBool();

            Map<String, String> map = new HashMap<String, String>();
            // A null fifth argument sends a null map, not an empty one. Otherwise every top-level
            // key is copied with its value turned into text, so {"level":3,"ok":true} gives
            // level=3 and ok=true as strings, and nested objects become their JSON text.
            if (arg1[4] != null) {
                String mapStr = arg1[4].getAsString();
                // Malformed JSON throws JSONException, which is caught below, so no event is sent
                // and null is returned.
                JSONObject jsObj = new JSONObject(mapStr);
                
                for (Iterator<?> it = jsObj.keys(); it.hasNext(); ) {
                    String key = it.next().toString();
                    map.put(key, jsObj.get(key).toString());
                }
                Debugger.i(AIRExtension.TAG, "BeaconUserAction map : " + map.toString());
            }
            else {
                map = null;
            }
            UserAction.onUserAction(eventName, isSucceed, elapse, size, map, isRealTime);
            fre = FREObject.newObject(true); 
            Debugger.d(AIRExtension.TAG, "BeaconUserAction try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconUserAction " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconUserAction exit.");
        return fre;
    }

}
