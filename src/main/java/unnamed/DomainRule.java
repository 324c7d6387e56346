/*
 * Holds one domain's rule: the domain passed in, a "type" string, an integer "sn" and a list of
 * "pattern" strings. UrlDomainConfig sorts domains by sn.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class DomainRule extends DataBase {
    public String domain ;
    public String type ;
    public int sn ;
    public ArrayList<String> patterns = new ArrayList<String>();
    
    public DomainRule(String domain,JSONObject data)throws JSONException {
        if(data != null){
        	this.domain = domain;
        	// sn must be a whole number, either as a string or as a number; anything else makes
        	// parseInt throw NumberFormatException out of the constructor.
        	this.sn = Integer.parseInt(data.optString("sn"));
        	this.type = data.optString("type");

        	JSONArray patternArray = data.optJSONArray("pattern");
            if(patternArray != null){
            	int len = patternArray.length();
	        	for(int i=0;i<len;i++){
	        		try {
	        			String pattern = patternArray.getString(i);
	        			this.patterns.add(pattern);
					} catch (JSONException e) {
						e.printStackTrace();
					}
	        	}
            }
        }
    }
}
