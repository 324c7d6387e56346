/*
 * Polls in a loop on whatever thread calls run: each turn reads the platform's last network fix,
 * wraps it or an error in an AMapLocation, posts it to the handler and sleeps for interval ms.
 * setRunning(true) must come before run, because run exits at once while running is false. release
 * or setRunning(false) stops the loop after the current sleep.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.core.AMapLocException;

/**
 * Network (cell / wireless) fixes for the location controller, run on its worker thread: while
 * running it takes the platform's latest "network" fix every interval and hands it to the
 * controller's handler as message 100; when there is none it hands over a failed fix (code 27).
 */
public class LbsProvider implements Runnable {

    private final Context context;
    private final Handler handler;
    /**
     * The volatile fields let the loop see a new interval or a stop from another thread on its
     * next turn.
     */
    private volatile long interval = 2000;
    private volatile boolean running;

    public LbsProvider(Context context, Handler handler, LocationController controller) {
        this.context = context;
        this.handler = handler;
    }

    public void setInterval(long interval) {
        // A zero or negative interval falls back to 2000 ms, so the loop never spins without
        // sleeping.
        this.interval = interval > 0 ? interval : 2000;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void release() {
        running = false;
    }

    @Override
    public void run() {
        while (running) {
            AMapLocation fix;
            Location last = null;
            // Without location permission getLastKnownLocation can throw a SecurityException. The
            // catch turns that into the failed fix below instead of ending the loop.
            try {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null) {
                    last = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            } catch (Exception e) {
                // no permission or no provider: no fix
            }
            if (last != null) {
                fix = new AMapLocation(last);
            } else {
                fix = new AMapLocation("lbs", new AMapLocException(27, "no network location"));
            }
            // obtainMessage binds the message to the handler, so what 100 with the fix as obj is
            // delivered on the handler's thread, not this one.
            handler.obtainMessage(100, fix).sendToTarget();
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends run at once, even while running is still
                // true.
                return;
            }
        }
    }
}
