/*
 * Builds the table that maps each name ActionScript calls to an FREFunction handler for beacon
 * reporting, WeChat, XG push, system queries and payment, and gives other code a static route back
 * to ActionScript. The constructor stores itself in a static field, so dispatchEvent can send
 * status events without holding a context reference, but only after a context has been
 * constructed. If several contexts are built, the most recent one receives the events.
 */
package com.tencent.ieg.air;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.tencent.ieg.air.beacon.BeaconCrashReport;
import com.tencent.ieg.air.beacon.BeaconGetQIMEI;
import com.tencent.ieg.air.beacon.BeaconMergeUserAction;
import com.tencent.ieg.air.beacon.BeaconSetAppKey;
import com.tencent.ieg.air.beacon.BeaconSetChannelID;
import com.tencent.ieg.air.beacon.BeaconSetDebug;
import com.tencent.ieg.air.beacon.BeaconSetUesrId;
import com.tencent.ieg.air.beacon.BeaconTestSpeed;
import com.tencent.ieg.air.beacon.BeaconUserAction;
import com.tencent.ieg.air.pay.IsSupportedPay;
import com.tencent.ieg.air.pay.SetPayEnv;
import com.tencent.ieg.air.pay.SetPayOfferId;
import com.tencent.ieg.air.pay.ShopCoins;
import com.tencent.ieg.air.system.AppCallout;
import com.tencent.ieg.air.system.CheckAppInstalledFunction;
import com.tencent.ieg.air.system.CheckNetworkType;
import com.tencent.ieg.air.system.GetActivityIntent;
import com.tencent.ieg.air.system.GetDeviceInfo;
import com.tencent.ieg.air.system.ShowToast;
import com.tencent.ieg.air.wechat.IsSupportedWeChat;
import com.tencent.ieg.air.wechat.OpenWeChat;
import com.tencent.ieg.air.wechat.RegisterWeChat;
import com.tencent.ieg.air.wechat.ShareImageToWeChat;
import com.tencent.ieg.air.wechat.ShareLinkToWeChat;
import com.tencent.ieg.air.wechat.ShareTextToWeChat;
import com.tencent.ieg.air.xgpush.DelXGTag;
import com.tencent.ieg.air.xgpush.RegisterXGPush;
import com.tencent.ieg.air.xgpush.SetXGTag;
import com.tencent.ieg.air.xgpush.UnregisterXGPush;

import java.util.HashMap;
import java.util.Map;

public class AIRExtensionContext extends FREContext {

    /**
     * Most recently constructed context, read by dispatchEvent; null until the constructor first
     * runs.
     */
    private static AIRExtensionContext _instance;

    public AIRExtensionContext() {
        Log.i(AIRExtension.TAG, "Creating AIRExtensionContext");
        // Overwrites any earlier context, so after a second createContext all events go to the new
        // one.
        _instance = this;
    }

	/**
	 * Holds no resources of its own; the extension's dispose does the push-manager cleanup.
	 */
	@Override
	public void dispose() {

	}

	/**
	 * Builds a fresh HashMap of new handler instances on each call. The keys are the exact names
	 * the ActionScript side must pass, spelled as written here.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {

        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        
        functionMap.put("setBeaconAppKey", 		new BeaconSetAppKey());//设置beacon的APPKey
        functionMap.put("setBeaconDebug", 		new BeaconSetDebug());
        functionMap.put("setBeaconUserId", 		new BeaconSetUesrId());//设置beacon的用户id
        functionMap.put("setBeaconChannelId", 	new BeaconSetChannelID());//设置beacon的用户渠道
        functionMap.put("userAction", 			new BeaconUserAction());//单次上报用户事件
        functionMap.put("mergeUserAction", 		new BeaconMergeUserAction());
        functionMap.put("testSpeed", 			new BeaconTestSpeed());//测试网络
        functionMap.put("creahReport", 			new BeaconCrashReport());//初始化crash上报
        functionMap.put("getQIMEI", 			new BeaconGetQIMEI());//获取beacon的设备号
        
        // initWeChat and registerWeChat get separate RegisterWeChat instances, and sendLink and
        // shareLinkToWeChat get separate ShareLinkToWeChat instances, so the two names in each
        // pair run the same code.
        functionMap.put("initWeChat", 			new RegisterWeChat());
        functionMap.put("sendLink", 			new ShareLinkToWeChat());
        functionMap.put("openWX", 				new OpenWeChat());
        
        functionMap.put("registerWeChat", 		new RegisterWeChat());
        functionMap.put("isSupportedWeChat", 	new IsSupportedWeChat());//是否支持微信
        functionMap.put("shareTextToWeChat", 	new ShareTextToWeChat());//分享文本到微信
        functionMap.put("shareImageToWeChat", 	new ShareImageToWeChat());//分享图片到微信
        functionMap.put("shareLinkToWeChat", 	new ShareLinkToWeChat());//分享链接到微信
        
        functionMap.put("registerXgPush", 		new RegisterXGPush());//注册信鸽推送
        functionMap.put("unRegisterXgPush", 	new UnregisterXGPush());//取消信鸽推送
        functionMap.put("setXgPushTag", 		new SetXGTag());//设置标签
        functionMap.put("delXgPushTag", 		new DelXGTag());//取消标签
        
        functionMap.put("getDeviceInfo", 		new GetDeviceInfo());//获取设备信息
        functionMap.put("appCallout", 			new AppCallout());//打开一个手机应用
        functionMap.put("getAcivityIntent", 	new GetActivityIntent());//获取activity启动参数
        functionMap.put("checkAppInstalled", 	new CheckAppInstalledFunction());//检查应用是否安装
        functionMap.put("checkNetworkType", 	new CheckNetworkType());//检查手机网络类型
        functionMap.put("showAlert", 			new ShowToast());//弹出一个提示
        
        functionMap.put("setEnv", 				new SetPayEnv());//设置支付环境
        functionMap.put("setOfferId", 			new SetPayOfferId());//设置腾讯支付的offerid
        functionMap.put("isSupported", 			new IsSupportedPay());//是否支持腾讯支付
        functionMap.put("shopCoins", 			new ShopCoins());//发起腾讯支付拉起货币支付
        
        
        return functionMap;
	}
	
	/**
	 * Passes type as the StatusEvent code and code as its level, because dispatchStatusEventAsync
	 * takes (code, level), and the event reaches ActionScript asynchronously. Throws
	 * NullPointerException if no context has been constructed yet.
	 */
	public static void dispatchEvent(String type, String code) {
		_instance.dispatchStatusEventAsync(type, code);
	}

}
