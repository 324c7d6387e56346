/*
 * Builds a DomainRule for each key of a config entry's nested "data" object, stores it in a map by
 * key, and keeps a list of domain names sorted by each rule's sn in ascending order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class UrlDomainConfig extends DataBase{
    public String name ;
    public String desc ;
    private ArrayList<String> sortedNames = new ArrayList<String>();
    private HashMap<String,DomainRule> itemMap = new HashMap<String,DomainRule>();
    public UrlDomainConfig(JSONObject data)throws JSONException {
        if(data != null){
            this.name = data.optString("name");
            this.desc = data.optString("desc");
            JSONObject dataTemp = data.optJSONObject("data");
            @SuppressWarnings("unchecked")
            Iterator<String> iter = dataTemp.keys();
            while(iter.hasNext()){
                String key = iter.next();
                JSONObject value = dataTemp.optJSONObject(key);
                DomainRule item = new DomainRule(key,value);
                itemMap.put(key,item);
                // For an object value DomainRule stores the key as its domain, so the sorted names
                // are also map keys.
                sortedNames.add(item.domain);
                
            }
            // Order domains by their "sn" value
            Collections.sort(sortedNames, new Comparator<Object>() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareBySn((String) lhs, (String) rhs);
                }
                
                // Looks both names up in itemMap and returns 1, 0 or -1 as the left sn is greater,
                // equal or smaller; sn 3 against sn 7 gives -1, so the sn 3 domain comes first.
                // Collections.sort is stable, so equal sn values keep key iteration order.
                public int compareBySn(String lhs, String rhs) {
                    DomainRule litem = itemMap.get(lhs);
                    DomainRule ritem = itemMap.get(rhs);
                    return litem.sn > ritem.sn ? 1 : (litem.sn == ritem.sn ? 0 : -1);
                }
            });
        }
    }
}
