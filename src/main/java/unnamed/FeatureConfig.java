/*
 * Reads a feature switch from JSON. useNew stays true when config or data is missing, but a data
 * object without a useNew key sets it to false.
 */
package unnamed;

import org.json.JSONObject;

public class FeatureConfig{
	public String name;
	public boolean useNew = true;
	public FeatureConfig(JSONObject config){
		if(config != null){
			name = config.optString("name");
			JSONObject dataobj = config.optJSONObject("data");
			if(dataobj != null){
				useNew = dataobj.optBoolean("useNew");
			}
		}
	}
}
