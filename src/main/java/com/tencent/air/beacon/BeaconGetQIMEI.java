/*
 * Returns the identifier from UserAction.getQIMEI to the AIR side as a string, and ignores all
 * arguments.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

public class BeaconGetQIMEI implements FREFunction
{

    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconGetQIMEI begin.");
        FREObject fre = null;
        try{
            String imei = UserAction.getQIMEI();

            // If getQIMEI or the conversion throws, fre stays null, and that null becomes the
            // result of the call.
            fre = FREObject.newObject(imei); 
            Debugger.d(AIRExtension.TAG, "BeaconGetQIMEI try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconGetQIMEI " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconGetQIMEI exit.");
        return fre;
    }

}
