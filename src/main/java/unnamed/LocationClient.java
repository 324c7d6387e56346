/*
 * Routes location requests either to the shared LocationController, for "lbs" and "gps", or
 * straight to the platform LocationManager, for any other provider name. Platform requests are
 * kept in requests and served by one inner ProviderLocationListener. That listener wraps each
 * non-null fix in an AMapLocation and hands it to every listener. It then drops requests whose
 * interval is -1, and unregisters itself once none remain. init must run before any request,
 * because it supplies the context, LocationManager and controller. destroy tears down the
 * controller, the platform registrations and the singleton, so the next getInstance call builds a
 * new client. Each public method either catches Throwable or delegates to one that does, and only
 * prints the stack trace.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationProviderProxy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 位置客户端
 */
public class LocationClient {

    /**
     * Shared client, created lazily by getInstance and cleared by destroy through resetInstance.
     */
    private static LocationClient instance = null;

    /**
     * Monitor for instance creation in getInstance(Activity) and for the teardown in destroy;
     * getInstance(Context) locks the class object instead.
     */
    static Object lock = new Object();

    private Context context;

    /**
     * Platform location service fetched in init; it serves every provider other than "lbs" and
     * "gps" and is where providerListener is unregistered.
     */
    private LocationManager locationManager = null;

    /**
     * Controller serving "lbs" and "gps" requests; requestLocation fetches it again if it is null.
     */
    private LocationController engine = null;

    /**
     * One listener registered with LocationManager for all platform-provider requests; destroy
     * sets it to null, which is why every removal checks it first.
     */
    private ProviderLocationListener providerListener = new ProviderLocationListener();

    /**
     * PendingIntent registrations that destroy unregisters from LocationManager before clearing
     * the list.
     */
    private ArrayList<PendingIntent> pendingIntents = new ArrayList<PendingIntent>();

    private Hashtable<String, LocationProviderProxy> providers = new Hashtable<String, LocationProviderProxy>();

    /**
     * Platform-provider requests only; "lbs" and "gps" requests are held by the controller.
     */
    private Vector<LocationRequest> requests = new Vector<LocationRequest>();

    /**
     * Scratch list of requests with interval -1 found during one callback; they are removed only
     * after the delivery loop, so the indices that loop walks stay valid.
     */
    private Vector<LocationRequest> expiredRequests = new Vector<LocationRequest>();

    /**
     * Receives platform fixes for everything in requests; only onLocationChanged does any work,
     * and the other callbacks are empty.
     */
    class ProviderLocationListener implements LocationUpdateListener {

        public ProviderLocationListener() {
        }

