/*
 * Turns the bridge's parameter text into a JSONArray and never returns null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArgsParser {
	public static JSONArray parseArgs(String params) {
		JSONArray args = null;
		try {
			// An empty object "{}" is not an array, so it becomes an empty array.
			if ("{}".equals(params)){
				args = new JSONArray();
			} else{
				args = new JSONArray(params);
			}
			
		} catch (JSONException e1) {
			Logger.logError("GCANVAS", "fail to parse params:" + params);
			args = new JSONArray();
		}
		return args;
	}
}
