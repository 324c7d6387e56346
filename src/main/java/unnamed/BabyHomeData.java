/*
 * Holds the parsed baby home page payload. The constructor reads the top-level flags, counts and
 * token directly, passes the nested "baby" and "tip" objects to BabyInfo and BabyTip, and passes
 * the "promotionItemList" array to PromotionItem.parseList.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宝宝信息页数据
 */
public class BabyHomeData extends DataBase {
    /**
     * 是否登录
     */
    private boolean loggedIn;
    /**
     * 是否已加入
     */
    private boolean joined;
    /**
     * 宝宝年龄范围关键字
     */
    private int ageRangeKey;
    /**
     * 商品总数
     */
    private int totalCount;
    /**
     * 授权令牌
     */
    private String tbToken;

    /**
     * 宝宝信息
     */
    private BabyInfo baby;
    /**
     * 建议
     */
    private BabyTip tip;
    /**
     * 商品集合
     */
    private List<PromotionItem> promotionItems;

    /**
     * A null object leaves every field at its default, including a null baby, tip and list.
     * Otherwise, missing keys give false, 0 or an empty string. baby and tip are built even from a
     * null child object, and the item list is never null.
     */
    public BabyHomeData(JSONObject jsonObject) throws JSONException {
        if (null != jsonObject) {
            loggedIn = jsonObject.optBoolean("isLogin");
            joined = jsonObject.optBoolean("isJoin");
            ageRangeKey = jsonObject.optInt("ageRangeKey");
            totalCount = jsonObject.optInt("totalCount");
            tbToken = jsonObject.optString("tbToken");

            JSONObject berbyJson = jsonObject.optJSONObject("baby");
            baby = new BabyInfo(berbyJson);

            JSONObject tipJson = jsonObject.optJSONObject("tip");
            tip = new BabyTip(tipJson);

            JSONArray promotionItemsJson = jsonObject.optJSONArray("promotionItemList");
            promotionItems = PromotionItem.parseList(promotionItemsJson);
        }
    }

    public BabyInfo getBaby() {
        return baby;
    }
}
