/*
 * Forwards a URL from page script to SellerBindHelper.handleBindUrl with the plugin's context.
 * Exactly one argument is required; zero or several arguments, or any other action, give ERROR. OK
 * is returned as soon as handleBindUrl returns and carries no data about its outcome.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import org.json.JSONArray;

import unnamed.SellerBindHelper;
import unnamed.WebViewPlugin;

public class TMSellBinderPlugin extends WebViewPlugin{

    private static final String ACTION_PARSE_URL = "ParseUrl";

    @Override
    public TMPluginResult execute(String action, JSONArray args,
                                  String callbackId) {

        TMPluginResult result = null;

        if (action.equals(ACTION_PARSE_URL)) {

            if (args.length() == 1) {
                String url = args.optString(0);

                SellerBindHelper.handleBindUrl(ctx, url);
                result = new TMPluginResult(TMPluginResult.Status.OK);
            }

        }
        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }
        return result;
    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
