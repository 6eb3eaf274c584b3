/*
 * Forwards one merged user-action event to UserAction.onMergeUserAction by unpacking six
 * positional arguments: event name, success flag, elapsed time, size, real-time flag and an
 * optional count item.
 */
package com.tencent.air.beacon;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.AIRExtension;
import com.tencent.air.system.Debugger;
import com.tencent.feedback.ua.CountItem;
import com.tencent.feedback.ua.UserAction;

public class BeaconMergeUserAction implements FREFunction
{
    @Override
    public FREObject call(FREContext arg0, FREObject[] arg1) {
        Debugger.i(AIRExtension.TAG, "BeaconMergeUserAction begin.");
        FREObject fre = null;
        try {
            String eventName = arg1[0].getAsString();
            boolean isSucceed = arg1[1].getAsBool();
            // Elapse and size are read as ints and then widened to long, so only int-range values
            // can come from the AIR side.
            long elapse = arg1[2].getAsInt();
            long size = arg1[3].getAsInt();
            boolean isRealTime = arg1[4].getAsBool();
            CountItem item = null;
            if (arg1[5] != null) {
                // The sixth argument has the form name-count, so "clicks-3" gives
                // CountItem("clicks", 3). Only the first two dash-separated pieces are used, so
                // "a-b-3" fails in parseLong("b"). That exception is caught, no event is sent and
                // null is returned.
                String[] temp = arg1[5].getAsString().split("-");
                item = new CountItem(temp[0], Long.parseLong(temp[1]));
            }
            UserAction.onMergeUserAction(eventName, isSucceed, elapse, size, isRealTime, item);
            fre = FREObject.newObject(true);
            Debugger.d(AIRExtension.TAG, "BeaconMergeUserAction try ok");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Debugger.e(AIRExtension.TAG, "BeaconMergeUserAction " + ex.toString());
        }
        Debugger.i(AIRExtension.TAG, "BeaconMergeUserAction exit.");
        return fre;
    }

}
