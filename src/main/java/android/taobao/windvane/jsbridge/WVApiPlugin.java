/*
 * The web view calls initialize with its context and itself before a plug-in runs, and passes
 * pause, resume, destroy and activity results to each plug-in it holds. The hooks are empty, so a
 * plug-in overrides only the ones it needs.
 */
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.webview.WVWebView;

/**
 * Base of the windvane plug-ins: WVJsBridge hands each call's action, its parameters (JSON text)
 * and a WVCallBackContext to execute; false means the action is not handled.
 */
public abstract class WVApiPlugin {

	protected Context mContext;

	protected WVWebView mWebView;

	public void initialize(Context context, WVWebView webView) {
		this.mContext = context;
		this.mWebView = webView;
	}

	public abstract boolean execute(String action, String params, WVCallBackContext callback);

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}
}
