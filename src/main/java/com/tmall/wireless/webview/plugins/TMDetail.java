/*
 * Bridges the script action "Sku" to a native page: the three string arguments become page
 * parameters and the activity holding the plugin opens the "taoSku" page. Any other action or
 * argument count yields an ERROR result with no side effects.
 */
package com.tmall.wireless.webview.plugins;

import android.content.Intent;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.module.TMActivity;

import java.util.HashMap;

import org.json.JSONArray;

import unnamed.IntentUtils;
import unnamed.WebViewPlugin;

public class TMDetail extends WebViewPlugin {

    public TMDetail() {
    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }

    private static final String ACTION_SKU = "Sku";
    private static final String PAGENAME_TAO_SKU = "taoSku";

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        TMPluginResult result = null;
        // Exactly three arguments are required; for args ["a","b","c"] the page gets item_id=a,
        // type=b and areaId=c.
        if (action.equals(ACTION_SKU) && args.length() == 3) {
            String itemId = args.optString(0);
            String typeId = args.optString(1);
            String areaId = args.optString(2);


            HashMap<String, String> params = new HashMap<String, String>();
            params.put("item_id", itemId);
            params.put("type", typeId);
            params.put("areaId", areaId);

            Intent intent = IntentUtils.createPageIntent(this.ctx, PAGENAME_TAO_SKU, params);
            ((TMActivity)this.ctx).startActivity(intent);
            result = new TMPluginResult(TMPluginResult.Status.OK);
        }

        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }

        return result;
    }
}
