/*
 * Holds a growth tip parsed from JSON: the text comes from key "tip", and the height and weight
 * ranges come from keys of the same name. A null object leaves all three fields null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建议信息
 */
public class BabyTip extends DataBase {
    /**
     * 建议文字
     */
    private String tipText;

    /**
     * 身高范围
     */
    private String heightRange;
    /**
     * 体重范围
     */
    private String weightRange;

    public BabyTip(JSONObject jsonObject) throws JSONException {
        if (null != jsonObject) {
            tipText = jsonObject.optString("tip");
            heightRange = jsonObject.optString("heightRange");
            weightRange = jsonObject.optString("weightRange");
        }
    }
}
