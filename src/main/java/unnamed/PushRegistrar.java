/*
 * Manages push registration. It checks a stored opt-in preference and that it is running in the
 * main process, then registers or unregisters with the push SDK in the mode matching the app
 * environment. Each change queues a background report of the device id and session id to a
 * collection request. Register reports are de-duplicated by an MD5 digest of device id, sid and
 * app version kept in shared preferences. A successful unregister clears that digest. The class
 * also hands out rotating notification slot positions and stores the push device id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.taobao.agoo.TaobaoRegister;
import com.tmall.wireless.common.core.ITMConfigurationManager;
import com.tmall.wireless.core.ITMConstants;
import com.tmall.wireless.service.TMBackgroundPeriodNetService;

import java.io.UnsupportedEncodingException;

import org.android.agoo.client.Mode;

public class PushRegistrar {

    /**
     * The periodic background service is started only when push is enabled.
     */
    public static void startPushService(Context context) {
        if (!PushRegistrar.isPushEnabled(context)) {
            return ;
        }
		
        Intent service = new Intent(context, TMBackgroundPeriodNetService.class);
        context.startService(service);
    }

    /**
     * Only the process named exactly like the package registers, so the app's other processes skip
     * it. A null process name counts as not main.
     */
    private static boolean isMainProcess(Context context) {
        String processName = ProcessUtils.getProcessName(context);
        return processName != null && processName.equalsIgnoreCase(context.getPackageName());
    }

    public static void registerPush() {
        doRegisterPush(false);
    }

	private static String lastDeviceId = null;
	private static Object lock = new Object();
	private static String lastSid;

	/**
	 * reportImmediate additionally starts the background service; the device report is queued
	 * either way.
	 */
	public static void doRegisterPush(boolean reportImmediate) {
        Context context = AccountService.get().getContext();
        if (!isMainProcess(context)) {
            return ;
        }

        if (!isPushEnabled(context)) {
            return ;
        }

        ITMConfigurationManager.AppEnvironment env = AccountService.get().getConfigManager().getAppEnvironment();

		if (reportImmediate) {
			startPushService(context);
        } else if (!isPushEnabled(context)){
            return;
        }
        
        reportDeviceInfo(false);
        
        if(AppConfig3.printLog){
        	TaobaoRegister.setDebug(context, true, false);
        }else{
        	TaobaoRegister.setDebug(context, true, false);
        }
        
        ITMConfigurationManager config = AccountService.get().getConfigManager();
        
        // The environment picks the SDK mode. TEST and STAGE register with an app secret; the
        // default path passes only the app key.
        switch (env) {
        case TEST:
			TaobaoRegister.setAgooMode(context,Mode.TEST);
			TaobaoRegister.register(context, config.getAppKey(), config.getAppSecret(), AppConfig3.userAgent);
            break;
        case STAGE:
            TaobaoRegister.setAgooMode(context,Mode.PREVIEW);
            TaobaoRegister.register(context, config.getAppKey(), "YOUR_AGOO_APP_SECRET", AppConfig3.userAgent);
            break;
        default:
            TaobaoRegister.setAgooMode(context, Mode.TAOBAO);
            TaobaoRegister.register(context, config.getAppKey(), AppConfig3.userAgent);
            break;
        }
    }

    public static void unregisterPush() {
        Context context = AccountService.get().getContext();
        if (!isMainProcess(context)) {
            return;
        }
				
		// The report thread sleeps 3 seconds first, so unregister on the SDK is normally called
		// before the report is sent.
		reportDeviceInfo(true);		
				
        TaobaoRegister.unregister(context);
    }

    public static boolean isPushEnabled(Context context) {
    	// The stored "push_settings" value wins. When it is absent, the default is the inverse of
    	// disablePush. A null context reads as disabled.
    	if(null!=context){
    		SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference", 
                    Activity.MODE_PRIVATE);
      //返回值正好相反
    	   return sharedPreferences.getBoolean("push_settings", SwitchConfig2.getInstance().disablePush == false);
    	}
    	return false;
    }
    public static boolean isRingEnabled(Context context) {
    	SharedPreferences sp = context.getSharedPreferences("com.tmall.wireless_preference", 
                Activity.MODE_PRIVATE);
   	   // The context must be non-null here. The default is the inverse of disableRing.
   	   return sp.getBoolean("push_ring", SwitchConfig2.getInstance().disableRing == false);
    }

    public static void reportDeviceInfo(boolean unregister) {
    	final boolean fUnregister = unregister;
    	
        Context context = AccountService.get().getContext();        
        if (unregister || isPushEnabled(context)) {			//反注册或已开启推送时上报
        	new Thread(new Runnable() {					
                    @Override
                    public void run() {
                    	// The shared lock serialises reports, and the 3-second sleep runs inside
                    	// it, so queued reports start at least 3 seconds apart and never overlap.
                    	synchronized (lock) {
	                       try {
	                            Thread.sleep(3000);
	                        } catch (InterruptedException e) {
	                            e.printStackTrace();
	                        }
                       
                        String deviceId = DeviceIdManager.getDeviceId();
                        // Without an account manager or account info nothing is sent, including on
                        // unregister.
                        if (AccountService.get().getAccountManager() == null || AccountService.get().getAccountManager().getAccountInfo()==null) {
                            return;
                        }
                        String sid = AccountService.get().getAccountManager().getAccountInfo().getSid();
                        
                        if (TextUtils.isEmpty(deviceId)) {
                            TaoLog.Loge("", "push.collect return, deviceID=" + deviceId);
                            return ;
                        }
                        
                        // A register report is skipped when the stored digest equals the digest of
                        // the current device id, sid and version. With no stored digest it is
                        // always sent. Unregister reports are never skipped.
                        if (!fUnregister) {
                            String reportedParamsMD5 = loadReportedParams();
                            if (reportedParamsMD5 != null) {
	                            boolean needUpload = !reportedParamsMD5.equalsIgnoreCase(computeDeviceDigest(deviceId, sid));
	                            
	                            if (!needUpload) {
	                                return ;
	                            }
                            }
                        }
                        
                        PushCollectRequest req = new PushCollectRequest();
                        // The allow flag is read again at send time, so it reflects the setting as
                        // it is then.
                        boolean isPushed=PushRegistrar.isPushEnabled(AccountService.get().getContext());
                        req.setAllow(isPushed);
                        req.setToken(deviceId);
                        if(!TextUtils.isEmpty(sid)){
                            req.setSid(sid);
                        }
                        
                        PushCollectResponse resp = (PushCollectResponse)req.sendRequest();                        
                        // Only a successful response touches storage. Unregister stores null, so
                        // loadReportedParams returns null and the next register report is sent;
                        // register stores the new digest.
                        if (resp != null && resp.isSuccess()) {
                        	lastDeviceId = deviceId;
                        	lastSid = sid;
                        	if (fUnregister) {
                        		saveReportedParams(null);
                        	} else {
                        		saveReportedParams(computeDeviceDigest(lastDeviceId, lastSid));
                        	}
                        }
                    	}
                    }
                }).start();
            
        }
    }
    
    /**
     * The input is deviceid + sid + version, or deviceid + version when sid is empty. An empty
     * device id gives null, and an encoding failure gives an empty string.
     */
    private static String computeDeviceDigest(String deviceid, String sid) {
        String version = AccountService.get().getConfigManager().getVersion();
        
        if (TextUtils.isEmpty(deviceid)) {
            return null;
        }

        String sourceString;

        if (TextUtils.isEmpty(sid)) {
            sourceString = deviceid + version;
        } else {
            sourceString = deviceid + sid + version;
        }

        String ret = "";
        try {
            ret = DigestCrypto.md5Hex(sourceString);
        } catch (UnsupportedEncodingException e) {
        }
        
        return ret;
    }

    private static void saveReportedParams(String params) {
        SharedPreferences.Editor editor = AccountService.get().getContext().getSharedPreferences("com.tmall.wireless_preference", Activity.MODE_PRIVATE).edit();
        editor.putString("push_reported_params", params);
        editor.commit();
    }

    private static String loadReportedParams() {
        SharedPreferences sharedPreferences =  AccountService.get().getContext().getSharedPreferences("com.tmall.wireless_preference", Activity.MODE_PRIVATE);
        return sharedPreferences.getString("push_reported_params", null);
    }

    public static final int[] pushIndexes = new int[]{
            ITMConstants.NOTIFICATION_ID_PUSH_1, ITMConstants.NOTIFICATION_ID_PUSH_2, ITMConstants.NOTIFICATION_ID_PUSH_3,
            ITMConstants.NOTIFICATION_ID_PUSH_4, ITMConstants.NOTIFICATION_ID_PUSH_5,
    };

    /**
     * The stored value advances modulo pushIndexes.length, e.g. 0→1 and 4→0. It returns a position
     * in 0..4, not a notification id. Being synchronized, callers in one process never read the
     * same stored value.
     */
    public static synchronized int nextPushIndex() {
        SharedPreferences sharedPreferences =  AccountService.get().getContext().getSharedPreferences("com.tmall.wireless_preference", Activity.MODE_PRIVATE);
        int next = sharedPreferences.getInt("last_push_index", 0);
        next = (next + 1) % pushIndexes.length;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("last_push_index", next);
        editor.commit();

        return next;
    }

    public static void saveAgooDeviceId(Context context, String id) {
        SharedPreferences storage = context.getSharedPreferences("com.tmall.wireless_preference", Activity.MODE_PRIVATE);
        // apply() writes in the background, unlike the commit() calls above.
        storage.edit().putString("agoo_device_id", id).apply();
    }
}
