/*
 * Serves a single "commitEvent" action. It builds a TMStaRecord from the JSON object in the second
 * argument and, when the record has a list type, hands it to TMStaUtil under the page name of the
 * hosting TMActivity, or "WebView" for any other context.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.util.TMStaUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.WebViewPlugin;

public class TMTBSExt extends WebViewPlugin {

    private static final String ACTION_COMMITEVENT = "commitEvent";

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {

        TMPluginResult pluginResult = null;

        if (action.equals(ACTION_COMMITEVENT)) {
            // Fewer than two arguments returns ERROR; the second may still be a non-object, in
            // which case optJSONObject gives null.
            if (args.length() >= 2) {
                int type = args.optInt(0);
                JSONObject staParams = args.optJSONObject(1);

                TMStaRecord tmStaRecord = new TMStaRecord(staParams);

                if (tmStaRecord != null && tmStaRecord.hasListType()) {
                    String pageName = "WebView";
                    // The page name comes from the activity only when the context is a TMActivity.
                    if (ctx instanceof TMActivity) {
                        pageName = ((TMActivity) ctx).getPageName();
                    }
                    TMStaUtil.updatePageRecord(pageName, tmStaRecord);
                }
                // OK is returned even when the record has no list type and nothing is updated.
                pluginResult = new TMPluginResult(TMPluginResult.Status.OK);
            }
        }

        if (pluginResult == null)
            pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);

        return pluginResult;
    }

    @Override
    public boolean isSecAction(String action) {

        // No action of this plugin is flagged as secured.
        return false;
    }
}
