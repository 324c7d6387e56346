/*
 * Holds a named list of rewrite rules. It is built either from a JSON object whose data array
 * lists the items, or from separate JSON strings with one item each.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class RewriteConfig{
	public String name;
	public ArrayList<RewriteItem> items = new ArrayList<RewriteItem>(); 
	public RewriteConfig(JSONObject config){
		name = config.optString("name");
		JSONArray itemsArray = config.optJSONArray("data");
		// Without a data array, items stays the empty list set by the field initializer.
		if(itemsArray != null){
			items = RewriteItem.parseList(itemsArray);
		}
	}
	public RewriteConfig(){
		
	}
	
	public static RewriteConfig fromStrings(ArrayList<String> configs){
		Exist.b(Exist.a() ? 1 : 0);
		RewriteConfig ret = new RewriteConfig();
		// A null or empty list returns a config with a null name and no items; otherwise the name
		// is set to "rewrite".
		if(configs != null && configs.size() > 0){
			ret.name = "rewrite";
			for(int i=0,len=configs.size();i<len;i++){
				String itemS = configs.get(i);
				JSONObject itemJson = null;
				try {
					itemJson = new JSONObject(itemS);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// A string that is not valid JSON is logged and skipped, so there can be fewer
				// items than strings.
				if(itemJson != null){
					RewriteItem rItem = new RewriteItem(itemJson);
					ret.items.add(rItem);
				}
			}
		}
		return ret;
	}
}
