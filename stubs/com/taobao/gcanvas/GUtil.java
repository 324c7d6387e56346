// Stand-in for the outside canvas engine's plug-in entry (GUtil). No engine runs here: it keeps
// the context and web view it is started with and answers every action with an error result
// naming the action, so pages see the canvas as unavailable.
package com.taobao.gcanvas;

import android.app.Activity;
import android.content.Context;
import android.taobao.windvane.webview.WVWebView;

import org.json.JSONArray;
import org.json.JSONException;

public class GUtil {

    /** The activity set up before the plug-in starts, if any. */
    public static Activity preInitActivity;

    private Context context;
    private WVWebView webView;

    public void initialize(Context context, WVWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public boolean execute(String action, JSONArray args, GCanvasResult callback) throws JSONException {
        if (callback != null) {
            callback.onResult(GCanvasResult.ResultCode.ERROR, "canvas engine not available: " + action);
        }
        return true;
    }

    public void onDestroy() {
        context = null;
        webView = null;
    }
}
