/*
 * Copies a config entry's name and description, and every key/value pair of its nested "data"
 * object, into a string map, skipping pairs whose key or value text is empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DynativeSidebarConfig
{
	public String name ;
	public String desc ;
	public Map<String, String> map = new HashMap<String, String>();
	public DynativeSidebarConfig(JSONObject data) throws JSONException
	{
		if(data != null){
			this.name = data.optString("name");
			this.desc = data.optString("desc");
			JSONObject dataTemp = data.optJSONObject("data");
			if(dataTemp != null) {
				@SuppressWarnings("unchecked")
				Iterator<String> iter = dataTemp.keys();
				while (iter.hasNext())
				{
					String key = iter.next();
					// optString turns non-string values such as numbers into text, so those pairs
					// are kept.
					String value = dataTemp.optString(key);
					if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value))
						map.put(key, value);
				}
			}
		}
	}
}
