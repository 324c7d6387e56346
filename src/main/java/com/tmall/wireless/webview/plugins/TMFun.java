/*
 * Lets page script open the native "funPost" page and learn how it ended. execute stores the
 * callback id and launches the page for a result; onActivityResult then reports whether creation
 * finished or was cancelled, and a broadcast receiver registered in initialize reports whether the
 * post was sent. Both paths feed notifyJSCallback, which answers the stored id with a "ret" code,
 * and onDestroy must run to unregister the receiver.
 */
package com.tmall.wireless.webview.plugins;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.IntentUtils;
import unnamed.WebViewPlugin;

public class TMFun extends WebViewPlugin {

    public TMFun() {

    }

    @Override
    public boolean isSecAction(String action) {
        return false;
    }

    private static final String ACTION_SEND_POST = "sendPost";

    private static final int STATE_SEND_POST_ERROR = 0;
    private static final int STATE_SEND_POST_SUCCESS = 1;
    private static final int STATE_CREATE_POST_CANCEL = -1;
    private static final int STATE_CREATE_POST_SUCCESS = -2;

    private final static int REQUEST_CREATE_POST = 0x64;

    /**
     * Registered in initialize and unregistered in onDestroy, so it lives exactly as long as the
     * plugin.
     */
    private SendPostReceiver mSendPostReceiver;

    /**
     * Callback id of the latest sendPost call; each new call overwrites it, and it is cleared to
     * "" once a send broadcast arrives, after which notifications are skipped.
     */
    private String mCallbackID;

    @Override
    public void initialize(Context context, WebView webView) {
        super.initialize(context, webView);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEND_POST_SUCCESS");
        filter.addAction("ACTION_SEND_POST_FAIL");
        mSendPostReceiver = new SendPostReceiver();
        this.ctx.registerReceiver(mSendPostReceiver, filter);
    }

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
        // Stays ERROR with an empty message unless the action is sendPost.
        TMPluginResult result = new TMPluginResult(TMPluginResult.Status.ERROR, "");

        if (ACTION_SEND_POST.equals(action)) {
            mCallbackID = callbackId;
            if (this.ctx instanceof Activity) {
                Activity activity = (Activity) this.ctx;
                HashMap<String, String> params = new HashMap<String, String>();
                JSONObject param = args.optJSONObject(0);
                JSONArray labels = param != null ? param.optJSONArray("withLabels") : null;
                // Without a "withLabels" array in the first argument the call fails before any
                // page opens, but the callback id has already been stored.
                if (labels == null) {
                    return result;
                }
                String withLabels = labels.toString();
                String callerName = param.optString("callerName");
                params.put("withLabels", withLabels);
                params.put("callerName", callerName);
                Intent intent = IntentUtils.createPageIntent(activity, "funPost", params);
                activity.startActivityForResult(intent, TMFun.REQUEST_CREATE_POST);
            }
            // Also reached when the context is not an Activity; then no page opens, yet the script
            // is still told to keep waiting.
            result = new TMPluginResult(TMPluginResult.Status.NO_RESULT);
            result.setKeepCallback(true);
        }

        return result;
    }

    @Override
    public boolean isSynch(String action) {
        if (ACTION_SEND_POST.equals(action)) {
            return true;
        }
        return super.isSynch(action);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code used in execute is handled, and result codes other than OK and
        // CANCELED send nothing.
        if (requestCode == TMFun.REQUEST_CREATE_POST) {
            if (resultCode == Activity.RESULT_OK) {
                notifyJSCallback(STATE_CREATE_POST_SUCCESS);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                notifyJSCallback(STATE_CREATE_POST_CANCEL);
            }
        }
    }

    /**
     * Maps a state to a status and sends {"ret": state as a string}; for example a cancelled page
     * gives status OK with {"ret":"-1"}, while a failed send gives ERROR with {"ret":"0"}.
     */
    private void notifyJSCallback(int state) {
        if (mCallbackID != null && !mCallbackID.isEmpty()) {
            JSONObject result = new JSONObject();
            TMPluginResult.Status status = TMPluginResult.Status.ERROR;
            switch (state) {
                case STATE_SEND_POST_ERROR:
                    status = TMPluginResult.Status.ERROR;
                    break;

                case STATE_SEND_POST_SUCCESS:
                    status = TMPluginResult.Status.OK;
                    break;
                case STATE_CREATE_POST_CANCEL:
                    status = TMPluginResult.Status.OK;
                    break;
                case STATE_CREATE_POST_SUCCESS:
                    status = TMPluginResult.Status.OK;
                    break;
                default:
                    status = TMPluginResult.Status.ERROR;
                    break;
            }

            try {
                result.put("ret", String.valueOf(state));
            } catch (Exception e) {
                status = TMPluginResult.Status.ERROR;
            }
            TMPluginResult res = new TMPluginResult(status, result);
            notifySendJsCallback(res.getStatus(), res.getJSONString(), mCallbackID);
        }
    }

    @Override
    public void onDestroy() {
        if (mSendPostReceiver != null) {
            this.ctx.unregisterReceiver(mSendPostReceiver);
        }
        super.onDestroy();
    }

    class SendPostReceiver extends BroadcastReceiver {
        private SendPostReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than the fail action counts as a successful send.
            if (intent.getAction().equals("ACTION_SEND_POST_FAIL")) {
                notifyJSCallback(STATE_SEND_POST_ERROR);
            } else {
                notifyJSCallback(STATE_SEND_POST_SUCCESS);
            }
            mCallbackID = "";
        }
    }
}
