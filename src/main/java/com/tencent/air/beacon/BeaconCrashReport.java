/*
 * Sets up crash reporting for the AIR side: it reads one boolean argument and passes it, with the
 * extension's current activity, to CrashReport.initCrashReport.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.AIRExtensionContext;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.eup.CrashReport;

public class BeaconCrashReport implements FREFunction
{

    @Override
    public FREObject call(FREContext ctx, FREObject[] args) {
        Debugger.i(AIRExtension.TAG, "BeaconCrashReport begin.");
        FREObject fre = null;
        try{
            Boolean isUploadProcess = args[0].getAsBool();
            // AIRExtensionContext.airCtx must already be set. If it is null, the
            // NullPointerException is caught below and the function returns null.
            CrashReport.initCrashReport(AIRExtensionContext.airCtx.getActivity(), isUploadProcess);
            fre = FREObject.newObject(true);
            Debugger.d(AIRExtension.TAG, "BeaconCrashReport try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconCrashReport" + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconCrashReport exit.");
        // Returns true on success. It returns null when any step threw, so callers can treat null
        // as failure.
        return fre;
    }
    
}
