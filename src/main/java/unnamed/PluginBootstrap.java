/*
 * Counts registrations under the class lock and logs the running total, which is never reset.
 */
package unnamed;

import android.taobao.util.TaoLog;

/** Told when a web view's plug-in registry holds its built-in table (PluginManager). */
public final class PluginBootstrap {

	private static int registries = 0;

	public static synchronized void onPluginsRegistered() {
		registries++;
		TaoLog.Logd("PluginBootstrap", "plug-in table ready, registries = " + registries);
	}
}
