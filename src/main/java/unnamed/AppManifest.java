/*
 * Copies five integer fields out of a JSON object. optInt gives 0 for a missing or non-numeric
 * key, so a manifest without status does not let its pages be served.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The manifest of one package app (its entry "manifest" in PackageAppManager's list): status 1
 * lets its pages be served from the package; the other four turn on (1) the app states the status
 * listener is told of when one of its pages starts.
 */
public class AppManifest {

	public int status;

	public int foreground;

	public int background;

	public int screenOn;

	public int screenOff;

	/**
	 * json must not be null.
	 */
	public AppManifest(JSONObject json) {
		status = json.optInt("status");
		foreground = json.optInt("foreground");
		background = json.optInt("background");
		screenOn = json.optInt("screenOn");
		screenOff = json.optInt("screenOff");
	}
}
