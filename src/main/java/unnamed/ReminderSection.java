/*
 * Parses a reminder section: a list of BrandActivity items, remind type, start time, more flag,
 * toast text and comma-separated click parameters. When no usable startTime is given, the first
 * item's start time is used instead.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ReminderSection extends JsonModel {

    public List<BrandActivity> items;

    public int remindType;

    public long startTime;

    public boolean hasMore;

    public HashMap<String, Object> ctrlClickParams;

    public String toastText;

    public ReminderSection(JSONObject data) {
        super(data);
        if (data != null) {
            items = BrandActivity.parseList(data.optJSONArray("list"));
            remindType = data.optInt("remindType");
            startTime = data.optLong("startTime", -1);
            hasMore = data.optBoolean("hasMore");
            toastText = data.optString("toastText");
            // startTime defaults to -1, so an absent or negative value is replaced by the first
            // item's startTime; items from BrandActivity.parseList is never null, only possibly
            // empty.
            if (startTime < 0 && items != null && !items.isEmpty()) {
                startTime = items.get(0).startTime;
            }

            ctrlClickParams = new HashMap<String, Object>();
            String param = data.optString("ctrlClickParam", "");
            // Unlike the other parsers here, pairs are separated by commas: "a=1,b=2" gives two
            // entries, while "a=1;b=2" splits into "a", "1;b" and "2" and is skipped.
            String[] kvs = param.split(",");
            for (String kv : kvs) {
                String[] p = kv.split("=");
                if (p != null && p.length == 2) {
                    ctrlClickParams.put(p[0], p[1]);
                }
            }
        }
    }
}
