/*
 * Turns platform GPS updates into messages for a handler. requestUpdates registers this listener
 * once, onLocationChanged wraps each fix as message 100, and removeUpdates or release unregisters
 * it. The requested flag is guarded by the instance lock; it stops repeated requests from
 * registering twice and lets removal be called any number of times.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.amap.api.location.AMapLocation;

/**
 * Satellite fixes for the location controller: it asks the platform's "gps" provider for updates
 * and hands each fix to the controller's handler as message 100 (an AMapLocation).
 */
public class GpsProvider implements LocationListener {

    private final LocationManager locationManager;
    private final Handler handler;
    private boolean requested;

    public GpsProvider(Context context, LocationManager locationManager, Handler handler, LocationController controller) {
        this.locationManager = locationManager;
        this.handler = handler;
    }

    public synchronized void requestUpdates(long minTime, float minDistance) {
        // A missing manager makes the whole provider inert. A second request while registered
        // keeps the first interval and distance.
        if (locationManager == null || requested) {
            return;
        }
        try {
            // Passing the handler's looper makes the platform call onLocationChanged on that
            // looper's thread.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, this, handler.getLooper());
            // Set only after registration succeeds, so a failed request can be tried again.
            requested = true;
        } catch (Exception e) {
            // no gps provider or no permission: no satellite fixes
        }
    }

    public synchronized void removeUpdates() {
        if (locationManager != null && requested) {
            locationManager.removeUpdates(this);
        }
        requested = false;
    }

    public void release() {
        removeUpdates();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            handler.obtainMessage(100, new AMapLocation(location)).sendToTarget();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
