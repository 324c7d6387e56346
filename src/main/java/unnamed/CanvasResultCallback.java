/*
 * Adapts canvas results for a web page: onResult turns a result into JSON text and posts it to the
 * WebView bridge callback as success or error on the UI thread. onCallJS instead runs a raw script
 * in that callback's WebView. The constructor's callback and Activity are both needed for results
 * to arrive.
 */
package unnamed;

import android.app.Activity;
import android.taobao.windvane.jsbridge.WVCallBackContext;

import com.taobao.gcanvas.GCanvasResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class CanvasResultCallback extends GCanvasResult {

	private WVCallBackContext callbackContext;

	public CanvasResultCallback(WVCallBackContext callback, Activity act) {
		callbackContext = callback;
		setActivity(act);
	}

	@Override
	protected void onResult(ResultCode resultCode, Object resultMessage) {
		if (callbackContext != null) {
			String data = null;
			if (resultMessage instanceof String) {
				// Quoting makes the text a JSON string literal, so hello becomes "hello" with its
				// quotes and escapes.
				data = JSONObject.quote((String) resultMessage);
			} else if (resultMessage instanceof Integer) {
				data = (((Integer) resultMessage).toString());
			} else if (resultMessage instanceof Boolean) {
				data = (((Boolean) resultMessage).toString());
			} else if (resultMessage instanceof JSONArray) {
				data = (((JSONArray) resultMessage).toString());
			} else if (resultMessage instanceof JSONObject) {
				data = (((JSONObject) resultMessage).toString());
			} else if (resultMessage instanceof Float) {
				data = (((Float) resultMessage).toString());
			} else {
				return;
			}

			// Without an Activity there is no UI thread to post to, so the result is dropped.
			if (getActivity() != null) {
				Logger.logInfo("GCANVAAUDIOSPLUGIN", "test InitActivity  canvaspluginResult");
				Activity act = getActivity();
				// Only OK maps to success; every other code goes to error.
				if (resultCode == ResultCode.OK) {
					final String s = data;

					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (Logger.isEnabled()) {
								callbackContext.success(s);
							} else {
								callbackContext.success(s);
							}
						}
					});
				} else {
					final String s = data;

					act.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (Logger.isEnabled()) {
								callbackContext.error(s);
							} else {
								callbackContext.error(s);
							}
						}
					});
				}
			}

		}
	}

	@Override
	protected void onCallJS(String callbackScript) {
		callbackContext.getWebview().loadUrl("javascript:" + callbackScript);
	}
}
