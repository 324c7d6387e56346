/*
 * Reports a shake when the summed acceleration changes fast enough between throttled accelerometer
 * readings. start() clears the stored reading and registers this object as the listener. Each
 * accepted reading is compared with the previous one, and a large enough change vibrates the
 * device for 500 ms and calls the listener. pause() makes readings be ignored without
 * unregistering the sensor.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.taobao.util.TaoLog;

public class ShakeDetector implements SensorEventListener {
	/** 上次的x,y,z坐标 */
	private float lastX = 0.0f;
	private float lastY = 0.0f;
	private float lastZ = 0.0f;
	private long lastUpdateTime;
	private float x;
	private float y;
	private float z;
	private boolean paused = false;

	private Vibrator vibrator;

	private Context context;
	private SensorManager sensorManager;
	private Sensor accelerometer;

	private ShakeListener shakeListener;

	public ShakeDetector(Context context) {
		this.context = context;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void start() {
		lastX = 0.0f;
		lastY = 0.0f;
		lastZ = 0.0f;
		// With lastUpdateTime at 0, the first interval spans the whole current epoch time, so the
		// first reading only sets the baseline.
		lastUpdateTime = 0L;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;

		// 注册监听器
		sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	public void stop() {
		sensorManager.unregisterListener(this, accelerometer);
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void removeShakeListener() {
		this.shakeListener = null;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	// 当传感器的值发生变化时
	@Override
	public void onSensorChanged(SensorEvent event) {
		Sensor sensor = event.sensor;
		if (sensor != accelerometer || paused) {
			// Paused readings leave lastUpdateTime untouched, so the first reading after resume()
			// measures from the last accepted one.
			return;
		}

		// 现在检测时间
		long currentUpdateTime = System.currentTimeMillis();
		// 两次检测的时间间隔
		long timeInterval = currentUpdateTime - lastUpdateTime;
		// 判断是否达到了检测时间间隔
		if (timeInterval <= 100L) {
			// Readings 100 ms or less apart are dropped without updating the stored values.
			return;
		}
		// 现在的时间变成last时间
		lastUpdateTime = currentUpdateTime;

		// 获得x,y,z坐标
		x = event.values[0];
		y = event.values[1];
		z = event.values[2];

		// 获得x,y,z的变化值
		float deltaX = x + y + z - lastX - lastY - lastZ;

		// Only the change in x + y + z counts, so opposite changes on two axes cancel. A change of
		// 40 over 125 ms gives 40 / 125 * 10000 = 3200, which is above 3000.
		float speed = Math.abs(deltaX) / timeInterval * 10000;
		TaoLog.Logd("szw", "speed = " + speed);
		if (speed > 3000) {
			vibrator.vibrate(500L);
			if (shakeListener != null) {
				shakeListener.onDetectedShake();
			}
		}

		// 保存坐标以备下次计算
		lastX = x;
		lastY = y;
		lastZ = z;
	}

	public void setShakeListener(ShakeListener listener) {
		this.shakeListener = listener;
	}

	public interface ShakeListener {
		void onDetectedShake();
	}
}
