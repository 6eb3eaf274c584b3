/*
 * Passes the first argument, as a string, to UserAction.setChannelID and returns true. It returns
 * null if reading the argument or the call throws.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

public class BeaconSetChannelID implements FREFunction
{

    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconSetChannelID begin.");
        FREObject fre = null;
        try{
            // If the first argument is absent or null, reading it throws. The catch then returns
            // null without calling setChannelID.
            String id = arg1[0].getAsString();
            
            UserAction.setChannelID(id);
            fre = FREObject.newObject(true);
            Debugger.d(AIRExtension.TAG, "BeaconSetChannelID try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconSetChannelID " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconSetChannelID exit.");
        return fre;
    }

}
