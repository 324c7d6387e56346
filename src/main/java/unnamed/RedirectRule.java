/*
 * Holds a host, a redirect string and a force flag read from one JSON object; force is true only
 * when the text of "force" equals "true" ignoring case, so both a JSON boolean and a string work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class RedirectRule extends DataBase {
	private ArrayList<String> unusedList = new ArrayList<String>();
	private HashMap<String,DomainRule> unusedMap = new HashMap<String,DomainRule>();
	
	public String host;
	public String redirect;
	public boolean force;

	public RedirectRule(JSONObject data)throws JSONException {
		if (data != null) {
			this.host = data.optString("host");
			this.redirect = data.optString("redirect");
			String sforce = data.optString("force");
			if ("true".equalsIgnoreCase(sforce)) {
				force = true;
			}else {
				force = false;
			}
		}
	}
}
