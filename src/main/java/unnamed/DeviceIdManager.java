/*
 * Caches a device id in a static field. On first demand it fills the field from the registration
 * id for the app context, or else from a private preferences entry, and it registers any id it
 * finds with the Mtop instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.taobao.agoo.TaobaoRegister;

import mtopsdk.mtop.intf.Mtop;

public class DeviceIdManager {
    private static String deviceId = null;

    public static String getDeviceId() {
        LogUtils2.debugFormat("TMDeviceID", "1  getDeviceId %s", deviceId);
        // Lookup runs whenever the cache is null or empty, so an empty result is looked up again
        // on every call.
        if (TextUtils.isEmpty(deviceId)) {
            String dId = TaobaoRegister.getRegistrationId(AppContext.getContext());
            LogUtils2.logDebug("TMDeviceID", "2  getDeviceId " + dId);
            if (TextUtils.isEmpty(dId)) {
                LogUtils2.logDebug("TMDeviceID", "3  getDeviceId " + dId);
                loadDeviceIdFromPrefs();
            } else {
                deviceId = dId;
            }
            // Registration runs each time a lookup fills the cache. It reads the context through
            // AccountService, so AccountService.init must have run first.
            if (!TextUtils.isEmpty(deviceId)) {
                Mtop.instance(AccountService.get().getContext())
                        .registerDeviceId(deviceId);
            }
        }

        LogUtils2.debugFormat("TMDeviceID", "5  getDeviceId %s", deviceId);
        return deviceId;
    }

    private static void loadDeviceIdFromPrefs() {
        if (AppContext.getContext() != null) {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = AppContext.getContext()
                        .getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE)
                        .getString("agoo_device_id", null);
                LogUtils2.debugFormat("TMDeviceID", "4  getDeviceId %s", deviceId);
            }
        }

    }

    /**
     * Overwrites the cache without registering the id; null or empty makes the next getDeviceId
     * look it up again.
     */
    public static void setDeviceId(String value) {
        deviceId = value;
    }
}
