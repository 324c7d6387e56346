/*
 * Turns a JSON object whose keys are level names and whose values are arrays of API names into a
 * list with one ApiLevel2 per key, in the order the object's keys iterate. A null object gives an
 * empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiLevel2 {
	public static ArrayList<ApiLevel2> parse(JSONObject jsonObject) {
		final ArrayList<ApiLevel2> apiList = new ArrayList<ApiLevel2>();
		
		if(jsonObject != null) {	
			final Iterator<String> levels = jsonObject.keys();

			while (levels.hasNext()) {
				final String level = levels.next();
				final ApiLevel2 apiLevel = new ApiLevel2();
				apiLevel.level = level;
				final JSONArray jsonArray = jsonObject.optJSONArray(level);
				// A missing, non-array or empty value leaves apis null rather than empty, so
				// callers must null-check it before using contains.
				if(jsonArray != null && jsonArray.length() > 0){
					final ArrayList<String> apis = new ArrayList<String>();
					for(int index=0; index < jsonArray.length(); index++) {
						apis.add(jsonArray.optString(index));
					}
					apiLevel.apis = apis;
				}
				apiList.add(apiLevel);
			}
		}

		return apiList;
	}

	public String level;
	public ArrayList<String> apis;
}
