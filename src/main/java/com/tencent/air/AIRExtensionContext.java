/*
 * Defines the extension context, which maps each function name the ActionScript side calls to its
 * handler object and sends status events back to the AIR runtime. Constructing it connects the
 * shared CallbackManager to the activity wrapper so activity results reach login handling, and
 * dispose disconnects it. AIRExtension.createContext keeps the instance in the static airCtx
 * field, which the static dispatchEvent uses, so events can be sent only after a context exists.
 */
package com.tencent.air;

import android.util.Log;

import com.adobe.air.CallbackManager;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.tencent.air.beacon.BeaconCrashReport;
import com.tencent.air.beacon.BeaconGetQIMEI;
import com.tencent.air.beacon.BeaconMergeUserAction;
import com.tencent.air.beacon.BeaconSetAppKey;
import com.tencent.air.beacon.BeaconSetChannelID;
import com.tencent.air.beacon.BeaconSetDebug;
import com.tencent.air.beacon.BeaconSetUesrId;
import com.tencent.air.beacon.BeaconTestSpeed;
import com.tencent.air.beacon.BeaconUserAction;
import com.tencent.air.empty.EmptyResp;
import com.tencent.air.login.TencentGetUserInfo;
import com.tencent.air.login.TencentLogin;
import com.tencent.air.login.TencentLoginWithOpenId;
import com.tencent.air.login.TencentLogout;
import com.tencent.air.pay.IsSupportIAP;
import com.tencent.air.pay.RegisterPay;
import com.tencent.air.pay.ShopCoins;
import com.tencent.air.system.AppCallout;
import com.tencent.air.system.CheckAppInstalledFunction;
import com.tencent.air.system.CheckNetworkType;
import com.tencent.air.system.GetActivityIntent;
import com.tencent.air.system.GetDeviceInfo;
import com.tencent.air.system.IsSupportedFunciton;
import com.tencent.air.system.MakeCode;
import com.tencent.air.system.ShowToast;
import com.tencent.air.system.VibrationFunction;
import com.tencent.air.wechat.IsInstalledWeChat;
import com.tencent.air.wechat.IsSupportedWeChat;
import com.tencent.air.wechat.OpenWeChat;
import com.tencent.air.wechat.RegisterWeChat;
import com.tencent.air.wechat.ShareImageToWeChat;
import com.tencent.air.wechat.ShareLinkToWeChat;
import com.tencent.air.wechat.ShareTextToWeChat;
import com.tencent.air.xgpush.DelXGTag;
import com.tencent.air.xgpush.RegisterXGPush;
import com.tencent.air.xgpush.SetXGTag;
import com.tencent.air.xgpush.UnregisterXGPush;

import java.util.HashMap;
import java.util.Map;

public class AIRExtensionContext extends FREContext{
	
	/**
	 * Shared handle set by AIRExtension.createContext and nulled by AIRExtension.dispose;
	 * dispatchEvent dereferences it directly.
	 */
	public static AIRExtensionContext airCtx;
	public static String mode;

	 
	/**
	 * Builds a new map on each call. Keys are matched exactly against the names the ActionScript
	 * caller uses, spellings such as creahReport and getAcivityIntent included, so changing a key
	 * breaks that call. Several keys name a different class, for example pay uses ShopCoins and
	 * showAlert uses ShowToast.
	 */
	public Map<String, FREFunction> getFunctions() {
		Map<String,FREFunction> functionMap = new HashMap<String,FREFunction>();
		functionMap.put("isSupported",new IsSupportedFunciton());
		functionMap.put("vibrateDevice",new VibrationFunction());
		functionMap.put("isSupportIAP",new IsSupportIAP());
		functionMap.put("registerPay", new RegisterPay());
		functionMap.put("pay", new ShopCoins());
		functionMap.put("tencentApiLogin", new TencentLogin());
		functionMap.put("tencentApiLoginWithIdAndToken", new TencentLoginWithOpenId());
		functionMap.put("tencentApiGetUserInfo", new TencentGetUserInfo());
		functionMap.put("tencentApiLogout", new TencentLogout());
		functionMap.put("isInstalledWeChat", new IsInstalledWeChat());
		functionMap.put("isSupportedWeChat", new IsSupportedWeChat());
		functionMap.put("registerWeChat", new RegisterWeChat());
		functionMap.put("openWeChat", new OpenWeChat());
		functionMap.put("shareTextToWeChat", new ShareTextToWeChat());
		functionMap.put("shareImageToWeChat", new ShareImageToWeChat());
		functionMap.put("shareLinkToWeChat", new ShareLinkToWeChat());
		functionMap.put("setBeaconAppKey", new BeaconSetAppKey());
		functionMap.put("setBeaconUserId", new BeaconSetUesrId());
		functionMap.put("userAction", new BeaconUserAction());
		functionMap.put("setBeaconDebug", new BeaconSetDebug());
		functionMap.put("setBeaconChannelId", new BeaconSetChannelID());
		functionMap.put("mergeUserAction", new BeaconMergeUserAction());
		functionMap.put("testSpeed", new BeaconTestSpeed());
		functionMap.put("creahReport", new BeaconCrashReport());
		functionMap.put("getQIMEI", new BeaconGetQIMEI());
		// These three names each get their own EmptyResp instance, so all three are accepted by
		// the same handler class.
		functionMap.put("enableSpeedTrack", new EmptyResp());
		functionMap.put("enableEventRecord", new EmptyResp());
		functionMap.put("enableCrashReport", new EmptyResp());
		functionMap.put("registerXgPush", new RegisterXGPush());
		functionMap.put("unRegisterXgPush", new UnregisterXGPush());
		functionMap.put("setXgPushTag", new SetXGTag());
		functionMap.put("delXgPushTag", new DelXGTag());
		functionMap.put("getDeviceInfo", new GetDeviceInfo());
		functionMap.put("appCallout", new AppCallout());
		functionMap.put("getAcivityIntent", new GetActivityIntent());
		functionMap.put("checkAppInstalled", new CheckAppInstalledFunction());
		functionMap.put("checkNetworkType", new CheckNetworkType());
		functionMap.put("showAlert", new ShowToast());
		functionMap.put("makeCode", new MakeCode());
		return functionMap;
	}

	 
	public AIRExtensionContext() {
		super();
		// Registers the shared CallbackManager as an activity-result listener as soon as the
		// context is built; init fetches the activity wrapper at this point.
		CallbackManager.getInstance().init();
	}
	
	 
	public void dispose() {
		// Removes that listener; a repeated call does nothing because destroy checks for a cleared
		// wrapper. airCtx is left as is and is cleared by AIRExtension.dispose.
		CallbackManager.getInstance().destroy();
	}
	
	/**
	 * Logs the event under the module type and sends it as a status event whose code is the module
	 * type and whose level is eventType->data; for example ("login", "success", null) sends code
	 * "login" with level "success->0".
	 */
	public static void dispatchEvent(String p_moduleType ,String p_eventType,String p_data){
		// Null or empty data is replaced with "0", so the level text always has something after
		// the arrow.
		if(p_data==null||p_data.isEmpty()){p_data="0";}
		String eventLog = p_eventType+"->"+p_data;
		Log.i(p_moduleType, eventLog);
		// The event is queued asynchronously; calling this while airCtx is null throws a
		// NullPointerException.
		airCtx.dispatchStatusEventAsync(p_moduleType,eventLog);
	}
	
}
