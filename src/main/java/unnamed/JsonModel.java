/*
 * Holds a JSONObject for subclasses and turns it back into text through getJson.
 */
package unnamed;

import org.json.JSONObject;

public abstract class JsonModel {
	protected JSONObject json;

	public JsonModel(JSONObject json) {
		this.json = json;
	}

	public JSONObject getJson() {
		return json;
	}

	public final String toJsonString() {
		return getJson().toString();
	}

}
