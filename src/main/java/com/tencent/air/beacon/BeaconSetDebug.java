/*
 * Controls the reporting library's logging through UserAction.setLogAble with two boolean
 * arguments: whether logging is enabled and whether asserts are opened.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

public class BeaconSetDebug implements FREFunction
{
    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconSetDebug begin.");
        FREObject fre = null;
        try {
            // Both arguments are required. If either is missing or not a boolean, the exception is
            // caught, setLogAble is never reached and the function returns null.
            Boolean isAble = arg1[0].getAsBool();
            Boolean openAssert = arg1[1].getAsBool();
            
            UserAction.setLogAble(isAble, openAssert);

            fre = FREObject.newObject(true);
            Debugger.d(AIRExtension.TAG, "BeaconSetDebug try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconSetDebug " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconSetDebug exit.");
        return fre;
    }
}
