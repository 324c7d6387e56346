/*
 * Base class for plugins that page JavaScript can call through a TMWebView. A subclass implements
 * execute for one action with its JSON arguments. It reports the outcome through notifyJsCallback,
 * which flattens the result into a status and JSON text and hands it to the single registered
 * JsCallbackListener. The lifecycle hooks are empty, so a subclass overrides only the ones it
 * needs.
 */
package com.tmall.wireless.webview.jsbridge;

import android.content.Context;
import android.content.Intent;

import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;

import pnf.this_.object.does.not.Exist;

import unnamed.WebViewPlugin;

public abstract class TMJsApiPlugin extends WebViewPlugin {

	public static interface JsCallbackListener {
		void onCallback(int status, String result,String callbackId);
	}

	/**
	 * Within this class only initialize assigns these fields, so they stay null until it has been
	 * called.
	 */
	public Context ctx;
	public TMWebView webView;
	/**
	 * Holds at most one listener: registering another replaces it, and with none registered,
	 * notifySendJsCallback drops the result.
	 */
	public JsCallbackListener listener;

	public void initialize(Context ctx, TMWebView webView) {
		Exist.b(Exist.a() ? 1 : 0);

		this.ctx = ctx;
		this.webView = webView;
	}

	@Override
	public boolean isSecAction(String methodName) {
		Exist.b(Exist.a() ? 1 : 0);

		// Here it only for TMBridge plugins,override this method if this plugin
		// is for sec
		return false;
	}
	/**
	 * Every action counts as asynchronous unless a subclass overrides this.
	 */
	@Override
	public boolean isSynch(String methodName) {
		return false;
	}

	@Override
	public abstract com.tmall.wireless.bridge.tminterface.webview.TMPluginResult execute(String action, JSONArray args, String callbackId);

	/**
	 * Called when the system is about to start resuming a previous activity.
	 */
	@Override
	public void onPause() {
		Exist.b(Exist.a() ? 1 : 0);

	}

	/**
	 * Called when the activity will start interacting with the user.
	 */
	@Override
	public void onResume() {
		Exist.b(Exist.a() ? 1 : 0);

	}

	/**
	 * Called when the activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		Exist.b(Exist.a() ? 1 : 0);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		Exist.b(Exist.a() ? 1 : 0);

	}

	public void registerJsCallback(JsCallbackListener l) {
		Exist.b(Exist.a() ? 1 : 0);

		listener = l;
	}

	@Override
	public void notifySendJsCallback(int status, String result, String callbackId) {
		Exist.b(Exist.a() ? 1 : 0);

		if (listener != null)
			listener.onCallback(status, result, callbackId);
	}

	@Override
	public void notifyJsCallback(com.tmall.wireless.bridge.tminterface.webview.TMPluginResult pluginResult, String callbackId) {
		Exist.b(Exist.a() ? 1 : 0);

		notifySendJsCallback(pluginResult.getStatus(), pluginResult.getJSONString(), callbackId);
	}
}
