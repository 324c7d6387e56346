/*
 * Runs a barcode scan for page script and returns its outcome synchronously. execute starts the
 * scan page with startActivityForResult and then waits on the web view's lock. onActivityResult
 * stores the returned intent in scanIntent and releases that lock. The thread calling execute
 * therefore cannot be the one that delivers onActivityResult, or the wait would never end.
 * scanIntent is the only state passed between the two methods.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.Intent;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.IntentUtils;
import unnamed.WebViewPlugin;

public class TMScanPlugin extends WebViewPlugin {

    private static final String ACTION_SCAN = "scan";

    /**
     * onActivityResult matches this request code to recognise the scan reply; other codes go
     * straight to super.
     */
    private static final int REQ_CODE_JS_SCAN_RESULT = 100;

    private Intent scanIntent;


    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {

        TMPluginResult result = null;

        try {
            if (action.equals(ACTION_SCAN)) {

                String source = null;
                if (args != null && args.length() > 1) {
                    source = args.optString(0);
                }

                HashMap<String, String> paramMap = new HashMap<String, String>();
                paramMap.put("param_only_need_raw_result", String.valueOf(true));

                //扫码
                TMBaseIntent intent = IntentUtils.createPageIntent(ctx,
                        "scan", paramMap);
                ((TMActivity) ctx).startActivityForResult(intent,
                        REQ_CODE_JS_SCAN_RESULT);

                // blocks until onActivityResult releases the web view lock
                synchronized (((TMWebView) webView).getWebViewLock()) {
                    ((TMWebView) webView).getWebViewLock().wait();
                    if (scanIntent != null) {
                        JSONObject json = new JSONObject();
                        json.put("code", 0);
                        // A scanType of exactly 64 is reported as QR. Any other value, including a
                        // missing extra read as 0, is reported as PRODUCT.
                        if (scanIntent.getIntExtra("scanType", 0) != 64) {
                            json.put("type", "PRODUCT");
                        } else {
                            json.put("type", "QR");
                        }
                        json.put("value",
                                scanIntent.getStringExtra("scanCode"));
                        result = new TMPluginResult(TMPluginResult.Status.OK, json.toString());
                    } else {
                        // A cancelled scan leaves scanIntent null, which gives ERROR with code -1.
                        JSONObject json = new JSONObject();
                        json.put("code", -1);
                        result = new TMPluginResult(TMPluginResult.Status.ERROR, json.toString());
                    }
                }

            }
        } catch (Exception e) {

        }


        // Exceptions swallowed above leave result null and end here as a plain ERROR. Examples are
        // an interrupted wait or ctx not being a TMActivity.
        if (result == null) {
            result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }

        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == REQ_CODE_JS_SCAN_RESULT) {
            // Any result code other than RESULT_OK clears scanIntent, so an intent from an earlier
            // scan is never reported again. The lock is released in both cases, so the waiting
            // execute always wakes.
            if (resultCode == Activity.RESULT_OK) {
                scanIntent = intent;
            } else {
                scanIntent = null;
            }
            ((TMWebView) webView).releaseWebViewLock();
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
