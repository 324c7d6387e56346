/*
 * Serves a single "trace" action. It forwards a name, an optional value and a URL-decoded user
 * agent, together with the web view's secUrlId, to StatsReporter and returns the reporter's
 * response to the page.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.webview.view.TMWebView;

import java.net.URLDecoder;

import org.json.JSONArray;

import unnamed.WebViewPlugin;
import unnamed.StatsReporter;

public class TMStats extends WebViewPlugin {
	private static final String ACTION_TRACE = "trace";
	private static final int NAME_INDEX = 0;
	private static final int VALUE_INDEX = 1;
	private static final int ARG_UA = 2;

	@Override
	public TMPluginResult execute(String action, JSONArray paramsWrapper, String callbackId) {

		// param: String name, String value, String ua
		TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR, "");

		if (action.equals(ACTION_TRACE)) {
			if (paramsWrapper.length() >= 1) {
				String name = paramsWrapper.optString(NAME_INDEX);
				String value = "";
				if (paramsWrapper.length() >= 2) {
					value = paramsWrapper.optString(VALUE_INDEX);
				}

				// optString gives "" when there is no third argument, so decoding still gets a
				// string.
				String ua=paramsWrapper.optString(ARG_UA);
				if (ua != null) {
				     // The one-argument decode uses the platform default charset; "a%20b" and
				     // "a+b" both become "a b".
				     ua = URLDecoder.decode(ua);
				}
				
				// Assumes the host web view is a TMWebView, whose secUrlId goes with the report.
				TMWebView tmWebView = (TMWebView) webView;
				String secUrlId = tmWebView.getSecUrlId();
				StatsReporter reporter = new StatsReporter();
				String statTraceResponseStr = reporter.sendSyncWithUa(200001L, name, value, secUrlId,ua);
				result=new TMPluginResult(TMPluginResult.Status.OK,statTraceResponseStr);
			}
		}

		return result;
	}

	@Override
	public boolean isSecAction(String action) {
		return action.equals(ACTION_TRACE);
	}
}
