/*
 * Handles a single confirm action that ends a confirmation page. A true first argument sets
 * RESULT_OK on the hosting TMActivity and finishes it. False or a missing argument sets
 * RESULT_CANCELED and leaves the activity open. Any other action returns ERROR.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.taobao.util.TaoLog;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.module.TMActivity;

import org.json.JSONArray;

import unnamed.WebViewPlugin;

public class TMPugPlugin extends WebViewPlugin {

    private static final String ACTION_CONFIRM = "confirm";

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {

        TMPluginResult result = null;

        if (action.equals(ACTION_CONFIRM)) {

            boolean isConfirm = false;
            if (args.length() >= 1) {
                // optBoolean gives true only for a boolean true or the string "true"; any other
                // value counts as not confirmed.
                isConfirm = args.optBoolean(0);
            }
            TaoLog.Logd("pug.confirm", "pug.confirm:" + isConfirm);
            // When ctx is not a TMActivity no result is set, but the call still returns OK.
            if (ctx instanceof TMActivity) {
                if (isConfirm) {
                    ((TMActivity) ctx).setResult(Activity.RESULT_OK);
                    ((TMActivity) ctx).finish();
                } else {
                    ((TMActivity) ctx).setResult(Activity.RESULT_CANCELED);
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
