/*
 * Parses the config object's "data" array into redirect items in array order; a null object or a
 * missing array gives an empty list.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The "loginInterceptor" / "logoutInterceptor" client config: one HostRedirectItem per "data" entry. */
public final class InterceptorConfig {

    public final ArrayList<HostRedirectItem> items = new ArrayList<HostRedirectItem>();

    /** Entries that are not objects, or do not parse, are left out. */
    public InterceptorConfig(JSONObject obj) {
        JSONArray data = obj == null ? null : obj.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                // An entry that throws is skipped on its own, so one bad item does not drop the
                // rest.
                try {
                    items.add(new HostRedirectItem(item));
                } catch (Exception e) {
                }
            }
        }
    }
}
