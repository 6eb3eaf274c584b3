/*
 * Sets the reporting user ID from the first argument and keeps a copy in a public static field.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.UserAction;

public class BeaconSetUesrId implements FREFunction
{

    /**
     * Holds the last ID that was read successfully. It stays null until then and is shared by all
     * instances.
     */
    public static String uin = null;
    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconSetUesrId begin.");
        FREObject fre = null;
        try{
            String id = arg1[0].getAsString();
            // uin is updated before setUserID, so it keeps the new value even if setUserID throws.
            uin = id;
            UserAction.setUserID(id);

            fre = FREObject.newObject(true);
            Debugger.d(AIRExtension.TAG, "BeaconSetUesrId try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconSetUesrId " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconSetUesrId exit.");
        return fre;
    }

}
