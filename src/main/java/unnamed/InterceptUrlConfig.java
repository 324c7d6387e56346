/*
 * Turns each key of a config entry's nested "data" object into a UrlPattern built from the key and
 * its object value, and collects them in items in key iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class InterceptUrlConfig extends DataBase {
    public ArrayList<UrlPattern> items; 
    private String name ;
    private String desc ;
    private HashMap<String,ArrayList<UrlPattern>> urlsByName = new HashMap<String,ArrayList<UrlPattern>>();
    public InterceptUrlConfig(JSONObject data)throws JSONException {
        if(data != null){
            this.name = data.optString("name");
            this.desc = data.optString("desc");
            items = new ArrayList<UrlPattern>();
            JSONObject dataTemp = data.optJSONObject("data");
            @SuppressWarnings("unchecked")
            Iterator<String> iter = dataTemp.keys();
            while(iter.hasNext()){
                String key = iter.next();
                // A non-object value gives null here, and UrlPattern then leaves all its fields at
                // their defaults.
                JSONObject value = dataTemp.optJSONObject(key);
                UrlPattern item = new UrlPattern(key,value);
                items.add(item);
            }
        }
    }
}
