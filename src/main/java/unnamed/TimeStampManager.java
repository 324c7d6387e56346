/*
 * Estimates the current server time by pairing one server timestamp with the monotonic
 * elapsedRealtime reading taken when it was set; until a fetch succeeds, the device wall clock is
 * used as the base. requestServerTime fetches the timestamp asynchronously, tracks progress in a
 * state field (0 while a request is in flight, then success or unknown) and notifies listeners at
 * start and finish. Reading the current time also starts a fetch while the state is unknown, so
 * after a failure each read retries.
 */
package unnamed;

import android.os.SystemClock;
import android.taobao.apirequest.ApiID;
import android.taobao.apirequest.ApiProxy;
import android.taobao.apirequest.ApiResult;
import android.taobao.apirequest.MultiTaskAsyncDataListener;
import android.taobao.util.TaoLog;

import com.taobao.tao.timestamp.GetTimeStampData;
import com.taobao.tao.timestamp.GetTimeStampRequest;
import com.taobao.tao.timestamp.GetTimeStampResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeStampManager {
	public TimeStampManager(){}
	static class InstanceHolder{
		private static TimeStampManager instance = new TimeStampManager();
	}
	public static TimeStampManager getInstance() {
		return InstanceHolder.instance;
	}

	private long baseServerTimeStamp;//毫秒
	private long baseTimeElapsed;//毫秒
	public String tag = "TimeStampManager";
	private int state = STATE_UNKNOWN;
	private GetTimeStampRequest request = null;
	private ApiProxy apiProxy = null;
	private ApiID apiId = null;
	private List<TimeStampListener> listeners;

	{
		baseTimeElapsed = SystemClock.elapsedRealtime();
		baseServerTimeStamp = new Date().getTime();
		request = new GetTimeStampRequest();
		listeners = new ArrayList<TimeStampListener>();
	}

	/**
	 * Without isForce, an in-flight request blocks a new one and false is returned; with isForce,
	 * the earlier call is cancelled and replaced.
	 */
	public boolean requestServerTime(boolean isForce) {
		if (state == 0) {
			if (!isForce) {
				return false;
			} else {
				if (apiId != null && apiProxy != null) {
					apiProxy.cancelApiCall(apiId);
					TaoLog.Logd(tag, "get time stamp has been canceled");
				}
			}
		}
		state = 0;
		for (TimeStampListener l : listeners) {
			l.onRequestStart();
		}
		apiProxy = new ApiProxy(null);
		apiId = apiProxy.asyncApiCall(request, GetTimeStampResponse.class, new MultiTaskAsyncDataListener() {

			@Override
			public void onProgress(Object apicontext, String description, int finished, int total) {
				state = 0;
			}

			@Override
			public void onDataArrive(Object apicontext, ApiResult res) {
				state = STATE_UNKNOWN;
				long tstamp;
				if (res != null && res.isApiSuccess()) {
					try {

						// The response field is a millisecond string; a missing field or
						// non-numeric text lands in the catch and is reported as a failure.
						String t = ((GetTimeStampResponse) res.data).getData().getT();
						tstamp = Long.parseLong(t);

						updateBase(tstamp);
						state = STATE_SUCCESS;
						for (TimeStampListener l : listeners) {
							l.onRequestFinished(state);
						}
						TaoLog.Logd(tag, "get service time stamp success ,t:" + t);
						return;
					} catch (Exception e) {
						state = STATE_UNKNOWN;
					}
				}
				// fail
				for (TimeStampListener l : listeners) {
					l.onRequestFinished(state);
				}

			}
		});
		TaoLog.Logd(tag, "start pull time stamp from server");
		return true;
	}

	//starts a request only while the state is unknown; returns whether a request was started
	public boolean syncIfNeeded() {
		if (this.state == STATE_UNKNOWN) {
			return this.requestServerTime(false);
		}
		return false;

	}

	private void updateBase(long serverTimeStamp) {
		baseTimeElapsed = SystemClock.elapsedRealtime();
		baseServerTimeStamp = serverTimeStamp;
		TaoLog.Logd(tag, "update baseServerTimeStamp: " + baseServerTimeStamp + " | update baseTimeElapsed: " + baseTimeElapsed);
	}

	//毫秒
	public long getCurrentTimeStamp() {
		// Adds the time elapsed since the anchor to the server base: base 1000, anchor 500 and an
		// elapsed reading of 800 give 1300.
		long currentTPts = this.baseServerTimeStamp + SystemClock.elapsedRealtime() - baseTimeElapsed;
		this.syncIfNeeded();
		return currentTPts;

	}

	public final static int STATE_UNKNOWN = -1;
	public final static int STATE_SUCCESS = 1;
}
