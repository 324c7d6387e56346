/*
 * Handles the "triggerAction" bridge call: the first argument is resolved as a URL by
 * RewriteEngine into an intent, which the plugin's context then starts.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.core.TMBaseIntent;

import org.json.JSONArray;

import unnamed.RewriteEngine;
import unnamed.WebViewPlugin;

public class TMLogic extends WebViewPlugin {

    public TMLogic() {

    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }

    private static final String ACTION_TRIGGERACTION = "triggerAction";

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        TMPluginResult result = null;
        // Needs a non-null array with at least one element; extra elements are ignored, and
        // anything else returns ERROR.
        if (action.equals(ACTION_TRIGGERACTION) && args != null && args.length() >= 1) {
            String url = args.optString(0);
            TMBaseIntent intent = RewriteEngine.getInstance().resolveUrl(this.ctx,
                                                                         url);
            // OK is returned as soon as startActivity returns.
            this.ctx.startActivity(intent);
            result = new TMPluginResult(TMPluginResult.Status.OK);
        }

        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }

        return result;
    }
}
