/*
 * Reads a server timestamp from key "t", falling back to the device's current time in
 * milliseconds.
 */
package unnamed;

import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class ServerTime {

	public ServerTime(JSONObject object) {
		parseTimestamp(object);
	}

	private long timestamp;

	public long getTimestamp() {
		Exist.b(Exist.a() ? 1 : 0);
		return timestamp;
	}

	private void parseTimestamp(JSONObject object) {
		Exist.b(Exist.a() ? 1 : 0);
		if (object != null) {
			// optLong also returns the fallback when t is present but cannot be read as a number.
			timestamp = object.optLong("t", System.currentTimeMillis());
		} else {
			timestamp = System.currentTimeMillis();
		}
	}
}
