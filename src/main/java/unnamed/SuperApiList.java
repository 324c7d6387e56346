/*
 * Gathers the strings of every array-valued entry of a config object into one list, and ignores
 * entries that are not arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "superApi" web config: bridge calls (Service.action) that run on any page without the
 * white-list levels (WebConfigHelper.isSuperApi). Every array in the config object adds its names.
 */
public final class SuperApiList {

	public ArrayList<String> apis;

	public static SuperApiList parse(JSONObject jsonObject) {
		final SuperApiList list = new SuperApiList();
		// A null object leaves apis null, while any other object gives a list, possibly empty, so
		// callers must handle both.
		if (jsonObject != null) {
			final ArrayList<String> apis = new ArrayList<String>();
			final Iterator<String> keys = jsonObject.keys();
			// Keys come in the JSON object's iteration order, and names repeated across arrays are
			// kept.
			while (keys.hasNext()) {
				final JSONArray jsonArray = jsonObject.optJSONArray(keys.next());
				if (jsonArray != null) {
					for (int index = 0; index < jsonArray.length(); index++) {
						apis.add(jsonArray.optString(index));
					}
				}
			}
			list.apis = apis;
		}
		return list;
	}
}
