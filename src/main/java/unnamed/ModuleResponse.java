/*
 * Builds a module response from one JSON object. The notice and exposure are read from top-level
 * keys, while hasMore and the topic, goods and shop lists are read from one nested component
 * object. A null object leaves every field at its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ModuleResponse extends JsonModel {

    public NoticeEntry notice;

    /** 曝光热词类对象 */
    public ExposureEntry exposure;

    public ArrayList<ActivityEntry> topics;

    public ArrayList<GoodsEntry> items;

    public ArrayList<ShopEntry> shops;

    public HashMap<String, Object> params = new HashMap<String, Object>();

    public boolean hasMore;

    public ModuleResponse(JSONObject json) {
        super(json);
        if (json != null) {
            // "201506084" notice
            // "201506022" expose

            JSONObject component = json.optJSONObject("03666");
            // A missing component is replaced by an empty object, so hasMore and the three list
            // parsers read absent keys instead of failing on null.
            if (component == null) {
                component = new JSONObject();
            }

            // False when absent.
            hasMore = component.optBoolean("hasMore");

            // notice
            notice = NoticeEntry.parse(json.optJSONObject("201506084"));

            // exposure
            exposure = ExposureEntry.parse(json.optJSONObject("201506022"));

            // topic
            topics = ActivityEntry.parseList(component.optJSONArray("act"));

            // item
            items = GoodsEntry.parseList(component.optJSONArray("items"));

            // shop
            shops = ShopEntry.parseList(component.optJSONArray("shop"));
        }
    }

}
