/*
 * Streams device orientation to page script. The plugin registers itself as a listener for the
 * orientation sensor, and onSensorChanged keeps the latest three angles in fields; each
 * watchOrientation call starts a thread that reads those fields every given number of milliseconds
 * and sends them to the JS callback, keeping it open. The status field is shared by all of these:
 * clearWatch or onDestroy sets it to stopped, which ends every polling thread after its current
 * sleep.
 */
package com.tmall.wireless.webview.plugins;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.taobao.util.TaoLog;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WebViewPlugin;

public class TMOrientationPlugin extends WebViewPlugin implements SensorEventListener {

    private static final String TAG = TMOrientationPlugin.class.getSimpleName();

    public static int STATUS_STOPPED = 0;
    public static int STATUS_STARTING = 1;

    private static final String ACTION_WATCH_ORIENTATION = "watchOrientation";
    private static final String ACTION_CLEAR_WATCH = "clearWatch";

    long lastAccessTime;
    /**
     * Either STATUS_STOPPED or STATUS_STARTING; written by start and stop, read by the polling
     * threads and the sensor callback.
     */
    int status;
    public float TIMEOUT = 30000;
    private SensorManager sensorManager;
    private float alpha = 0f;
    private float beta = 0f;
    private float gamma = 0f;
    private final static float PI = 3.1415926f;

    public TMOrientationPlugin() {
        this.status = TMOrientationPlugin.STATUS_STOPPED;
    }

    /**
     * Registers the default orientation sensor only when the device lists one; otherwise status
     * stays stopped and that value is returned, so callers must test the return value.
     */
    public int start() {
        if (this.status == TMOrientationPlugin.STATUS_STARTING) {
            return this.status;
        }
        this.sensorManager = (SensorManager) this.ctx.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
        //TODO Shall we search from all orientation sensor?
        if (list != null && list.size() > 0) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            this.status = TMOrientationPlugin.STATUS_STARTING;
            lastAccessTime = System.currentTimeMillis();
        }
        return this.status;
    }

    /**
     * Unregisters only when start had succeeded; in every case status ends as STATUS_STOPPED,
     * which the polling threads watch in order to exit.
     */
    public void stop() {
        if (this.status == TMOrientationPlugin.STATUS_STARTING) {
            this.sensorManager.unregisterListener(this);
        }
        this.status = TMOrientationPlugin.STATUS_STOPPED;
    }

    @Override
    public void onDestroy() {
        this.stop();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings are dropped while stopped, so after clearWatch the last angles are kept until
        // the next start.
        if ((this.status != TMOrientationPlugin.STATUS_STOPPED) &&
                (event.sensor.getType() == Sensor.TYPE_ORIENTATION)) {

            float azimuth_angle = event.values[0];
            float pitch_angle = event.values[1];
            float roll_angle = event.values[2];

            this.alpha = azimuth_angle;
            this.beta = pitch_angle;
            this.gamma = roll_angle;
        }
    }

    /**
     * Every exception thrown inside, including from startGetOrientation, becomes IO_EXCEPTION.
     */
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR, "");
        try {
            if (action.equals(ACTION_CLEAR_WATCH)) {
                this.stop();
                result = new TMPluginResult(TMPluginResult.Status.OK, TMOrientationPlugin.STATUS_STOPPED);
            } else if (action.equals(ACTION_WATCH_ORIENTATION)) {
                lastAccessTime = System.currentTimeMillis();
                if (this.status != TMOrientationPlugin.STATUS_STARTING) {
                    int ret = this.start();
                    if (ret == TMOrientationPlugin.STATUS_STOPPED) {
                        //Wait for the sensor to start until the timeout budget runs out
                        long timeout = 2000;
                        // timeout falls by 200 on each 100 ms sleep, so the loop gives up after
                        // ten passes, about one second, and returns ERROR carrying STATUS_STOPPED.
                        while (this.status == TMOrientationPlugin.STATUS_STOPPED && timeout > 0) {
                            timeout -= 200;
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        if (timeout <= 0) {
                            result = new TMPluginResult(TMPluginResult.Status.ERROR, TMOrientationPlugin.STATUS_STOPPED);
                            return result;
                        }

                    }
                }
                // Arguments are [watchID, interval in ms]; a missing, zero or negative interval
                // becomes 300, and with fewer than two arguments the id "defaultId" and 300 ms are
                // used.
                if (args != null && args.length() >= 2) {
                    String watchID = args.optString(0);
                    int timeFrequency = args.optInt(1);
                    if (timeFrequency <= 0) {
                        timeFrequency = 300;
                    }
                    //TODO we should use watchID to identify req
                    startGetOrientation(watchID, timeFrequency, callbackId);
                } else {
                    //TODO and this should be fixed too
                    startGetOrientation("defaultId", 300, callbackId);
                }
                // NO_RESULT with keepCallback leaves the callback open for the readings the
                // polling thread sends.
                result = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
            }
        } catch (Exception e) {
            result = new TMPluginResult(TMPluginResult.Status.IO_EXCEPTION);
        }

        return result;
    }

    /**
     * Example: azimuth 90, pitch 10 and roll -5 give alpha 270, beta -10 and gamma 5 under "data",
     * with "code" 0.
     */
    private String getOrientationData() throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        //use the reversed alpha value
        data.put("alpha", 360 - this.alpha);
        data.put("beta", -this.beta);
        data.put("gamma", -this.gamma);
        object.put("data", data);
        //0: no error code
        object.put("code", 0);
        return object.toString();
    }

    /**
     * Each call starts a new thread, so repeated watch calls run several loops, each sending to
     * its own callback id; the watchID is not used.
     */
    private void startGetOrientation(final String watchID, final long timeFrequency, final String callbackId) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeps before reading, so the first value arrives after one interval; after stop
                // a thread may still send one more reading when its sleep ends.
                while (status == TMOrientationPlugin.STATUS_STARTING) {
                    try {
                        Thread.sleep(timeFrequency);
                        String msg = getOrientationData();
                        TaoLog.Loge(TAG, "startGetOrientation " + msg);
                        TMPluginResult result = new TMPluginResult(TMPluginResult.Status.OK, msg);
                        result.setKeepCallback(true);
                        notifySendJsCallback(result.getStatus(), result.getJSONString(), callbackId);
                    } catch (JSONException e) {
                        TMPluginResult result = new TMPluginResult(TMPluginResult.Status.JSON_EXCEPTION);
                        notifySendJsCallback(result.getStatus(), result.getJSONString(), callbackId);
                    } catch (InterruptedException e) {
                        // An interrupt sends an ERROR result but does not end the loop; only a
                        // status change does.
                        TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR);
                        notifySendJsCallback(result.getStatus(), result.getJSONString(), callbackId);
                    }
                }
            }
        });
        thread.start();
    }

    public void setTimeout(float timeout) {
        this.TIMEOUT = timeout;
    }

    public float getTimeout() {
        return this.TIMEOUT;
    }

    /**
     * True only for watchOrientation once the sensor is running; every other case returns false
     * without consulting the base class.
     */
    @Override
    public boolean isSynch(String action) {
        if (action.equals(ACTION_WATCH_ORIENTATION)
                && this.status == TMOrientationPlugin.STATUS_STARTING) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
