/*
 * Keeps the "lbs" and "gps" requests and drives a GpsProvider and an LbsProvider, which report
 * fixes through one MessageHandler. addRequest records each request and starts the matching
 * provider; for "lbs" it also starts GPS while gpsEnabled is set, and runs lbsProvider on a worker
 * thread. The handler takes messages whose what is 100, delivers the AMapLocation to listeners,
 * drops one-shot requests and saves the latest fix through LocationStore. When removeRequest
 * empties the list, the providers stop and the worker thread is interrupted. destroyInstance
 * releases the providers and clears the singleton.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.location.AMapLocation;

import java.util.Iterator;
import java.util.Vector;

/**
 * 定位控制器，维护定位请求
 *
 */
public class LocationController {

    private Context context;

    /**
     * Active requests, written by addRequest and removeRequest and iterated on the handler's
     * thread.
     */
    private Vector<LocationRequest> requests = null;

    /**
     * One-shot requests found during a delivery pass. They are removed after iteration, because
     * removeRequest changes requests and would break the running Vector iterator.
     */
    private Vector<LocationRequest> singleShotRequests = new Vector<LocationRequest>();

    /**
     * Latest fix received, with or without an error; it is saved after every delivery pass.
     */
    private AMapLocation lastLocation;

    /**
     * Most recent fix whose i() value is non-empty.
     */
    private AMapLocation lastValidLocation;

    GpsProvider gpsProvider = null;

    LbsProvider lbsProvider = null;

    boolean started = false;

    boolean lbsEnabled = true;

    /**
     * When false, "lbs" requests do not start the GPS provider.
     */
    boolean gpsEnabled = true;

    SettingsWatcher settingsWatcher;

    /**
     * minTime and minDistance hold the values of the latest addRequest call, 2000 ms and 10 m
     * until then; onGpsStateChanged reuses them to restart GPS.
     */
    private long minTime = 2000;

    private float minDistance = 10;

    long lastUpdateTime;

    static LocationController instance = null;

    /**
     * Thread running lbsProvider; a non-null value means it was already started, and stopProviders
     * resets it to null.
     */
    private volatile Thread workerThread;

    /**
     * Later arguments are ignored once an instance exists.
     */
    public static synchronized LocationController getInstance(Context context, LocationManager locationManager) {
        if (instance == null) {
            instance = new LocationController(context, locationManager);
        }
        return instance;
    }

    private LocationController(Context context, LocationManager locationManager) {
        this.context = context;

        initRequests();
        if (Looper.myLooper() == null) {
            // With no looper on the constructing thread, the handler is bound to the main looper;
            // otherwise it uses the current thread's looper.
            handler = new MessageHandler(context.getMainLooper());
        } else {
            handler = new MessageHandler();
        }

        this.gpsProvider = new GpsProvider(context, locationManager, handler, this);

        this.lbsProvider = new LbsProvider(context, handler, this);
        setStarted(false);
        setLbsEnabled(true);
        setGpsEnabled(true);
        this.settingsWatcher = new SettingsWatcher(this, context);

    }

    private void initRequests() {
        requests = new Vector<LocationRequest>();
    }

    /**
     * Each call overwrites the shared minTime and minDistance, so the latest request sets the
     * providers' rate. A null listener still changes those values but adds no request.
     */
    void addRequest(long minTime, float minDistance, LocationUpdateListener listener, String provider, boolean once) {
        this.minTime = minTime;
        this.minDistance = minDistance;

        if (listener != null) {
            LocationRequest request = new LocationRequest(minTime, minDistance, listener, provider, once);
            requests.add(request);

            if ("gps".equals(provider)) {
                this.gpsProvider.requestUpdates(minTime, minDistance);
            } else if ("lbs".equals(provider)) {
                if (gpsEnabled) {
                    this.gpsProvider.requestUpdates(minTime, minDistance);
                }
                this.lbsProvider.setInterval(minTime);

                setLbsEnabled(true);

                // Only the first "lbs" request starts the thread; later ones just update
                // lbsProvider's interval.
                if (workerThread == null) {
                    this.lbsProvider.setRunning(true);
                    workerThread = new Thread(this.lbsProvider);

                    workerThread.start();
                }
            }
        }
    }

    private void setLbsEnabled(boolean flag) {
        this.lbsEnabled = flag;
    }

