/*
 * callMethod splits the prompt text into object, token, method and params, lets WVPluginManager
 * apply any alias, then uses the plug-in held by the web view, or has the manager make one and
 * attach it. Until init runs, every call is answered with the no-handler error.
 */
package android.taobao.windvane.jsbridge;

import android.net.Uri;
import android.taobao.windvane.webview.WVWebView;

/**
 * Carries a page's windvane call, given as a prompt "hybrid://Object:token/method?params", to the
 * plug-in that the web view holds under that object name (added with addJsObject or registered in
 * WVPluginManager). A call nobody handles gets an error result with "HY_NO_HANDLER".
 */
public class WVJsBridge {

	public static final String SCHEME = "hybrid://";

	private static final WVJsBridge INSTANCE = new WVJsBridge();

	private boolean enabled = false;

	public static WVJsBridge getInstance() {
		return INSTANCE;
	}

	public synchronized void init() {
		enabled = true;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** Returns whether the message was a windvane call (and so is taken). */
	public boolean callMethod(WVWebView webView, String message) {
		// Any other prompt is left for the web view's default handling.
		if (message == null || !message.startsWith(SCHEME)) {
			return false;
		}
		String rest = message.substring(SCHEME.length());
		int slash = rest.indexOf('/');
		if (slash < 0) {
			// With no slash there is no method, so the message is taken but gets no answer.
			return true;
		}
		String head = rest.substring(0, slash);
		String tail = rest.substring(slash + 1);
		int colon = head.indexOf(':');
		String object = colon < 0 ? head : head.substring(0, colon);
		String token = colon < 0 ? null : head.substring(colon + 1);
		int q = tail.indexOf('?');
		String method = q < 0 ? tail : tail.substring(0, q);
		// Missing params default to an empty JSON object.
		String params = q < 0 ? "{}" : Uri.decode(tail.substring(q + 1));
		WVCallBackContext callback = new WVCallBackContext(webView, token);
		if (!enabled) {
			noHandler(callback);
			return true;
		}
		String target = WVPluginManager.resolve(object, method);
		// resolve always returns text in object.method form, and the first dot splits it back into
		// the two parts.
		int dot = target.indexOf('.');
		object = target.substring(0, dot);
		method = target.substring(dot + 1);
		Object plugin = webView.getJsObject(object);
		// When the name holds no plug-in, one is made from the registry and attached for later
		// calls.
		if (!(plugin instanceof WVApiPlugin)) {
			plugin = WVPluginManager.createPlugin(object, webView.getContext(), webView);
			if (plugin != null) {
				webView.addJsObject(object, plugin);
			}
		}
		boolean handled = false;
		if (plugin instanceof WVApiPlugin) {
			try {
				handled = ((WVApiPlugin) plugin).execute(method, params, callback);
			} catch (Exception e) {
				// An exception thrown by the plug-in is answered like an unhandled call.
				handled = false;
			}
		}
		if (!handled) {
			noHandler(callback);
		}
		return true;
	}

	private void noHandler(WVCallBackContext callback) {
		WVResult result = new WVResult();
		result.setResult("HY_NO_HANDLER");
		callback.error(result);
	}
}
