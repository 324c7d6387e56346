/*
 * Keeps the data apart from the code and merges them only on output; ret is written last, so a
 * data key named ret is overwritten.
 */
package android.taobao.windvane.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON a windvane plug-in hands back: a "ret" code plus the data it adds. */
public class WVResult {

	public static final String SUCCESS = "HY_SUCCESS";

	public static final String FAIL = "HY_FAILED";

	private String ret = SUCCESS;

	private final JSONObject data = new JSONObject();

	public void setResult(String ret) {
		this.ret = ret;
	}

	public void addData(String key, String value) {
		try {
			// A failing put is ignored and leaves the data as it was.
			data.put(key, value);
		} catch (JSONException e) {
		}
	}

	public String toJsonString() {
		try {
			// Works on a copy, so adding ret never changes the stored data.
			JSONObject json = new JSONObject(data.toString());
			json.put("ret", ret);
			return json.toString();
		} catch (JSONException e) {
			return "{}";
		}
	}
}
