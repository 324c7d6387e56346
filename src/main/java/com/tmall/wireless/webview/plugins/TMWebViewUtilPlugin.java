/*
 * Lets web pages clear the web view cache and move through its history. Each navigation action
 * first checks, on the calling thread, whether the move is possible, and if so posts the move to
 * the Activity's UI thread. The result is OK right away, even when nothing was posted or the
 * action is unknown.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult.Status;
import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.WebViewPlugin;

public class TMWebViewUtilPlugin extends WebViewPlugin {

	@Override
	public TMPluginResult execute(String action, JSONArray data, String callbackId) {
		TMPluginResult result;

		try {
			String backJson = "";
			
			if (action.equals("clearCache")) {
				// A missing or non-boolean first element throws JSONException, which returns
				// JSON_EXCEPTION instead of OK.
				boolean isIncludeDiskFiles = data.getBoolean(0);
				((TMWebView)webView).clearCache(isIncludeDiskFiles);
				result = new TMPluginResult(Status.OK, backJson);
			} else {
				Runnable runnable = null;
				
				if (action.equals("goBack")) {
					boolean bCan = ((TMWebView)webView).canGoBack();
					if (bCan) 
						runnable = new Runnable() {
							@Override
							public void run() {
								webView.goBack();
							}
						};
				} else if (action.equals("goForward")) {
					boolean bCan = ((TMWebView)webView).canGoForward();
					if (bCan)
						runnable = new Runnable() {
							@Override
							public void run() {
								webView.goForward();
							}
						};
				} else if (action.equals("goBackOrForward")) {
					// Negative steps go back and positive steps go forward, so -2 moves two pages
					// back. A missing or non-numeric argument gives JSON_EXCEPTION.
					final int steps = data.getInt(0);
					boolean bCan = ((TMWebView)webView).canGoBackOrForward(steps);
					if (bCan)
						runnable = new Runnable() {
							@Override
							public void run() {
								webView.goBackOrForward(steps);
							}
						};
				}
				
				// ctx must be an Activity for this cast. runOnUiThread runs the move at once when
				// already on the UI thread and queues it otherwise.
				if (runnable != null)
					((Activity)ctx).runOnUiThread(runnable);
				
				result = new TMPluginResult(Status.OK, backJson);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return new TMPluginResult(Status.JSON_EXCEPTION);
		}

		return result;
	}
	
	/**
	 * Only the three navigation actions return true; clearCache and unknown actions return false.
	 */
	@Override
	public boolean isSynch(String action) {
		return action.equals("goBack")
				|| action.equals("goForward")
				|| action.equals("goBackOrForward");
	}

	@Override
	public boolean isSecAction(String action) {
		return false;
	}

}
