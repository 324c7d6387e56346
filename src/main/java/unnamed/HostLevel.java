/*
 * Parses a two-level JSON object, mapping level names to objects of host-to-value pairs, into a
 * list of HostLevel entries that each hold HostItems. For example, {"a":{"h1":"v"}} yields one
 * level "a" with one item whose host is h1, value is v and level is a. A null object yields an
 * empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

@Deprecated
public class HostLevel extends DataBase {

    public String level;
    /**
     * Left null when the level's value is not an object; an empty object gives an empty list.
     */
    public ArrayList<HostItem> items;

    public static ArrayList<HostLevel> parse(JSONObject obj) {
        ArrayList<HostLevel> levels = new ArrayList<HostLevel>();
        if (obj != null) {
            Iterator<String> tor = obj.keys();
            while (tor.hasNext()) {
                String level = tor.next();
                HostLevel levelItem = new HostLevel();
                levelItem.level = level;
                JSONObject items = obj.optJSONObject(level);
                if (null != items) {
                    Iterator<String> itemTor = items.keys();
                    ArrayList<HostItem> hostItems = new ArrayList<HostItem>();

                    while (itemTor.hasNext()) {
                        String host = itemTor.next();
                        HostItem item = new HostItem();
                        item.host = host;
                        // optString stores non-string values as their text. Each item also records
                        // the level of the group it belongs to.
                        item.value = items.optString(host);
                        item.level = level;
                        hostItems.add(item);
                    }

                    levelItem.items = hostItems;
                }
                levels.add(levelItem);
            }
        }
        return levels;
    }
}
