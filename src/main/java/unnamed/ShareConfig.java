/*
 * Collects the type numbers of data entries whose "on" field is true. Elements that are not
 * objects, or whose on is missing, are skipped, and a missing type adds 0. The json object must be
 * non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class ShareConfig extends DataBase{
	public List<Integer> types = new ArrayList<Integer>();

	public ShareConfig(JSONObject json) {
		JSONArray array = json.optJSONArray("data");
		if (null != array) {
			for (int i = 0, size = array.length(); i < size; i ++) {
				JSONObject item = array.optJSONObject(i);
				if (null != item) {
					boolean on = item.optBoolean("on");
					if (on) {
						types.add(item.optInt("type"));
					}
				}
			}
		}
	}
}
