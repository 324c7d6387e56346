// Stand-in for the outside device-id SDK: device ids it hands out are kept per app key in the
// app's preferences; clear() forgets the one kept for an app key (so a new one is made next time).
package android.taobao.deviceid;

import android.content.Context;

public class DeviceIDManager {

    private static final DeviceIDManager INSTANCE = new DeviceIDManager();

    public static DeviceIDManager getInstance() {
        return INSTANCE;
    }

    public void clear(Context context, String appKey) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences("device_id_standin", Context.MODE_PRIVATE).edit()
                .remove("device_id_" + appKey).apply();
    }
}
