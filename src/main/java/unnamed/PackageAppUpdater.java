/*
 * Requests a config update through the package app handler, copies the returned flags into the
 * shared PackageAppSettings, and reports the timing and outcome to the package monitor.
 */
package unnamed;

import android.content.Context;
import android.taobao.windvane.WindvaneException;
import android.webkit.ValueCallback;

/**
 * Brings the offline page packages' config up to date through the handler in PackageAppHolder,
 * into PackageAppSettings, and reports each update to the package monitor.
 */
public final class PackageAppUpdater {

	private static final PackageAppUpdater INSTANCE = new PackageAppUpdater();

	/**
	 * Set only by init, so it is false until then and checkUpdate does nothing before init.
	 */
	private boolean enabled;

	public static PackageAppUpdater getInstance() {
		return INSTANCE;
	}

	/** enabled false leaves the packages as they are; checkUpdate then does nothing. */
	public void init(Context context, boolean enabled) {
		this.enabled = enabled;
	}

	public void checkUpdate(boolean force) {
		final WvPackageAppHandler handler = PackageAppHolder.getPackageApp();
		// force bypasses only the updateConfig setting; a disabled updater or a missing handler
		// always stops the check.
		if (!enabled || handler == null || (!force && !PackageAppSettings.getInstance().updateConfig)) {
			return;
		}
		final long start = System.currentTimeMillis();
		handler.updateConfig(force, new ValueCallback<PackageAppConfig>() {
			@Override
			public void onReceiveValue(PackageAppConfig config) {
				// Copying updateConfig here means a config that turns it off stops later unforced
				// checks.
				PackageAppSettings.getInstance().updateConfig = config.updateConfig;
				PackageAppSettings.getInstance().forceOnline = config.forceOnline;
				report(true, System.currentTimeMillis() - start, null);
			}
		}, new ValueCallback<WindvaneException>() {
			@Override
			public void onReceiveValue(WindvaneException e) {
				report(false, System.currentTimeMillis() - start, e.getMessage());
			}
		});
	}

	private void report(boolean success, long time, String error) {
		PackageMonitorInterface monitor = MonitorRegistry.getPackageMonitor();
		if (monitor != null) {
			// The time runs from just before the request to the callback. The third and fifth
			// arguments are 1 and 0 on success and 0 and 1 on failure, and the error message is
			// null on success.
			monitor.reportAllPackageApps(1, time, success ? 1 : 0, 0, success ? 0 : 1, error);
		}
	}
}
