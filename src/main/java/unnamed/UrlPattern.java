/*
 * Holds a domain's type, its pattern strings and their concatenation, and a list of long values
 * from "indexs", all read from one JSON object.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class UrlPattern extends DataBase {
	public String domain ;
	public String type ;
	public ArrayList<String> patterns = new ArrayList<String>();
	public ArrayList<Long> indexes = new ArrayList<Long>();

	/**
	 * All patterns concatenated in order.
	 */
	public String joinedPattern = "";
	public UrlPattern(String domain,JSONObject data)throws JSONException {
		if(data != null){
			this.domain = domain;
			this.type = data.optString("type");
			JSONArray patternArray = data.optJSONArray("pattern");
			if(patternArray != null){
				int len = patternArray.length();
				for(int i=0;i<len;i++){
					try {
						String pattern = patternArray.getString(i);
						this.patterns.add(pattern);
						// The patterns are joined with no separator, so "ab" and "cd" give "abcd";
						// an element that failed to read adds nothing.
						joinedPattern += pattern;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Indexes are read only inside the pattern branch, so without a "pattern" array
				// they stay empty even when "indexs" exists.
				JSONArray indexArray = data.optJSONArray("indexs");
				if (indexArray!=null) {
					len = indexArray.length();
					for(int i=0;i<len;i++){
						try {
							Long index = indexArray.getLong(i);
							this.indexes.add(index);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