        @Override
        public void onLocationChanged(Location location) {
            try {
                AMapLocation amapLocation = null;
                if (location != null) {
                    amapLocation = new AMapLocation(location);
                    // Every request gets the same AMapLocation object, and a request with interval
                    // -1 is queued for removal after delivery. Example: for [A with interval 1000,
                    // B with interval -1], both listeners are called and requests ends as [A].
                    for (int i = 0; requests != null && i < requests.size(); i++) {
                        LocationRequest request = requests.get(i);
                        if (request != null && request.listener != null) {
                            request.listener.onLocationReceived(amapLocation);
                        }
                        if (request != null && request.interval == -1) {
                            if (expiredRequests != null) {
                                expiredRequests.add(request);
                            }
                        }
                    }
                    if (expiredRequests != null && expiredRequests.size() > 0) {

                        if (requests != null) {
                            // 移除一次定位请求
                            for (int i = 0; i < expiredRequests.size(); i++) {
                                requests.remove(expiredRequests.get(i));
                            }
                            expiredRequests.clear();

                            // When the last request is gone, the shared listener is unregistered
                            // so the platform stops sending fixes.
                            if (requests.size() == 0 && locationManager != null && providerListener != null) {
                                locationManager.removeUpdates(providerListener);
                            }
                        }
                    }
                } else {
                    // A null fix notifies no one, but it still expires requests with interval -1.
                    for (int i = 0; requests != null && i < requests.size(); i++) {
                        LocationRequest request = requests.get(i);
                        if (request != null && request.interval == -1) {
                            if (expiredRequests != null) {
                                expiredRequests.add(request);
                            }
                        }
                    }
                    if (expiredRequests != null && expiredRequests.size() > 0) {

                        if (requests != null) {
                            // 移除一次定位请求
                            for (int i = 0; i < expiredRequests.size(); i++) {
                                requests.remove(expiredRequests.get(i));
                            }
                            expiredRequests.clear();

                            if (requests.size() == 0 && locationManager != null && providerListener != null) {
                                locationManager.removeUpdates(providerListener);
                            }
                        }
                    }
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onLocationReceived(AMapLocation location) {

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

    /**
     * Passing the application context means the client keeps no reference to the Activity.
     */
    private LocationClient(Activity activity) {
        init(activity.getApplicationContext());

    }

    /**
     * @param applicationContext
     */
    private LocationClient(Context applicationContext) {
        init(applicationContext);
    }

    /**
     * Clearing the field lets the next getInstance call construct a fresh client after destroy.
     */
    private static void resetInstance() {
        instance = null;
    }

    /**
     * 获取LocationClient实例
     *
     * @param activity 上下文对象
     * @return LocationClient实例
     */
    public static LocationClient getInstance(Activity activity) {
        // Creates the client under lock on the first call; later calls return the same object and
        // ignore their argument. Returns null only if construction throws.
        try {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationClient(activity);
                }
            }
            return instance;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取LocationClient实例
     *
     * @param context 上下文对象
     * @return LocationClient实例
     */
    public static synchronized LocationClient getInstance(Context context) {

        // Builds the client from the context's application context; as in the Activity overload,
        // later arguments are ignored.
        try {
            if (instance == null) {
                instance = new LocationClient(context.getApplicationContext());
            }

            return instance;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * If getSystemService or the controller lookup throws, engine stays null, and requestLocation
     * tries to obtain the controller again later.
     */
    private void init(Context applicationContext) {
        try {
            this.context = applicationContext;

            locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);

            engine = LocationController.getInstance(applicationContext.getApplicationContext(), locationManager);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Android定位系统GPS Provider是否可用的标示
     *
     * @param enable
     */
    public void setEnabled(boolean enable) {
        // Forwards the GPS on/off flag to the controller, which restarts or stops its GPS provider
        // only while it has pending requests.
        try {
            if (engine != null) {
                engine.onGpsStateChanged(enable);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared path for both public request methods: a null provider becomes "lbs", "lbs" and "gps"
     * go to the controller with the once flag, and any other name is registered with
     * LocationManager and recorded in requests with once set to false.
     */
    private synchronized void requestLocation(String provider, long minTime, float minDistance,
                                              LocationUpdateListener listener, boolean once) {
        try {

            // engine can be null here if init failed or the controller lookup threw.
            if (engine == null) {
                engine = LocationController.getInstance(context.getApplicationContext(), locationManager);
            }

            if (provider == null) {
                provider = "lbs";
            }

            if ("lbs".equals(provider)) {
                //启动自有算法
                if (engine != null) {
                    engine.addRequest(minTime, minDistance, listener, "lbs", once);
                }
            } else if ("gps".equals(provider)) {
                // 启动GPS算法
                if (engine != null) {
                    engine.addRequest(minTime, minDistance, listener, "gps", once);
                }
            } else {
                // 其它算法：交给系统定位提供者
                Looper looper = null;

                // Updates are delivered on the main looper, so providerListener runs on the main
                // thread whichever thread made the request.
                looper = context.getMainLooper();

                if (Looper.myLooper() == null) {
                    looper.prepare();
                }

                LocationRequest request = new LocationRequest(minTime, minDistance, listener, provider, false);

                requests.add(request);

                // Every platform request registers the same providerListener, so a single
                // removeUpdates(providerListener) call stops all of them.
                locationManager.requestLocationUpdates(provider, minTime, minDistance, providerListener, looper);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动持续定位功能
     *
     * @param provider     定位方式："lbs"、"gps" 或系统定位提供者名称
     * @param minTime      The minimum time interval for notifications, in milliseconds.
     * @param minDistance  The minimum distance interval for notifications, in meters
     * @param listener     回调listener对象，位置变化时被调用
     * @see LocationUpdateListener
     */
    @Deprecated
    public synchronized void requestLocationUpdates(String provider, long minTime, float minDistance,
                                                    LocationUpdateListener listener) {
        // Continuous mode: once is false, so the controller delivers only fixes whose error code
        // is 0.
        requestLocation(provider, minTime, minDistance, listener, false);

    }

    /**
     * 请求一次定位功能
     *
     * @param provider     定位方式："lbs"、"gps" 或系统定位提供者名称
     * @param minTime      The minimum time interval for notifications, in milliseconds.
     * @param minDistance  The minimum distance interval for notifications, in meters
     * @param listener     回调listener对象，位置变化时被调用
     * @see LocationUpdateListener
     */
    public synchronized void requestLocationOnce(String provider, long minTime, float minDistance,
                                                 LocationUpdateListener listener) {

        // once is true, so the controller delivers even a fix with a nonzero error code, and drops
        // the request after delivery when its interval is -1.
        requestLocation(provider, minTime, minDistance, listener, true);
    }

    /**
     * 移除某一个listener对应的定位的请求
     *
     * @param listener
     */

    public synchronized void removeUpdates(LocationUpdateListener listener) {

        // Removes the listener from the controller, from LocationManager directly, and from the
        // platform list; when that list becomes empty, providerListener is unregistered as well.
        try {
            if (listener != null) {
                if (engine != null) {
                    engine.removeRequest(listener);
                }
                locationManager.removeUpdates(listener);
            }

            if (requests != null && requests.size() > 0) {
                int size = requests.size();
                // After each removal, i and size step back so that the element shifted into slot i
                // is checked next. Example: removing L from [L, L, M] deletes at i=0 twice,
                // leaving [M].
                for (int i = 0; i < size; i++) {
                    LocationRequest request = requests.get(i);
                    if (listener.equals(request.listener) == true) {
                        requests.remove(request);
                        size--;
                        i--;
                    }
                }
                if (requests.size() == 0) {
                    if (providerListener != null) {
                        locationManager.removeUpdates(providerListener);
                    }

                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止定位功能，您可以在此函数中做一些回收的工作
     *
     * @deprecated 请使用 {@link #destroy()}
     */
    @Deprecated
    public void stop() {
        try {
            // Same teardown as destroy.
            destroy();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 销毁定位客户端，同时销毁本地定位服务。销毁和移除定位请求也可以通过
     * {@link #removeUpdates(LocationUpdateListener listener)} 实现
     */
    public void destroy() {

        // The controller is destroyed first, then the lists are cleared and platform registrations
        // removed, and the fields are nulled last; all of this happens under lock so it cannot
        // interleave with getInstance(Activity).
        try {
            synchronized (lock) {
                LocationController.destroyInstance();
                if (providers != null) {
                    providers.clear();
                }
                if (requests != null) {
                    requests.clear();
                }
                if (this.locationManager != null) {
                    if (providerListener != null) {
                        this.locationManager.removeUpdates(providerListener);
                    }
                    if (pendingIntents != null) {
                        for (int i = 0; i < pendingIntents.size(); i++) {
                            PendingIntent pendingIntent = pendingIntents.get(i);
                            if (pendingIntent != null) {
                                this.locationManager.removeUpdates(pendingIntent);
                            }
                        }
                    }

                }
                if (pendingIntents != null) {
                    pendingIntents.clear();
                }
                // The singleton is reset, so getInstance returns a new client from now on.
                engine = null;
                resetInstance();
                providerListener = null;

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
