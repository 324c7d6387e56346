/*
 * Builds an entry of type 3 holding an exposure parameter and TagEntry objects parsed from the
 * "data" array. parse returns null for null input; hasTags checks for tags because
 * TagEntry.parseArray gives null for a missing or empty array.
 */
package unnamed;

import org.json.JSONObject;

public class ExposureEntry extends BaseEntry {

    /** 曝光词条 */
    public TagEntry[] tags;

    public String exposureParam;

    public ExposureEntry(JSONObject data) {
        super(data);
        type = 3;
        if (data != null) {
            exposureParam = data.optString("exposureParam");
            tags = TagEntry.parseArray(data.optJSONArray("data"));
        }
    }

    public static ExposureEntry parse(JSONObject data) {
        ExposureEntry exposure = null;
        if (data != null) {
            exposure = new ExposureEntry(data);
        }
        return exposure;
    }

    public boolean hasTags() {
        return tags != null && tags.length > 0;
    }
}
