/*
 * Relays a page's HybridServer call to the server through a HybridFlyRequest and returns the raw
 * response text to the script. The result starts as ERROR with an empty message. It is replaced
 * only when the action matches and at least one argument is present.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.webview.view.TMWebView;

import java.net.URLDecoder;

import org.json.JSONArray;

import unnamed.HybridFlyRequest;
import unnamed.HybridFlyResponse;
import unnamed.WebViewPlugin;

/**
 * 处理向拉取的服务端数据的action
 */
public class TMServer extends WebViewPlugin {

    private final static String ACTION_HYBRID_SERVER = "HybridServer";

    private final static int NAME_INDEX = 0;

    private final static int VALUE_INDEX = 1;

    private final static int ARG_UA = 2;

    @Override
    public TMPluginResult execute(String action, JSONArray args,
            String callbackId) {
        TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR,
                "");
        if (action.equals(ACTION_HYBRID_SERVER) && args.length() >= 1) {

            // Arguments are positional: name becomes the request action, value the target, and the
            // third argument a URL-encoded user agent. For example, ["get","item","a%20b"] sends
            // action get, target item and user agent "a b".
            String name = args.optString(NAME_INDEX);
            String value = "";
            if (args.length() >= 2) {
                value = args.optString(VALUE_INDEX);
            }

            // optString returns an empty string for a missing third argument, so the user agent is
            // then empty rather than null.
            final String ua = args.optString(ARG_UA);

            final String decodeUa;
            if (ua != null) {
                decodeUa = URLDecoder.decode(ua);
            } else {
                decodeUa = ua;
            }

            HybridFlyRequest request = new HybridFlyRequest();

            request.target = value;
            request.action = name;
            request.userAgent = decodeUa;
            // Each request carries the id returned by the hosting TMWebView's getSecUrlId.
            request.suid = ((TMWebView) webView).getSecUrlId();

            HybridFlyResponse resp = (HybridFlyResponse) request.sendRequest();
            String statTraceResponseStr = null;
            if (resp != null) {
                statTraceResponseStr = resp.getResponseString();
            }
            // Once the request has been sent the status is OK, even if resp is null; in that case
            // the message is null.
            result = new TMPluginResult(TMPluginResult.Status.OK,
                    statTraceResponseStr);
        }
        return result;
    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
