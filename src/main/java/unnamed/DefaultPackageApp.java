/*
 * Builds the package app config from the flags of the current web config and keeps it for
 * getConfig. Each update rebuilds it from scratch and reports the result to the success or error
 * callback.
 */
package unnamed;

import android.taobao.windvane.WindvaneException;
import android.webkit.ValueCallback;

import org.json.JSONObject;

/**
 * The app's handler of offline page packages (PackageAppHolder): its config is the "packageApp"
 * part of the web config (WebConfigManager), taken again on each update.
 */
public class DefaultPackageApp implements WvPackageAppHandler {

	/**
	 * Keeps its previous value when an update fails; null until the first successful update.
	 */
	private PackageAppConfig config;

	@Override
	public PackageAppConfig getConfig() {
		return config;
	}

	@Override
	public void updateConfig(boolean force, ValueCallback<PackageAppConfig> successCallback,
			ValueCallback<WindvaneException> errorCallback) {
		// No current config leaves updated null, which fails checkConfig and goes to the error
		// callback.
		PackageAppConfig2 current = WebConfigHelper.getPackageAppConfig();
		PackageAppConfig updated = null;
		if (current != null) {
			try {
				JSONObject data = new JSONObject();
				// Booleans are written as 1 or 0 inside {"data": {...}}, the shape passed to the
				// PackageAppConfig constructor.
				data.put("updateConfig", current.updateConfig ? 1 : 0);
				data.put("forceOnline", current.forceOnline ? 1 : 0);
				updated = new PackageAppConfig(new JSONObject().put("data", data));
			} catch (Exception e) {
				// Any failure building the JSON or parsing the config turns into the same
				// no-config error.
				updated = null;
			}
		}
		if (checkConfig(updated)) {
			// Stored before the success callback, so a callback that calls getConfig sees the new
			// value.
			config = updated;
			if (successCallback != null) {
				successCallback.onReceiveValue(updated);
			}
		} else if (errorCallback != null) {
			errorCallback.onReceiveValue(new WindvaneException("no package app config"));
		}
	}

	@Override
	public boolean checkConfig(PackageAppConfig config) {
		return config != null;
	}
}
