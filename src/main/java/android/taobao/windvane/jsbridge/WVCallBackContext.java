/*
 * The token and data are passed through JSONObject.quote, so each goes into the script as a quoted
 * string, and each script catches its own errors, so a page without window.WindVane ignores the
 * call.
 */
package android.taobao.windvane.jsbridge;

import android.taobao.windvane.webview.WVWebView;

import org.json.JSONObject;

/**
 * One call's way back to the page: success and error run the page's handler for the call's
 * token; fireEvent dispatches a document event.
 */
public class WVCallBackContext {

	private final WVWebView webview;

	private final String token;

	/**
	 * Without a token, success and error do nothing; only fireEvent still reaches the page.
	 */
	public WVCallBackContext(WVWebView webview) {
		this(webview, null);
	}

	public WVCallBackContext(WVWebView webview, String token) {
		this.webview = webview;
		this.token = token;
	}

	public WVWebView getWebview() {
		return webview;
	}

	public void success() {
		success(new WVResult());
	}

	public void success(WVResult result) {
		success(result.toJsonString());
	}

	public void success(String data) {
		callback(true, data);
	}

	public void error() {
		WVResult result = new WVResult();
		// Fails with ret HY_FAILED and no data.
		result.setResult(WVResult.FAIL);
		error(result);
	}

	public void error(WVResult result) {
		error(result.toJsonString());
	}

	public void error(String data) {
		callback(false, data);
	}

	private void callback(boolean ok, String data) {
		// A call with no token has no page handler to reach, so its result is dropped.
		if (webview == null || token == null) {
			return;
		}
		// ok goes in unquoted as true or false; null data becomes an empty string.
		webview.evaluateJavascript("try{window.WindVane.callback(" + JSONObject.quote(token) + "," + ok + ","
				+ JSONObject.quote(data == null ? "" : data) + ");}catch(e){}");
	}

	public void fireEvent(String event, String data) {
		if (webview == null) {
			return;
		}
		// The event is created with bubbles false and cancelable true; data rides on ev.param as a
		// string, and "{}" is used when it is null.
		webview.evaluateJavascript("try{var ev=document.createEvent('HTMLEvents');ev.initEvent("
				+ JSONObject.quote(event) + ",false,true);ev.param=" + JSONObject.quote(data == null ? "{}" : data)
				+ ";document.dispatchEvent(ev);}catch(e){}");
	}
}
