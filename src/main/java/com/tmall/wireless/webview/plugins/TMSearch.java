/*
 * Bridges search-related page actions. itemSearch sends a SearchItemsRequest built from the
 * arguments and returns the item list. customSize, subscribe and customizeModule hand a string
 * back to the calling activity as result data. These three use distinct result codes
 * (RESULT_FIRST_USER, +1 and +2) and their own intent extra keys, so the receiving screen can tell
 * them apart. customSize and customizeModule also finish the activity, while subscribe only sets
 * the result; all three report OK even with no arguments or a non-TMActivity context.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.Intent;
import android.taobao.util.Parameter;
import android.taobao.util.TaoLog;
import android.text.TextUtils;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.module.TMActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.R;
import unnamed.SearchItemsRequest;
import unnamed.SearchItemsResponse;
import unnamed.WebViewPlugin;

public class TMSearch extends WebViewPlugin {

    private static final String ACTION_SEARCH = "itemSearch";

    private static final String ACTION_CUSTOMSIZE = "customSize";

    private static final String ACTION_SUBSCRIBE = "subscribe";

    private static final String ACTION_CUMSTOMIZE_MODULE = "customizeModule";

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {

        TMPluginResult result = null;

        if (action.equals(ACTION_SEARCH)) {
            String keyword = null;
            String catId = null;
            String type = null;

            // Keyword and category are read only when both are present. For example, ["shoes"]
            // alone sends no q, ["shoes","50"] sends q and cat, and a third argument adds
            // auction_tag.
            if (args.length() >= 2) {
                keyword = args.optString(0);
                catId = args.optString(1);
            }
            if (args.length() >= 3) {
                type = args.optString(2);
            }

            SearchItemsRequest request = new SearchItemsRequest();
            Parameter param = new Parameter();

            // Empty values are left out, so a call without usable arguments still sends the
            // request, just with no filters.
            if (!TextUtils.isEmpty(keyword)) {
                param.putParam("q", keyword);
            }

            if (!TextUtils.isEmpty(catId)) {
                param.putParam("cat", catId);
            }

            if (!TextUtils.isEmpty(type)) {
                param.putParam("auction_tag", type);
            }
            request.setParams(param);

            // sendRequest hands back the response directly, so the search completes on the calling
            // thread before execute returns.
            SearchItemsResponse resp = (SearchItemsResponse) request.sendRequest();
            // A null or unsuccessful response, or a JSONException while building the reply, leaves
            // result null and yields ERROR.
            if (resp != null && resp.isSuccess()) {

                try {
                    JSONObject items = resp.itemList;

                    JSONObject resultObj = new JSONObject();
                    JSONObject ret = new JSONObject();
                    ret.put("retCode", 0);
                    ret.put("retMsg", ctx.getString(R.string.tm_str_success));
                    resultObj.put("ret", ret);
                    // A successful response with no item list still returns OK, with an empty data
                    // object.
                    resultObj.put("data", items == null ? new JSONObject() : items);

                    result = new TMPluginResult(TMPluginResult.Status.OK, resultObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else if (action.equals(ACTION_CUSTOMSIZE)) {

            if (args != null && args.length() > 0) {
                // The first argument is passed on as a plain string; it is not parsed as JSON
                // here.
                String editInfoJson = args.optString(0);
                Intent data = new Intent();
                data.putExtra("key_intent_size_edit_info_do",
                        editInfoJson);

                TaoLog.Logd("Search.customSize",
                        "editInfoJson:" + editInfoJson);

                if (ctx instanceof TMActivity) {
                    ((TMActivity) ctx).setResult(Activity.RESULT_FIRST_USER, data);
                    ((TMActivity) ctx).finish();
                }
            }
            // OK is returned whether or not anything was handed back to the activity.
            result = new TMPluginResult(TMPluginResult.Status.OK);
        } else if (action.equals(ACTION_SUBSCRIBE)) {
            if (args != null && args.length() > 0) {
                String subscribeInfoJson = args.optString(0);
                Intent data = new Intent();
                data.putExtra(
                        "key_intent_subscribe_info",
                        subscribeInfoJson);
                TaoLog.Logd("Search.subscribe", "subscribeInfoJson:"
                        + subscribeInfoJson);
                if (ctx instanceof TMActivity) {
                    ((TMActivity) ctx).setResult(Activity.RESULT_FIRST_USER + 1,
                            data);
                }
            }
            result = new TMPluginResult(TMPluginResult.Status.OK);
        } else if (ACTION_CUMSTOMIZE_MODULE.equals(action)) {

            if (args != null && args.length() > 0) {

                Intent data = new Intent();

                // Unlike the other two hand-back actions, this one passes the whole argument array
                // serialised as a string, not just its first element.
                data.putExtra("key_intent_customize_module_info",
                        args.toString());

                TaoLog.Logd("Search.customizeModule", "customizeModuleInfoJson:"
                        + args.toString());

                if (ctx instanceof TMActivity) {
                    ((TMActivity) ctx).setResult(Activity.RESULT_FIRST_USER + 2, data);
                    ((TMActivity) ctx).finish();
                }
            }
            result = new TMPluginResult(TMPluginResult.Status.OK);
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
