/*
 * Runs the page's shake-to-draw lottery. execute("shake") stores the lottery id, counting time and
 * callback id in fields, then starts LotteryRunnable on a new thread with this instance, which
 * reaches the counter fields through the static accessors. When onShakeCounted fires, the counter
 * is torn down and a draw request is sent carrying the id and the current time, plus the secure
 * url id and user agent when the view is a TMWebView; the answer, or ERROR, goes to the stored
 * callback. stopCounter is the single teardown path, used by a new shake, by stop, by the count
 * result and by onDestroy.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;

import unnamed.LotteryDrawRequest;
import unnamed.LotteryDrawResponse;
import unnamed.ShakeCounter;
import unnamed.WebViewPlugin;

/**
 * The page's "Lottery" service: "shake" (lotteryId, counting time in ms) counts the user's shakes
 * on a thread of its own (LotteryRunnable); when the count is in, the lottery is drawn
 * (lottery.draw) and the gateway's answer goes to the page's callback. "stop" ends the counting.
 */
public class TMLottery extends WebViewPlugin implements ShakeCounter.ShakeCountListener {

	private static final String ACTION_SHAKE = "shake";

	private static final String ACTION_STOP = "stop";

	private ShakeCounter shakeCounter;

	private int delayMillis;

	private long lotteryId;

	private String callbackId;

	/**
	 * Static accessors over the instance's counter fields, for code that holds a TMLottery
	 * reference rather than running as this instance.
	 */
	static ShakeCounter getShakeCounter(TMLottery lottery) {
		return lottery.shakeCounter;
	}

	static ShakeCounter setShakeCounter(TMLottery lottery, ShakeCounter counter) {
		lottery.shakeCounter = counter;
		return counter;
	}

	static int getDelayMillis(TMLottery lottery) {
		return lottery.delayMillis;
	}

	@Override
	public TMPluginResult execute(String action, JSONArray args, String callbackId) {
		if (ACTION_SHAKE.equals(action) && args != null && args.length() >= 2) {
			// Any earlier counter is torn down first so only one count runs; the fields are then
			// overwritten, so a second shake replaces the first one's callback.
			stopCounter();
			this.lotteryId = args.optLong(0);
			this.delayMillis = args.optInt(1);
			this.callbackId = callbackId;
			new Thread(new LotteryRunnable(this)).start();
			// NO_RESULT with keep-callback leaves the page's callback open for the later
			// notifyJsCallback in onShakeCounted.
			TMPluginResult result = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
			result.setKeepCallback(true);
			return result;
		} else if (ACTION_STOP.equals(action)) {
			stopCounter();
			return new TMPluginResult(TMPluginResult.Status.OK);
		}
		// Unknown actions, and a shake with fewer than two arguments, end here.
		return new TMPluginResult(TMPluginResult.Status.ERROR);
	}

	@Override
	public void onShakeCounted(int count) {
		stopCounter();
		LotteryDrawRequest request = new LotteryDrawRequest();
		request.lotteryId = lotteryId;
		request.timestamp = System.currentTimeMillis();
		if (webView instanceof TMWebView) {
			request.suid = ((TMWebView) webView).getSecUrlId();
			request.userAgent = webView.getSettings().getUserAgentString();
		}
		// sendRequest returns the answer directly, so the draw blocks the thread that delivered
		// the count; a null answer and a failed one both give the page ERROR.
		LotteryDrawResponse resp = (LotteryDrawResponse) request.sendRequest();
		TMPluginResult result;
		if (resp != null && resp.isSuccess()) {
			result = new TMPluginResult(TMPluginResult.Status.OK, resp.getResponseString());
		} else {
			result = new TMPluginResult(TMPluginResult.Status.ERROR);
		}
		notifyJsCallback(result, callbackId);
	}

	private void stopCounter() {
		ShakeCounter counter = shakeCounter;
		if (counter != null) {
			counter.stop();
			counter.removeShakeCountListener();
			shakeCounter = null;
			// When teardown runs on a thread with its own looper other than the main one, that
			// looper is ended so the thread looping on it can finish; the main looper is never
			// quit.
			android.os.Looper looper = android.os.Looper.myLooper();
			if (looper != null && looper != android.os.Looper.getMainLooper()) {
				looper.quit();
			}
		}
	}

	@Override
	public void onDestroy() {
		stopCounter();
	}
}
