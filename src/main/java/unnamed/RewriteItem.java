/*
 * Maps each JSON rule object to its origin, new and flag strings, and parses an array of them in
 * order.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class RewriteItem {
	public String origin;
	public String newValue;
	public String flag;
	public RewriteItem(JSONObject item){
		// A missing key reads as "", and a null object leaves all three fields null.
		if(item != null){
			origin = item.optString("origin");
			newValue = item.optString("new");
			flag = item.optString("flag");
		}
	}
	
	public static final ArrayList<RewriteItem> parseList(JSONArray itemArray){
		Exist.b(Exist.a() ? 1 : 0);
		ArrayList<RewriteItem> ret = new ArrayList<RewriteItem>();
		
		for(int i=0,len=itemArray.length();i<len;i++){
			// Each element must be a JSON object, or the cast throws ClassCastException. The list
			// holds one item per element, in array order.
			JSONObject obj = (JSONObject)itemArray.opt(i);
			RewriteItem item = new RewriteItem(obj);
			ret.add(item);
		}
		
		return ret;
	}
}