    class MessageHandler extends Handler {

        public MessageHandler(Looper mainLooper) {
            super(mainLooper);
            Looper.prepare();
        }

        public MessageHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            try {
                if (msg.what == 100) {
                    if (requests != null) {
                        try {
                            lastLocation = (AMapLocation) msg.obj;
                            if (lastLocation != null && lastLocation.i() != null
                                    && lastLocation.i().length() > 0) {
                                lastValidLocation = lastLocation;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Iterator<LocationRequest> iterator = requests.iterator();
                        LocationRequest request = null;
                        while (iterator.hasNext()) {
                            request = iterator.next();
                            if (request.listener != null) {

                                AMapLocation location = (AMapLocation) msg.obj;
                                // Continuous requests receive only fixes whose c() error code is
                                // 0, while once requests receive every fix. Example: with error
                                // code 4, a once listener is called and a continuous one is not.
                                if (request.once || location.c().getErrorCode() == 0) {
                                    request.listener.onLocationReceived(location);
                                    if (request.once && request.interval == -1) {
                                        if (singleShotRequests != null) {
                                            singleShotRequests.add(request);
                                        }
                                    }
                                }
                            }
                        }
                        if (singleShotRequests != null && singleShotRequests.size() > 0) {
                            for (int i = 0; i < singleShotRequests.size(); i++) {
                                // removeRequest drops every request for that listener, including
                                // continuous ones registered with the same listener.
                                removeRequest(singleShotRequests.get(i).listener);
                            }
                            singleShotRequests.clear();
                        }
                        if (lastLocation != null) {
                            LocationStore.save(context, lastLocation);
                        }
                    }
                }
            } catch (Throwable e) {
            }

        }
    }

    private MessageHandler handler = null;

    /**
     * Removes requests whose listener is null or equal to the given one, plus any null entries,
     * stepping back i and the count after each removal. An empty result stops the providers and
     * removes GPS updates.
     */
    void removeRequest(LocationUpdateListener listener) {
        int defaultValue = requests != null ? requests.size() : 0;
        // 移除一次定位请求
        for (int i = 0; i < defaultValue; i++) {
            LocationRequest request = requests.get(i);
            if (request == null) {
                requests.remove(i);
                defaultValue--;
                i--;
                continue;
            }
            if (request.listener == null || listener.equals(request.listener)) {

                requests.remove(request);
                defaultValue--;
                i--;
            }
        }

        if (requests == null || requests.size() == 0) {
            setStarted(false);
            setLbsEnabled(false);
            stopProviders();
            if (this.gpsProvider != null) {
                this.gpsProvider.removeUpdates();

            }
        }
    }

    /**
     * Clears the running flag before interrupting, and nulls the thread so the next "lbs" request
     * starts a new one.
     */
    void stopProviders() {

        if (lbsProvider != null) {
            lbsProvider.setRunning(false);
        }
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }

    }

    /**
     * The flag is always stored, but the GPS provider is touched only while requests exist;
     * enabling it restarts GPS with the remembered minTime and minDistance.
     */
    void onGpsStateChanged(boolean isEnabled) {

        setGpsEnabled(isEnabled);

        if (requests == null || requests.size() <= 0) {
            return;
        }

        if (isEnabled) {
            this.gpsProvider.removeUpdates();
            this.gpsProvider.requestUpdates(minTime, minDistance);
        } else {
            this.gpsProvider.removeUpdates();
        }

    }

    private void setGpsEnabled(boolean flag) {
        this.gpsEnabled = flag;
    }

    /**
     * Releases the providers and clears the singleton, so the next getInstance call builds a new
     * controller.
     */
    static synchronized void destroyInstance() {
        if (instance != null) {
            instance.release();
        }
        instance = null;
    }

    /**
     * gpsProvider is released and nulled, while lbsProvider is released but its reference is kept.
     */
    void release() {

        if (this.gpsProvider != null) {
            this.gpsProvider.removeUpdates();
            this.gpsProvider.release();
            this.gpsProvider = null;
        }
        if (this.lbsProvider != null) {
            this.lbsProvider.release();
        }

        if (requests != null) {
            requests.clear();
        }
        setStarted(false);
    }

    void setStarted(boolean isstart) {

        this.started = isstart;
    }

}
