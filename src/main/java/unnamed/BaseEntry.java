package unnamed;

import org.json.JSONObject;

/**
 * The base class for data entry in common
 *
 */
public class BaseEntry extends JsonModel {

    /**
     * ID
     */
    public String id;

    /**
     * Entry type.
     */
    public int type;

    public int sortIndex;

    /**
     * Link
     */
    public String link;

    public String scmParam;

    public String acmParam;

    /**
     * Constructor with json data
     *
     * @param data the json to parse
     */
    public BaseEntry(JSONObject data) {
        // "acm" and "scm" are read for every subtype. They are "" when absent.
        super(data);
        acmParam = data.optString("acm");
        scmParam = data.optString("scm");
    }
}
