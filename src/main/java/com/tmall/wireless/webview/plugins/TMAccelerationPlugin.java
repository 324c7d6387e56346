/*
 * Streams accelerometer readings to page script. `watchAcceleration` registers this object as the
 * sensor listener and starts a background thread. Every period, that thread sends the latest `x`,
 * `y`, `z` through a callback that is kept open. `clearWatch` sets `status` back to stopped, which
 * unregisters the listener and ends every polling loop. The sensor callback and the polling
 * threads share the `status` and `x`/`y`/`z` fields.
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

public class TMAccelerationPlugin extends WebViewPlugin implements
        SensorEventListener {
    private static final String TAG = TMAccelerationPlugin.class
            .getSimpleName();

    /**
     * `status` holds one of these two values. `start` and `stop` are the only methods here that
     * change it.
     */
    public static int STATUS_STOPPED = 0;
    public static int STATUS_STARTING = 1;

    public float TIMEOUT = 30000;

    /**
     * The last accelerometer reading, written by `onSensorChanged` and read by the polling
     * threads.
     */
    float x, y, z;

    int status;

    private SensorManager sensorManager;

    private static final String ACTION_WATCH_ACCELERATION = "watchAcceleration";
    private static final String ACTION_CLEAR_WATCH = "clearWatch";

    public TMAccelerationPlugin() {
        this.x = 0;
        this.y = 0;
        this.z = 0;
        this.status = TMAccelerationPlugin.STATUS_STOPPED;
    }

    /**
     * Returns the resulting status. When no accelerometer is present, nothing is registered and
     * `STATUS_STOPPED` is returned. Calling it while already started does nothing.
     */
    public int start() {
        if (this.status == TMAccelerationPlugin.STATUS_STARTING) {
            return this.status;
        } else {
            this.sensorManager = (SensorManager) ctx
                    .getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> list = this.sensorManager
                    .getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (list != null && list.size() > 0) {
                Sensor defaultSensor = this.sensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                this.sensorManager.registerListener(this, defaultSensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
                this.status = TMAccelerationPlugin.STATUS_STARTING;
            }
            return this.status;
        }
    }

    /**
     * Unregisters only if registration happened, so calling it twice or before `start` is
     * harmless.
     */
    public void stop() {
        if (this.status == TMAccelerationPlugin.STATUS_STARTING) {
            this.sensorManager.unregisterListener(this);
        }
        this.status = TMAccelerationPlugin.STATUS_STOPPED;
    }

    /**
     * Stop listener.
     */
    public void onDestroy() {
        this.stop();
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
        // If not running, then just return
        if (this.status == TMAccelerationPlugin.STATUS_STOPPED) {
            return;
        }
        // Only look at accelerometer events
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        // Accelerometer values in index order 0, 1, 2 are the device x, y and z axes.
        this.x = event.values[0];
        this.y = event.values[1];
        this.z = event.values[2];
    }

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        // An unknown action falls through to this ERROR result.
        TMPluginResult result = new TMPluginResult(
                TMPluginResult.Status.ERROR,
                "");
        try {
            if (action.equals(ACTION_CLEAR_WATCH)) {
                stop();
                result = new TMPluginResult(
                        TMPluginResult.Status.OK, STATUS_STOPPED);
            } else if (action.equals(ACTION_WATCH_ACCELERATION)) {
                boolean isRunning = (this.status == TMAccelerationPlugin.STATUS_STARTING);
                if (!isRunning) {
                    int ret = start();
                    // `start` returned stopped, so the code polls ten times (2000 decreasing by
                    // 200) with a 100 ms sleep each. If the status is still stopped, it returns
                    // ERROR.
                    if (ret == STATUS_STOPPED) {
                        long sleepTime = 2000;
                        while (this.status == STATUS_STOPPED && sleepTime > 0) {
                            sleepTime -= 200;
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (sleepTime <= 0) {
                            result = new TMPluginResult(
                                    TMPluginResult.Status.ERROR, STATUS_STOPPED);
                            return result;
                        }
                    }
                }
                // `args[0]` is a watch id, which is only logged, and `args[1]` is the period in
                // ms. A missing or non-positive period becomes 300 ms.
                if (args != null && args.length() >= 2) {
                    String watchId = args.optString(0);
                    int timeFrequency = args.optInt(1);
                    if (timeFrequency <= 0) {
                        timeFrequency = 300;
                    }
                    TaoLog.Loge(TAG, "watchId = " + watchId + " timeFrequency = " + timeFrequency);
                    // 开启循环取值
                    startGetAcceleration(watchId, timeFrequency, callbackId);
                } else {
                    startGetAcceleration("defaultId", 300, callbackId);
                }
                // `NO_RESULT` with `keepCallback` leaves the callback open for the repeated
                // updates from the polling thread.
                result = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
                result.setKeepCallback(true);
            }
        } catch (Exception e) {
            result = new TMPluginResult(TMPluginResult.Status.IO_EXCEPTION);
        }

        return result;
    }

    /**
     * Produces `{"data":{"x":…,"y":…,"z":…},"code":0}` from the last reading.
     */
    private String getAccelerationData() throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject mRet = new JSONObject();
        mRet.put("x", x);
        mRet.put("y", y);
        mRet.put("z", z);
        result.put("data", mRet);
        result.put("code", 0);
        return result.toString();
    }

    private void startGetAcceleration(final String watchID,
            final long timeFrequency, final String aCallbackId) {

        Thread thread = new Thread(new Runnable() {

            public void run() {

                // The thread sleeps before each sample, so the first update arrives one period
                // after the watch begins. The loop ends on its first check after `stop`.
                while (status == STATUS_STARTING) {
                    try {
                        Thread.sleep(timeFrequency);
                        String ret = getAccelerationData();
                        TaoLog.Loge(TAG, "startGetAcceleration " + ret);
                        TMPluginResult mPluginResult = new TMPluginResult(
                                TMPluginResult.Status.OK, ret);
                        mPluginResult.setKeepCallback(true);
                        notifySendJsCallback(mPluginResult.getStatus(),
                                mPluginResult.getJSONString(), aCallbackId);
                    } catch (JSONException e) {
                        TMPluginResult mPluginResult = new TMPluginResult(
                                TMPluginResult.Status.JSON_EXCEPTION);
                        notifySendJsCallback(mPluginResult.getStatus(),
                                mPluginResult.getJSONString(), aCallbackId);
                    } catch (InterruptedException e) {
                        TMPluginResult mPluginResult = new TMPluginResult(
                                TMPluginResult.Status.ERROR);
                        notifySendJsCallback(mPluginResult.getStatus(),
                                mPluginResult.getJSONString(), aCallbackId);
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
     * Only a watch request made while the sensor is already running counts as synchronous.
     */
    public boolean isSynch(String action) {
        if (action.equals(ACTION_WATCH_ACCELERATION)
                && this.status == STATUS_STARTING) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
