/*
 * Lets a page watch its own visibility. A watch call receives visible=1 at once with its callback
 * kept open, and afterwards the lifecycle pushes visible=0 on onPause and visible=1 on onResume to
 * every stored callback id. clearWatch sends a final visible=0 with keepCallback false to every
 * stored id and then empties the list, so it ends all watches at once, not only the caller's. The
 * callBackIds list is the only state shared between execute, the lifecycle hooks and cancelWatch.
 */
package com.tmall.wireless.webview.plugins;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WebViewPlugin;

/**
 * 用来处理手机解锁、页面切换、页面前后台、屏幕旋转的功能
 */
public class TMPageVisibility extends WebViewPlugin {

    private static final String ACTION_WATCH_VISIBILITYCHANGE = "watchVisibilitychange";

    private static final String ACTION_CLEARWATCH = "clearWatch";

    /**
     * Holds the ids that receive lifecycle pushes. It grows by one on every execute call and is
     * emptied only by cancelWatch, so repeated calls with the same id store it more than once and
     * that id is notified once per copy.
     */
    private List<String> callBackIds = new ArrayList<String>();

    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {

        TMPluginResult result = null;

        // The id is added before the action is checked. As a result, clearWatch's own id is also
        // in the list when cancelWatch runs, and it receives the final visible=0 push as well as
        // the result returned here.
        callBackIds.add(callbackId);

        try {
            if (action.equals(ACTION_WATCH_VISIBILITYCHANGE)) {
                JSONObject jsonResult = new JSONObject();
                jsonResult.put("code", 0);

                JSONObject data = new JSONObject();
                data.put("visible", 1);

                jsonResult.put("data", data);

                result = new TMPluginResult(TMPluginResult.Status.OK,
                        jsonResult.toString());
                // Keeping the callback open lets later notifySendJsCallback pushes from onPause
                // and onResume reach the same script callback.
                result.setKeepCallback(true);
            } else if (action.equals(ACTION_CLEARWATCH)) {

                JSONObject jsonResult = new JSONObject();
                jsonResult.put("code", 0);

                JSONObject data = new JSONObject();
                data.put("visible", 0);

                jsonResult.put("data", data);

                result = new TMPluginResult(TMPluginResult.Status.OK,
                        jsonResult.toString());
                result.setKeepCallback(false);
                cancelWatch();
            }

            if (result == null) {
                result = new TMPluginResult(TMPluginResult.Status.ERROR);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        TMPluginResult.Status returnStatus = TMPluginResult.Status.OK;
        // Each stored id gets a freshly built payload, code 0 with data.visible 1, with
        // keepCallback true. On a JSONException the partly built object is still sent, with ERROR
        // status.
        for (String callbackId : callBackIds) {
            JSONObject result = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                result.put("code", -1);
                data.put("visible", 1);
                result.put("data", data);
                returnStatus = TMPluginResult.Status.OK;
                result.put("code", 0);
                TMPluginResult cr = new TMPluginResult(returnStatus, result.toString());
                cr.setKeepCallback(true);
                notifySendJsCallback(cr.getStatus(), cr.getJSONString(), callbackId);
            } catch (JSONException e) {
                returnStatus = TMPluginResult.Status.ERROR;
                TMPluginResult cr = new TMPluginResult(returnStatus, result.toString());
                cr.setKeepCallback(true);
                notifySendJsCallback(cr.getStatus(), cr.getJSONString(), callbackId);
            }
        }
    }

    /**
     * Builds the visible=0 payload shared by pause and clearWatch. Callers set keepCallback
     * afterwards: true for a pause, false when ending the watch.
     */
    private TMPluginResult pageInvisable() {


        TMPluginResult.Status returnStatus = TMPluginResult.Status.OK;
        JSONObject result = new JSONObject();
        JSONObject data = new JSONObject();
        TMPluginResult cr;
        try {
            data.put("visible", 0);
            result.put("data", data);
            returnStatus = TMPluginResult.Status.OK;
            result.put("code", 0);
            cr = new TMPluginResult(returnStatus, result.toString());
            cr.setKeepCallback(true);

        } catch (JSONException e) {
            returnStatus = TMPluginResult.Status.ERROR;
            cr = new TMPluginResult(returnStatus, result.toString());
            cr.setKeepCallback(true);
        }
        return cr;
    }

    //取消注册监听事件
    private void cancelWatch() {

        // Every id is notified with keepCallback false before the list is cleared, so no later
        // lifecycle event reaches any of them.
        for (String callbackId : callBackIds) {
            TMPluginResult cr = pageInvisable();
            cr.setKeepCallback(false);
            notifySendJsCallback(cr.getStatus(), cr.getJSONString(), callbackId);
        }
        callBackIds.clear();
    }

    //活动不可见,需要给js发消息
    private void pageInvisableSendJavaScript() {
        for (String callbackId : callBackIds) {
            TMPluginResult cr = pageInvisable();
            cr.setKeepCallback(true);
            notifySendJsCallback(cr.getStatus(), cr.getJSONString(), callbackId);
        }
    }

//========================生命周期======================================================================

    @Override
    public void onPause() {
        super.onPause();
        // super.onPause runs first. Then every watcher is told the page is hidden, while its
        // callback stays open for the next onResume.
        pageInvisableSendJavaScript();
    }

//========================生命周期======================================================================

    @Override
    public boolean isSecAction(String action) {
        return false;
    }
}
