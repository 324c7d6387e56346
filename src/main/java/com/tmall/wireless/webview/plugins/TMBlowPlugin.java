/*
 * Detects blowing into the microphone and reports it to web pages as repeated JavaScript
 * callbacks. execute stores the callback id and then starts or stops watching. start opens the
 * recorder and schedules a timer that calls recordBlow every 100 ms on the timer thread.
 * recordBlow averages signal energy over several reads and posts a message to mHandler, which
 * sends code 0 for a blow or code -1 for a failure to the stored callback. stop releases the
 * recorder and cancels the timer, so a later start rebuilds both.
 */
package com.tmall.wireless.webview.plugins;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WebViewPlugin;

/**
 * This class called when web access mobile Blow sensor
 * 
 */
public class TMBlowPlugin extends WebViewPlugin {

	private static final String ACTION_CLEAR_WATCH = "clearWatch";
	private static final String ACTION_WATCH_BLOW = "watchBlow";
	private AudioRecord ar;
	private byte[] buffer;
	private int bs = 100;
	private int SAMPLE_RATE_IN_HZ = 8000;
	private int number = 1;
	private int tal = 1;
	private long time = 1;
	private int BLOW_ACTIVI = 2760;
	public static final int BLOW_HANDLER_BLOWING = 0x1005;
	public static final int BLOW_HANDLER_FAIL = 0x1006;
	private Timer mTimer;
	private String callbackId;

	public static int STATUS_STOPPED = 0;
	public static int STATUS_STARTING = 1;

	private int status;

	public TMBlowPlugin() {
		bs = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
				AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT);
		ar = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
				AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT, bs);
		status = STATUS_STOPPED;
	}

	/**
	 * Each timer tick reads one buffer, sums the squared bytes, divides by the bytes read and adds
	 * the result to tal. Once 500 ms of measured time or more than five reads have built up,
	 * tal/number is compared with BLOW_ACTIVI. The counters reset only when a blow fires, so until
	 * then the average spans every read since the last blow. Example: starting from number 1, the
	 * fifth tick makes number 6, so total is tal/6.
	 */
	private void recordBlow() {
		try {
			number++;
			Thread.sleep(8);
			long currenttime = System.currentTimeMillis();
			// Adding 1 keeps the divisor nonzero when the read returns no bytes.
			int r = ar.read(buffer, 0, bs) + 1;
			int v = 0;
			for (int i = 0; i < buffer.length; i++) {
				v += buffer[i] * buffer[i];
			}

			int value = v / r;
			tal += value;
			long endtime = System.currentTimeMillis();
			time += endtime - currenttime;
			if (time >= 500 || number > 5) {
				int total = tal / number;
				if (total > BLOW_ACTIVI) {
					mHandler.sendEmptyMessage(BLOW_HANDLER_BLOWING);
					number = 1;
					tal = 1;
					time = 1;
				}
			}

		} catch (Exception e) {
			// Any exception here, including a division error, reports code -1 and stops watching.
			mHandler.sendEmptyMessage(BLOW_HANDLER_FAIL);
			stop();
		}
	}

	public void start() {
		// Repeated watchBlow calls while running are ignored, so only one timer runs.
		if (status != STATUS_STARTING) {
			try {
				// After stop has released the recorder it is no longer initialized, so a fresh one
				// is built here.
				if (ar.getState() != AudioRecord.STATE_INITIALIZED) {
					bs = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ,
							AudioFormat.CHANNEL_IN_MONO,
							AudioFormat.ENCODING_PCM_16BIT);
					ar = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
							AudioFormat.CHANNEL_IN_MONO,
							AudioFormat.ENCODING_PCM_16BIT, bs);
				}
				ar.startRecording();
				// The buffer is sized from bs, so it is allocated only after bs is settled for
				// this recorder.
				buffer = new byte[bs];
				mTimer = new Timer("TMBlowTimer");
				mTimer.scheduleAtFixedRate(new TimerTask() {
					@Override
					public void run() {
						recordBlow();
					}
				}, 0, 100);
				status = STATUS_STARTING;
			} catch (Exception e) {
				this.stop();
			}
		}
	}

	/**
	 * Created without a looper argument, it binds to the constructing thread's looper, so
	 * callbacks reach the page there rather than on the timer thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case BLOW_HANDLER_BLOWING:
				JSONObject data = new JSONObject();
				try {
					data.put("code", 0);
				} catch (JSONException e) {
				}
				TMPluginResult result = new TMPluginResult(TMPluginResult.Status.OK, data.toString());
				// Keeping the callback lets the same JavaScript callback receive every later blow.
				result.setKeepCallback(true);
				notifySendJsCallback(result.getStatus(), result.getJSONString(), callbackId);
				break;
			case BLOW_HANDLER_FAIL:
				JSONObject failInfo = new JSONObject();
				try {
					failInfo.put("code", -1);
				} catch (JSONException e) {
				}
				TMPluginResult failResult = new TMPluginResult(TMPluginResult.Status.OK, failInfo.toString());
				failResult.setKeepCallback(true);
				notifySendJsCallback(failResult.getStatus(), failResult.getJSONString(), callbackId);
				break;
			}
			super.handleMessage(msg);
		}

	};

	@Override
	public boolean isSecAction(String action) {
		return false;
	}

	public void stop() {
		try {
			if (ar != null) {
				ar.stop();
				ar.release();
				// Restores the field's initial value; start recomputes it before building a new
				// recorder.
				bs = 100;
			}
		} catch (Exception e) {

		}
		if (mTimer != null) {
			mTimer.cancel();
		}
		status = STATUS_STOPPED;
	}

	@Override
	public void onDestroy() {
		stop();
	}

	@Override
	public TMPluginResult execute(String action, JSONArray args,
			String callbackId) {
		// Actions other than the two known ones fall through and return this error result.
		TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR, "");
		// Saved for the handler, so events go to the callback of the most recent execute call.
		this.callbackId = callbackId;
		try {
			if (action.equals(ACTION_CLEAR_WATCH)) {
				stop();
				result = new TMPluginResult(TMPluginResult.Status.OK);
			} else if (action.equals(ACTION_WATCH_BLOW)) {
				start();
				result = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
				result.setKeepCallback(true);
			}
		} catch (Exception e) {
			result = new TMPluginResult(TMPluginResult.Status.IO_EXCEPTION);
		}
		return result;
	}

}
