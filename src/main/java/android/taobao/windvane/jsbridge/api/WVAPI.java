/*
 * setup must run before a page calls Base, because the bridge asks WVPluginManager for the plug-in
 * only when the web view lacks it. Any action other than isWindVaneSDK returns false, which the
 * bridge answers with HY_NO_HANDLER.
 */
package android.taobao.windvane.jsbridge.api;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVPluginManager;
import android.taobao.windvane.jsbridge.WVResult;

/**
 * The hybrid layer's own page API. setup registers the "Base" object, whose isWindVaneSDK tells a
 * page that it runs inside the app's hybrid layer (with its OS and version, as WindVaneReady does).
 */
public class WVAPI {

	public static final String VERSION = "6.2.1";

	public static void setup() {
		WVPluginManager.registerPlugin("Base", Base.class);
	}

	public static class Base extends WVApiPlugin {

		@Override
		public boolean execute(String action, String params, WVCallBackContext callback) {
			if ("isWindVaneSDK".equals(action)) {
				WVResult result = new WVResult();
				// The reply holds os, version and ret HY_SUCCESS.
				result.addData("os", "android");
				result.addData("version", VERSION);
				callback.success(result);
				return true;
			}
			return false;
		}
	}
}
