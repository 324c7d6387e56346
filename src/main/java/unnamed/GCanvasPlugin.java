/*
 * Bridges WebView calls to a GUtil instance. initialize passes the context and WebView to it and
 * picks an Activity. execute turns the parameter text into a JSONArray and hands the action to
 * GUtil. A fresh CanvasResultCallback is built on each call to carry the result back. onDestroy
 * ends the GUtil.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.WVWebView;

import com.taobao.gcanvas.GUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class GCanvasPlugin extends WVApiPlugin {
	/**
	 * Key under which PluginRegistrar registers this class with the plugin manager.
	 */
	public static String PLUGIN_NAME = "GUtil";
	Activity activity = null;

	@Override
	public void initialize(Context context, WVWebView webView) {
		Logger.logInfo("GCANVASPLUGIN", "test InitActivity start util");
		if (GUtil.preInitActivity != null) {
			Logger.logInfo("GCANVASPLUGIN", "InitActivity  ok util");
		}

		// A non-Activity context falls back to the Activity stored earlier in
		// GUtil.preInitActivity.
		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			activity = GUtil.preInitActivity;
		}
		canvasUtil.initialize(context, webView);

		Logger.logInfo("GCANVASPLUGIN", "test InitActivity end util");

	}

	/**
	 * Built with the plugin, so it exists before initialize and execute use it.
	 */
	private GUtil canvasUtil = new GUtil();

	@Override
	public boolean execute(String action, String params, WVCallBackContext callback) {
		Logger.logInfo("GCANVASPLUGIN", "action=" + action + ",params=" + params);
		// Holding the lock makes calls on one plugin run one at a time.
		synchronized (this) {
			JSONArray args = JsonArgsParser.parseArgs(params);
			boolean result = false;
			try {
				result = this.canvasUtil.execute(action, args, new CanvasResultCallback(callback, activity));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return result;
		}
	}

	@Override
	public void onDestroy() {
		this.canvasUtil.onDestroy();
	}
}
