/*
 * Counts shakes inside a fixed window that opens with the first strong movement. start() resets
 * all state and registers an accelerometer listener. When the squared acceleration first exceeds
 * 600, the listener records that sample and every later one, and it posts message 1 delayed by
 * delayMillis. When that message arrives, the handler unregisters the sensor, derives a threshold
 * from the recorded range, counts upward crossings of it into shakeCount and hands the total to
 * the listener. stop() unregisters and drops the pending message, so no count is delivered.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.taobao.util.TaoLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShakeCounter {
    /**
     * This is a squared magnitude with no square root, so it is compared against squared limits
     * such as 600.
     */
    private float accelerationSquared = 0;
    private float previousAcceleration = 0;
    private int shakeCount = 0;
    /**
     * Window length in milliseconds from the first strong sample until counting. It is 3000 unless
     * the two-argument constructor sets it.
     */
    private int delayMillis = 3000;
    private boolean counting = false;
    // true until the counting timer has been started for the current session
    private boolean timerArmed = true;

    // percentage of the sample range above which a sample counts as a peak
    private float thresholdPercent = 65;

    private Context context;
    private Handler handler;
    private List<Float> samples = new ArrayList<Float>();
    private ShakeCountListener shakeListener;

    private SensorManager sensorManager;
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent se) {
            float x = se.values[0];
            float y = se.values[1];
            float z = se.values[2];
            // A reading of (20, 15, 5) gives 400 + 225 + 25 = 650, which is above the 600 start
            // limit.
            accelerationSquared = (x * x + y * y + z * z);

            // the first strong movement starts recording and arms the timer
            if (accelerationSquared > (800 * 0.75f)) {
                TaoLog.Logd("shakeCount", "val = " + x + ", " + y + ", " + z);
                // counting stays true for the rest of the session, so quieter samples after the
                // first strong one are recorded too and form the low end of the range.
                counting = true;
                if (timerArmed) {
                    // timerArmed lets only the first strong sample post the message, so later
                    // peaks never restart the window.
                    handler.sendEmptyMessageDelayed(1, delayMillis);
                    TaoLog.Logd("shakeCount", "handler() 开始计时 : accu = " + se.accuracy);
                    timerArmed = false;
                }
            }

            if (counting) {
                samples.add(accelerationSquared);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public ShakeCounter(Context context, int delayMillis) {
        this(context);
        this.delayMillis = delayMillis;
    }

    public ShakeCounter(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // A Handler built with no arguments binds to the constructing thread's Looper. The
        // ShakeCounter must therefore be created on a thread that has one, and handleMessage runs
        // there.
        handler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 1) {
                    // Unregistering first keeps new samples out of the list while it is being
                    // counted.
                    unregisterSensor();

                    if (samples != null && samples.size() > 0) {
                        countShakes();
                    }

                    // The result is delivered only if a listener is set when the timer fires.
                    if (shakeListener != null) {
                        shakeListener.onShakeCounted(shakeCount);
                    }
                    TaoLog.Logd("shakeCount", "handle() : ShakeCount = " + shakeCount);
                }
            }
        };
    }

    public void prepare() {
    }

    public void destroy() {
    }

    public void stop() {
        unregisterSensor();
    }

    public void start() {
        registerSensor();
    }

    private void registerSensor() {
        // Each start() begins a fresh session. Because previousAcceleration starts at 0, the first
        // sample above the threshold can count as a crossing.
        previousAcceleration = 0;
        accelerationSquared = 0;
        shakeCount = 0;
        counting = false;
        timerArmed = true;
        samples.clear();

        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    private void unregisterSensor() {
        TaoLog.Logd("shakeCount", "unregister sensor listener");
        sensorManager.unregisterListener(sensorListener);
        handler.removeMessages(1);
    }

    // counts how often the recorded samples rise above the threshold
    private void countShakes() {
        float threshold = calculateThreshold();
        TaoLog.Logd("shakeCount", "TMShakeCountManager.calculateCount() : threshold = " + threshold);
        for (float val : samples) {
            // A shake is a rise from below the threshold to strictly above it, so the threshold
            // sample itself never counts. With threshold 700, the samples 100, 900, 100, 800, 700
            // give 2.
            if (previousAcceleration < threshold && val > threshold) {
                shakeCount++;
            }

            previousAcceleration = val;
        }
    }

    /**
     * Returns the smallest sorted sample whose distance above the minimum exceeds thresholdPercent
     * of the maximum. For 100, 700, 800, 900, the sample 700 gives 600 / 900 = 66.7%, so 700 is
     * the threshold. If no sample qualifies, for example when all are equal, the threshold stays 0
     * and no crossing is counted. The method needs at least one sample because it reads ary[0].
     */
    private float calculateThreshold() {
        float threshold = 0;
        float[] ary = new float[samples.size()];
        for (int i = 0; i < samples.size(); i++) {
            ary[i] = samples.get(i);
        }
        TaoLog.Logd("shakeCount", "calculateThreshold() : ary = " + Arrays.toString(ary));
        Arrays.sort(ary);
        float max = ary[ary.length - 1];
        float min = ary[0];
        for (int i = 0; i < ary.length; i++) {
            double sub = ary[i] - min;
            // This divides by the maximum, not by the range, so the percentage is relative to the
            // top value.
            double val = sub * 1 / max;
            val = val * 100;
            if (val > thresholdPercent) {
                TaoLog.Logd("shakeCount", "threshold_index = " + i + " ; value = " + ary[i]);
                threshold = ary[i];
                break;
            }
        }

        return threshold;
    }

    public int getShakeCount() {
        return shakeCount;
    }

    public void setShakeCountListener(ShakeCountListener listener) {
        this.shakeListener = listener;
    }

    public void removeShakeCountListener() {
        this.shakeListener = null;
    }

    /**
     * Joins the samples, truncated to int, with commas, so 612.7 and 900.2 give "612,900". Returns
     * null when nothing was recorded.
     */
    public String getSampleValues() {
        String ret = null;
        if (samples != null && samples.size() > 0) {
            StringBuilder total = new StringBuilder();
            for (Float fval : samples) {
                total.append(fval.intValue() + ",");
            }
            if (total.length() > 0) {
                total.deleteCharAt(total.length() - 1);
            }

            ret = total.toString();
        }

        return ret;
    }

    public interface ShakeCountListener {
        void onShakeCounted(int count);
    }
}
