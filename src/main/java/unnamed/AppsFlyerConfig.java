/*
 * Parses a named config entry whose nested "data" object holds a list of URL strings under
 * "af_white_list" and a string-to-string map under "af_url_mapping", and can write part of it back
 * as JSON. The constructor fills the public fields, and toJson and toString read them. Only the
 * name and the white list are written back, never the mapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class AppsFlyerConfig extends DataBase {
    public String name ;
    public Map<String, String> afUrlMapping;
    public List<String> afWhiteList;
    public AppsFlyerConfig(JSONObject data)throws JSONException {
        if(data != null){
            name = data.optString("name");
            JSONObject jsonObject = data.optJSONObject("data");
            if (jsonObject != null) {
                JSONArray afObject= jsonObject.optJSONArray("af_white_list");
                // The list and the map stay null when their key is absent or holds another JSON
                // type, so readers must check for null.
                if (afObject != null) {
                    afWhiteList = new ArrayList<String>();
                    for (int j = 0; j < afObject.length(); j++) {
                        // Any JSONException from getString leaves the constructor and loses the
                        // whole entry.
                        String urlString = afObject.getString(j);
                        afWhiteList .add(urlString);
                    }
                }
                JSONObject jsonObjMap = jsonObject.optJSONObject("af_url_mapping");
                if (jsonObjMap!=null) {
                    afUrlMapping=new HashMap<String, String>();
                    Iterator<String> keyList = jsonObjMap.keys();
                    while (keyList.hasNext()) {
                        String key = keyList.next();
                        String value=jsonObjMap.optString(key);
                        afUrlMapping.put(key, value);
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh object on each call; a JSONException from put is swallowed and whatever was
     * added so far is returned.
     */
    public JSONObject toJson() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("name", name);
            JSONArray jsonArray=new JSONArray();
            // Checking for null in the loop condition makes a missing white list come out as an
            // empty array.
            for (int i = 0; afWhiteList != null && i < afWhiteList.size(); i++) {
                jsonArray.put(afWhiteList.get(i));
            }
            jsonObject.put("af_white_list", jsonArray);
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
