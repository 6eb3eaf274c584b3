/*
 * Registers the app key from the first argument, then starts user-action reporting for the
 * extension's current activity, and returns true on success.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

public class BeaconSetAppKey implements FREFunction
{

    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconSetAppKey enter.");
        FREObject fre = null;
        try{
            String appKey = arg1[0].getAsString();

            // setAppKey runs before initUserAction, and true is always passed to initialization.
            // Both calls need AIRExtensionContext.airCtx, and a failure in either leaves the
            // result null.
            UserAction.setAppKey(AIRExtensionContext.airCtx.getActivity(), appKey);
            UserAction.initUserAction(AIRExtensionContext.airCtx.getActivity(), true);

            fre = FREObject.newObject(true);
            Debugger.i(AIRExtension.TAG, "BeaconSetAppKey try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconSetAppKey " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconSetAppKey exit.");
        return fre;
    }

}
