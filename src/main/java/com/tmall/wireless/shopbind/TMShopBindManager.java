/*
 * Binds this device to a shop once and records success in a private preferences flag, so later
 * startBinding calls return at once. If no device id exists yet, a shared broadcast receiver waits
 * for the device-id-created action, then on a new thread sends the request and unregisters itself;
 * otherwise the request is sent straight away. Each request carries the cached shop id, the device
 * id and a device security token, and only a successful response sets the flag. sendBindRequest
 * rejects the main thread, so the direct path needs startBinding called off the main looper.
 */
package com.tmall.wireless.shopbind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.taobao.util.TaoLog;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.taobao.dp.DeviceSecuritySDK;
import com.taobao.dp.http.IUrlRequestService;
import com.tmall.wireless.common.core.ITMConfigurationManager;

import unnamed.AppContext;
import unnamed.AppContextHolder2;
import unnamed.AccountService;
import unnamed.BindDeviceShopRequest;
import unnamed.BindDeviceShopResponse;
import unnamed.DeviceIdManager;
import unnamed.ShopIdCache;

/**
 * 将设备与店铺绑定，绑定成功后记录在本地偏好设置中
 */
public class TMShopBindManager {

    /**
     * Single shared instance, so the object registered in startBinding is the same one onReceive
     * later unregisters.
     */
    public static DeviceIdReceiver deviceIdReceiver = new DeviceIdReceiver();

    public static void startBinding() {
        if (isBindSuccess(AppContext.getApplication().getApplicationContext()))
            return;
        // With no device id yet, binding is deferred until the device-id-created broadcast
        // arrives.
        if (DeviceIdManager.getDeviceId() == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.taobao.create.deviceid");
            AppContextHolder2.context.registerReceiver(deviceIdReceiver, filter);
        } else {
            sendBindRequest(DeviceIdManager.getDeviceId());
        }
    }

    private static void sendBindRequest(String deviceId) {
        // Applies to both callers: the receiver's worker thread passes this check, while a direct
        // startBinding call from the main thread ends here with an exception.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
            throw new RuntimeException("please do not call on main thread");
        TaoLog.Logd("bind", "sendbindreqeust");
        BindDeviceShopRequest request = new BindDeviceShopRequest();
        request.shopId = ShopIdCache.getShopId(AppContextHolder2.context.getApplicationContext());
        request.deviceId = deviceId;
        request.umid = fetchSecurityToken(AppContext.getApplication().getApplicationContext());
        BindDeviceShopResponse response = request.send();
        // On failure nothing is stored, so the next startBinding call tries again.
        if (response.success) {
            saveBindSuccess(AppContext.getApplication().getApplicationContext());
        }
    }

    /**
     * Returns an empty string when the security guard instance is null or any exception is thrown;
     * otherwise it returns whatever getSecurityToken gives, which may be null, as the log line
     * below allows.
     */
    private static String fetchSecurityToken(Context context) {
        String securityToken;
        try {
            ITMConfigurationManager.AppEnvironment env = AccountService.get()
                    .getConfigManager()
                    .getAppEnvironment();
            if (SecurityGuardManager.getInstance(context) != null) {
                IUrlRequestService mIUrlRequestService = null;
                DeviceSecuritySDK mDeviceSecurity = DeviceSecuritySDK.getInstance(context);
                // 安全SDK环境编号：预发为2，测试为1，其余为0
                int evnForSec = 0;
                if (env == ITMConfigurationManager.AppEnvironment.STAGE) {
                    evnForSec = 2;
                } else if (env == ITMConfigurationManager.AppEnvironment.TEST) {
                    evnForSec = 1;
                }
                TaoLog.Logd("Umid", "appkey : " + AccountService.get()
                        .getConfigManager()
                        .getAppKey() + " env: " + evnForSec);
                // The request code is only logged; the token is read whatever code initSync
                // returns.
                int requestCode = mDeviceSecurity.initSync(
                        AccountService.get().getConfigManager().getAppKey(), evnForSec,
                        mIUrlRequestService);
                TaoLog.Logd("Umid", "token get request code: " + requestCode);
                securityToken = mDeviceSecurity.getSecurityToken();
                // Logs only whether a token exists, never its value.
                TaoLog.Logd("Umid", "token: " + (securityToken == null ? "null" : "***"));
            } else {
                securityToken = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            securityToken = "";
        }
        return securityToken;
    }

    public static void saveBindSuccess(Context context) {
        TaoLog.Logd("Umid", "bind sucess");
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference",
                Context.MODE_PRIVATE);
        // Stores 1 as the bound marker; apply writes in the background, but later reads through
        // the same preferences see it at once.
        sharedPreferences.edit().putInt("shop_bind_sucess", 1).apply();
    }

    public static boolean isBindSuccess(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.tmall.wireless_preference",
                Context.MODE_PRIVATE);
        // A missing key reads as 0, meaning not bound.
        return sharedPreferences.getInt("shop_bind_sucess", 0) == 1;
    }

    static class DeviceIdReceiver extends BroadcastReceiver {

        private DeviceIdReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive runs on the main thread for a context-registered receiver, and
            // sendBindRequest throws there, so the work moves to a new thread.
            new Thread() {
                @Override
                public void run() {
                    String deviceId = DeviceIdManager.getDeviceId();
                    sendBindRequest(deviceId);
                    try {
                        // Unregisters after the request is sent; an exception here, such as the
                        // receiver already being unregistered, is printed and ignored.
                        AppContextHolder2.context.unregisterReceiver(deviceIdReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }
}
