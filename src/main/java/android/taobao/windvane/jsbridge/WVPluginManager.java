/*
 * Both maps are static, shared by every web view, and guarded by the class lock; createPlugin
 * reads the class under that lock but builds the plug-in outside it. The bridge calls resolve on
 * every call and calls createPlugin only when the web view lacks the object.
 */
package android.taobao.windvane.jsbridge;

import android.content.Context;
import android.taobao.windvane.webview.WVWebView;

import java.util.HashMap;

/**
 * The windvane plug-in registry: a page's object name maps to a WVApiPlugin class, made on first
 * use in each web view. An alias sends calls of one object.method to another.
 */
public class WVPluginManager {

	/**
	 * Keyed by the object name a page uses.
	 */
	private static final HashMap<String, Class<? extends WVApiPlugin>> plugins = new HashMap<String, Class<? extends WVApiPlugin>>();

	/**
	 * Keys and values are both "object.method" strings.
	 */
	private static final HashMap<String, String> aliases = new HashMap<String, String>();

	public static void registerPlugin(String name, Class<? extends WVApiPlugin> clazz) {
		registerPlugin(name, clazz, true);
	}

	/** With replace false an existing registration stays. */
	public static synchronized void registerPlugin(String name, Class<? extends WVApiPlugin> clazz, boolean replace) {
		// A null name or class is ignored.
		if (name == null || clazz == null) {
			return;
		}
		if (replace || !plugins.containsKey(name)) {
			plugins.put(name, clazz);
		}
	}

	public static synchronized void unregisterPlugin(String name) {
		plugins.remove(name);
	}

	/** Calls of object.method go to toObject.toMethod. */
	public static synchronized void registerAlias(String object, String method, String toObject, String toMethod) {
		// A second alias for the same object.method replaces the first; resolve looks up once, so
		// aliases do not chain.
		aliases.put(object + "." + method, toObject + "." + toMethod);
	}

	/** The object.method a call resolves to, or the call itself when it has no alias. */
	public static synchronized String resolve(String object, String method) {
		String target = aliases.get(object + "." + method);
		return target != null ? target : object + "." + method;
	}

	/** A new plug-in for the name, initialised for the view; null when none is registered or it can't be made. */
	public static WVApiPlugin createPlugin(String name, Context context, WVWebView webView) {
		Class<? extends WVApiPlugin> clazz;
		synchronized (WVPluginManager.class) {
			clazz = plugins.get(name);
		}
		if (clazz == null) {
			return null;
		}
		try {
			// Needs an accessible no-argument constructor; any failure, whether in creating the
			// plug-in or in initialize, returns null.
			WVApiPlugin plugin = clazz.newInstance();
			plugin.initialize(context, webView);
			return plugin;
		} catch (Exception e) {
			return null;
		}
	}
}
