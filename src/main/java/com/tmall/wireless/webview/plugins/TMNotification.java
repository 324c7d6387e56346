/*
 * Passes a page's notification to native code: "postNotificationToNative" dispatches event 3003
 * through MessageCenter with the web view, its url (null without a view), the first argument as
 * text and the callback id, then answers OK.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import org.json.JSONArray;

import unnamed.MessageCenter;
import unnamed.WebViewPlugin;

/**
 * The page's "Notification" service: "postNotificationToNative" hands the page's notification to
 * the app as event 3003 (as the windvane NotificationPlugin does), with the plug-in's callback id.
 */
public class TMNotification extends WebViewPlugin {

	private static final String ACTION_POST = "postNotificationToNative";

	@Override
	public TMPluginResult execute(String action, JSONArray args, String callbackId) {
		// Any other action, or a call with no arguments, answers ERROR.
		if (ACTION_POST.equals(action) && args != null && args.length() >= 1) {
			MessageCenter.getInstance().dispatchEvent(3003, webView, webView == null ? null : webView.getUrl(),
					args.opt(0).toString(), callbackId);
			return new TMPluginResult(TMPluginResult.Status.OK);
		}
		return new TMPluginResult(TMPluginResult.Status.ERROR);
	}
}
