/*
 * Relays Android activity results to the login code. A lazily created shared instance registers
 * itself as a listener on the activity wrapper in init and unregisters in destroy, so results
 * reach it only between those calls. Each result is logged and handed unchanged to
 * LoginManager.handleResult.
 */
package com.adobe.air;

import android.content.Intent;

import com.tencent.air.login.LoginManager;
import com.tencent.air.system.Debugger;

public class CallbackManager implements AndroidActivityWrapper.ActivityResultCallback {
    static private CallbackManager _instance;
    private AndroidActivityWrapper aaw;

    /**
     * Gets singleton CallbackManager instance.
     * @return CallbackManager object
     */
    static public CallbackManager getInstance() {
        if (_instance == null) {
            _instance = new CallbackManager();
        }
        return _instance;
    }

    public void init() {
        aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
        // Registering the shared instance means any number of contexts calling init still route
        // through this one object.
        aaw.addActivityResultListener(this);
    }

    public void destroy() {
        // The guard makes destroy do nothing when init never ran or destroy already ran.
        if (aaw != null) {
            aaw.removeActivityResultListener(this);
            aaw = null;
        }
    }

    @Override    
	public void onActivityResult(int requestCode, int resultCode, Intent data){
    	Debugger.i("CallbackManager", "-------------------result-----------------");
    	LoginManager.getInstance().handleResult(requestCode, resultCode, data);
    	
	}

}
