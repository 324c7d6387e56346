/*
 * Runs location requests through one shared manager. init wires up a location client and a
 * callback, and each request checks network and GPS, throttles repeats, asks the client for a fix
 * and starts a timeout watcher. Results are mapped into TMLocation, filtered for repeats and
 * passed to every registered listener. The latest fix is then saved to shared preferences for
 * getCachedLocation. init must run before any request, and mCurrentLocation is shared by the
 * callback, the request path and the watcher thread, where null means a request is still waiting.
 */
package com.tmall.wireless.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.List;

import unnamed.AMapLocationListener;
import unnamed.LocationClient;
import unnamed.LocationResultCode;
import unnamed.TMLocationUtils;

public final class TMLocationManager {

    private static final String TAG = TMLocationManager.class.getSimpleName();

    /**
     * The constructor is private, so INSTANCE and getInstance always give the same object.
     */
    public static final TMLocationManager INSTANCE = new TMLocationManager();
    private static final long DEFAULT_LOCATION_TIMEOUT = 1000 * 10;
    private Handler mUIHnadler;
    private Context mContext;
    private List<ITMLocationListener> mListeners;

    private TMLocationManager() {
    }

    public static TMLocationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call with a non-null context has any effect, and later calls are ignored even
     * with a different context. The application context is kept rather than the one passed in.
     */
    public void init(Context context) {
        if (context != null && mContext == null) {
            mUIHnadler = new Handler(Looper.getMainLooper());
            this.mContext = context.getApplicationContext();
            mLocationManagerProxy = LocationClient.getInstance(mContext);
            // Of these callbacks only onLocationReceived does any work; the others are empty.
            aMapLocationListener = new AMapLocationListener() {

                @Override
                public void onLocationChanged(Location location) {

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

                @Override
                public void onLocationReceived(AMapLocation location) {
                    TMLocation tmLocation = mappingAMapLocation(location);
                    // innerRequestLocation resets mCurrentLocation to null, so the first fix after
                    // a request always passes this check. Later fixes with the same accuracy,
                    // latitude and longitude are dropped without notifying anyone.
                    if (tmLocation.equals(mCurrentLocation)) {
                        Log.d(TAG, "ignore same location " + tmLocation.toJSONData().toString());
                        return;
                    }
                    TMLocationManager.this.mLastLocation = tmLocation;
                    TMLocationManager.this.mCurrentLocation = tmLocation;
                    notifyLocationChange(mLastLocation);
                    saveLastLocation(TMLocationManager.this.mLastLocation);
                }
            };
        }
    }

    public void registerLocationListener(ITMLocationListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<ITMLocationListener>();
        }
        // Null listeners and ones already registered are ignored, so each listener is called at
        // most once per notification.
        if ((listener != null) && (!mListeners.contains(listener))) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(ITMLocationListener listener) {
        if (mListeners != null && mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    public void unRegisterAllListeners() {
        if (mListeners != null) {
            mListeners.clear();
        }
    }

    public void stopLocation() {
        if (mLocationManagerProxy != null) {
            mLocationManagerProxy.removeUpdates(aMapLocationListener);
            mLocationManagerProxy.stop();
        }
        // Cleared so that the next request creates the client again through getInstance.
        mLocationManagerProxy = null;

    }

    /**
     * 获取缓存的地理位置
     *
     * @return TMLocation
     */
    public TMLocation getCachedLocation() {
        // getLastLocation never returns null, so the first call always fills mLastLocation. If
        // init has not run, an empty TMLocation is cached and kept until a fix arrives.
        if (mLastLocation == null) {
            mLastLocation = getLastLocation();
        }
        return mLastLocation;
    }

    private TMLocation getLastLocation() {
        TMLocation location = new TMLocation();
        if (mContext != null) {
            SharedPreferences pref = mContext.getSharedPreferences("com.tmall.wireless_preference",
                    Context.MODE_PRIVATE);
            // Only latitude, longitude, accuracy and city are restored, and missing keys read back
            // as 0 and "".
            location.mLatitude = pref.getFloat("lat", 0.0F);
            location.mLongitude = pref.getFloat("lng", 0.0F);
            location.mAccuracy = pref.getFloat("acc", 0.0F);
            location.mCityName = pref.getString("city", "");
        }
        return location;
    }

    private void saveLastLocation(TMLocation location) {
        if (mContext != null && location != null) {
            SharedPreferences pref = mContext.getSharedPreferences("com.tmall.wireless_preference",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            // The doubles are narrowed to float, which keeps about seven significant digits, so a
            // longitude of 120.1234567 reads back near 120.12346. commit writes synchronously on
            // the calling thread.
            editor.putFloat("lat", (float) location.mLatitude);
            editor.putFloat("lng", (float) location.mLongitude);
            editor.putFloat("acc", (float) location.mAccuracy);
            // putString with null removes the key, so a fix without a city name reads back as "".
            editor.putString("city", location.mCityName);
            editor.commit();
        }
    }

    private TMLocation mCurrentLocation;
    private TMLocation mLastLocation;
    private long mLastLocationTime = 0;

    private LocationClient mLocationManagerProxy;

    private AMapLocationListener aMapLocationListener;

    private int mLocationMode;

    public void requestLocation() {
        // Both short overloads pass minTime -1, which selects one-shot mode.
        requestLocation(TMLocation.Provider.MIXED_PROVIDER, -1, 0, null);
    }

    public void requestLocation(boolean isSlient) {
        innerRequestLocation(TMLocation.Provider.MIXED_PROVIDER, -1, 0, null, isSlient);
    }

    public void requestLocation(TMLocation.Provider provider, long minTime, float minDistance,
                                ITMLocationListener listener) {
        // This overload always runs silently, so it never shows a toast or opens settings.
        innerRequestLocation (provider, minTime, minDistance, listener, true);
    }

    private void innerRequestLocation(TMLocation.Provider provider, long minTime, float minDistance,
                                ITMLocationListener listener, final boolean isSlient) {

        // The listener is registered before the init check, so it stays registered even when the
        // call throws.
        registerLocationListener(listener);


        if (mContext == null) {
            throw new RuntimeException("must invoke init(Context context) method before requestLocation");
        }
        final boolean isNetworkConnected = TMLocationUtils.isNetworkAvailable(mContext);
        final boolean isGpsOpen = TMLocationUtils.isGpsOpen(mContext);
        if (!isNetworkConnected && !isGpsOpen) {
            // With neither network nor GPS available, a non-silent call only shows a toast and
            // opens location settings on the main thread, and no listener is called. A silent call
            // instead posts to listeners a TMLocation that carries only status code 30.
            if(!isSlient) {
            mUIHnadler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, "定位前，请打开网络或GPS！", Toast.LENGTH_SHORT)
                            .show();
                        TMLocationUtils.openLocationSettings(
                            mContext);
                }
            });
            } else {
                mUIHnadler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentLocation = new TMLocation();
                        mCurrentLocation.mStatus = new LocationResultCode(30);
                        notifyLocationChange(TMLocationManager.this.mCurrentLocation);
                    }
                });

            }

        } else {
            // When GPS is on but there is no network, the requested provider is replaced with GPS.
            if (!isNetworkConnected) {
                provider = TMLocation.Provider.GPS_PROVIDER;
            }
            // Ignore requests made less than 2 seconds after the previous one
            if (System.currentTimeMillis() - mLastLocationTime < 2000) {
                // Only accepted requests update the timestamp. For example, requests at 10000 ms
                // and 11500 ms differ by 1500, which is less than 2000, so the second returns here
                // without resetting mCurrentLocation or starting a watcher.
                return;
            }
            mLastLocationTime = System.currentTimeMillis();
            // Marks the request as pending, which keeps the watcher waiting and lets the next fix
            // pass the duplicate check.
            mCurrentLocation = null;
            // A minTime of -1 selects ONCE, and any other value, including 0, selects PERSISTENT.
            // The mode only decides whether a timeout removes updates.
            if (minTime == -1) {
                mLocationMode = RequestLocationType.ONCE;
            } else {
                mLocationMode = RequestLocationType.PERSISTENT;
            }

            if (mLocationManagerProxy == null) {
                mLocationManagerProxy = LocationClient.getInstance(
                        mContext);
            }
            mLocationManagerProxy.setEnabled(true);
            mLocationManagerProxy.requestLocationOnce(provider.toString(), minTime,
                    minDistance, aMapLocationListener);


            // 设置超时
            checkLocationTimeOut();
        }
    }

    /**
     * The watcher reads this value on every iteration, so a change also affects a watcher that is
     * already running.
     */
    public void setLocationTimeout(long locationTimeOut) {
        this.mLocationTimeOut = locationTimeOut;
    }

    private long mLocationTimeOut = DEFAULT_LOCATION_TIMEOUT;

    /**
     * A new thread polls every 100 ms until a fix sets mCurrentLocation or the counted time
     * reaches mLocationTimeOut. With the default of 10000 ms that is at most 100 sleeps, and an
     * interrupt is printed while counting goes on.
     */
    private void checkLocationTimeOut() {
        new Thread() {
            public void run() {
                int currentTime = 0;
                while (mCurrentLocation == null && currentTime < mLocationTimeOut) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    currentTime += 100;
                }
                // If no fix arrived, a result carrying status 23 is stored and sent to listeners
                // on the main thread. In one-shot mode the callback is also removed from the
                // client, while persistent mode keeps its updates.
                if (mCurrentLocation == null) {
                    mCurrentLocation = new TMLocation();
                    mCurrentLocation.mStatus = new LocationResultCode(23);
                    mUIHnadler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyLocationChange(mCurrentLocation);
                            if(mLocationMode == RequestLocationType.ONCE) {
                                if (mLocationManagerProxy != null) {
                                    mLocationManagerProxy.removeUpdates(aMapLocationListener);
                                }
                            }
                        }
                    });
                }
            }

        }.start();
    }

    /**
     * A null source gives status 15. Code 0 fills the position, provider and address fields, and
     * any other code leaves only the status set.
     */
    private TMLocation mappingAMapLocation(AMapLocation amLocation) {
        TMLocation location = new TMLocation();
        if (amLocation != null) {
            int code = amLocation.c().getErrorCode();
            location.mStatus = new LocationResultCode(code);
            if (code == 0) {
                    // "gps" and "network" map to their own constants, and any other provider
                    // string maps to MIXED_PROVIDER.
                    if (amLocation.getProvider().equals("gps")) {
                        location.mProvider = TMLocation.Provider.GPS_PROVIDER;
                    } else if (amLocation.getProvider()
                            .equals("network")) {
                        location.mProvider = TMLocation.Provider.NETWORK_PROVIDER;
                    } else {
                        location.mProvider = TMLocation.Provider.MIXED_PROVIDER;
                    }
                    location.mAccuracy = amLocation.getAccuracy();
                    location.mLatitude = amLocation.getLatitude();
                    location.mLongitude = amLocation.getLongitude();
                    location.mAltitude = amLocation.getAltitude();
                    location.mBearing = amLocation.getBearing();
                    location.mAreaCode = amLocation.i();
                    location.mProvince = amLocation.e();
                    location.mCityCode = amLocation.h();
                    location.mCityName = amLocation.f();
                    location.mDistrict = amLocation.g();
                    location.mAddress = amLocation.j();
                    location.mRoad = amLocation.b();
                    location.mPoiId = amLocation.d();
                    location.mPoiName = amLocation.a();
                    // An empty POI name falls back to the "desc" extra, or to "" when that extra
                    // is absent.
                    if (TextUtils.isEmpty(location.mPoiName)) {
                        Bundle bundle = amLocation.getExtras();
                        if (bundle != null) {
                            String poiName = bundle.getString("desc", "");
                            location.mPoiName = poiName;
                        }
                    }
            }
        } else {
            location.mStatus = new LocationResultCode(15);
        }
        return location;
    }

    /**
     * Listeners are called in registration order on the calling thread. The watcher and
     * no-provider paths reach this method through the main-thread handler.
     */
    private void notifyLocationChange(TMLocation location) {
        if (mListeners != null) {
            for (int i = 0; i < mListeners.size(); i++) {
                mListeners.get(i).onLocationChanged(location);
            }
        }
    }

    /**
     * These values are held in mLocationMode.
     */
    private static class RequestLocationType {
        public static final int ONCE = 0; // 单次定位
        public static final int PERSISTENT = 1; // 持续定位
    }

}
