/*
 * Sets up the JavaScript bridge and registers the three canvas plugin classes under their names,
 * then passes the Activity and views to GCanvas.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.view.View;
import android.webkit.WebView;

import com.taobao.gcanvas.GCanvas;

public class PluginRegistrar {

	public static void registerPlugins(Context context) {
		Logger.logInfo("CANVAS", "register gcanvas plugins");
		// The bridge is initialized before any plugin is registered.
		WVJsBridge.getInstance().init();
		WVPluginManager.registerPlugin(GCanvasPlugin.PLUGIN_NAME, GCanvasPlugin.class);
		WVPluginManager.registerPlugin(SecondaryCanvasPlugin.PLUGIN_NAME, SecondaryCanvasPlugin.class);
		WVPluginManager.registerPlugin(TertiaryCanvasPlugin.PLUGIN_NAME, TertiaryCanvasPlugin.class);
	}
	public static void initCanvas(Activity act, View view, WebView webView) {
		GCanvas.initActivity(act, view, webView);
	}

}
