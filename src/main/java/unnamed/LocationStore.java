/*
 * Writes a single record that each save overwrites. Latitude and longitude are stored as
 * String.valueOf text, since SharedPreferences has no double and a float would lose precision.
 * apply queues the write.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;

/**
 * Keeps the latest fix (latitude, longitude, accuracy, provider, time) in the preferences file
 * "location_store", so it outlives the process.
 */
public class LocationStore {

    public static void save(Context context, AMapLocation location) {
        // A null context or fix leaves the stored record unchanged.
        if (context == null || location == null) {
            return;
        }
        context.getSharedPreferences("location_store", Context.MODE_PRIVATE).edit()
                .putString("latitude", String.valueOf(location.getLatitude()))
                .putString("longitude", String.valueOf(location.getLongitude()))
                .putFloat("accuracy", location.getAccuracy())
                .putString("provider", location.getProvider())
                .putLong("time", location.getTime())
                .apply();
    }
}
