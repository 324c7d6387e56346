/*
 * Gives plug-ins a shared base. initialize stores the context and web view in public fields for
 * subclasses. The callback kept by registerJsCallback is the only path back to the page. The
 * lifecycle hooks default to doing nothing, and both per-action queries default to false. Under
 * these defaults no action counts as secure, and every action is treated as asynchronous.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import org.json.JSONArray;

/**
 * Base of the plug-ins that pages reach through the bridge (TMJsBridge, PluginManager). The
 * registry makes one with the no-argument constructor, calls initialize and registerJsCallback,
 * then execute for each call; a plug-in that answers later sends its result through
 * notifyJsCallback or notifySendJsCallback.
 */
public abstract class WebViewPlugin {

	/** Receives the results that go back to the page. */
	public interface JsCallback {
		void sendJavascript(int status, String params, String callbackId);
	}

	public Context ctx;

	public WebView webView;

	/**
	 * Null until registerJsCallback runs; it is replaced by each later registration.
	 */
	private JsCallback jsCallback;

	public void initialize(Context ctx, WebView webView) {
		this.ctx = ctx;
		this.webView = webView;
	}

	/**
	 * A subclass handles one call here. The callbackId must be passed back unchanged with any
	 * later notify, so the answer reaches the right callback in the page.
	 */
	public abstract TMPluginResult execute(String action, JSONArray args, String callbackId);

	/** A secure action runs only where the web view allows plug-ins in a secure link. */
	public boolean isSecAction(String action) {
		return false;
	}

	/** An action for which this answers true runs on the caller's thread. */
	public boolean isSynch(String action) {
		return false;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	public void registerJsCallback(JsCallback callback) {
		this.jsCallback = callback;
	}

	/**
	 * Without a registered callback the answer is silently dropped, so a plug-in that answers
	 * before registration loses that answer.
	 */
	public void notifySendJsCallback(int status, String result, String callbackId) {
		if (jsCallback != null) {
			jsCallback.sendJavascript(status, result, callbackId);
		}
	}

	/**
	 * Splits the result into its status and JSON text, then goes the same way as a direct
	 * notifySendJsCallback; pluginResult must not be null.
	 */
	public void notifyJsCallback(TMPluginResult pluginResult, String callbackId) {
		notifySendJsCallback(pluginResult.getStatus(), pluginResult.getJSONString(), callbackId);
	}
}
