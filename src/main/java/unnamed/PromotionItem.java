/*
 * Parses one promotional product from JSON and builds lists of them from an array. Prices, ids and
 * remaining time are read as longs, and URLs are trimmed. When the id is missing or zero, it is
 * recovered from an id= parameter in the item URL.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionItem extends DataBase {

    /**
     * 商品ID
     */
    private long itemId;

    /**
     * 宝贝详情页
     */
    private String itemUrl;

    /**
     * 宝贝主图
     */
    private String picUrl;

    /**
     * 宝贝原价
     */
    private long itemPrice;

    /**
     * 促销活动剩余的时间
     */
    private long promotionRemainTime;

    /**
     * 宝宝年龄范围
     */
    private String ageRange;

    /**
     * 折扣
     */
    private String discountRate;

    /**
     * 宝贝标题
     */
    private String itemTitle;

    /**
     * 宝贝折扣价
     */
    private long discountPrice;

    /**
     * Always returns a list, which is empty for a null array. An element that is not an object is
     * printed and skipped, so the result can be shorter than the array.
     */
    public static List<PromotionItem> parseList(JSONArray jsonArray) {
        ArrayList<PromotionItem> list = new ArrayList<PromotionItem>();
        if (null != jsonArray) {
            int len = jsonArray.length();
            JSONObject jo = null;
            for (int i = 0; i < len; ++i) {
                try {
                    jo = jsonArray.getJSONObject(i);
                    list.add(new PromotionItem(jo));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * A null object leaves every field at its default: zero for numbers and null for strings.
     */
    public PromotionItem(JSONObject jsonObject) throws JSONException {
        if (null != jsonObject) {
            itemId = jsonObject.optLong("itemId");
            itemUrl = jsonObject.optString("itemUrl");
            // optString gives an empty string rather than null for a missing key, so this trim
            // cannot fail for that case.
            itemUrl = itemUrl.trim();
            picUrl = jsonObject.optString("picUrl");
            picUrl = picUrl.trim();

            itemPrice = jsonObject.optLong("itemPrice");
            promotionRemainTime = jsonObject.optLong("promotionRemainTime");
            ageRange = jsonObject.optString("ageRange");
            discountRate = jsonObject.optString("discountRate");
            itemTitle = jsonObject.optString("itemTitle");
            discountPrice = jsonObject.optLong("discountPrice");

            // 没有商品ID时从详情页地址的 id= 参数中解析
            try {
                // For example, with itemUrl "item.htm?id=123&spm=a", the last "id=" starts tmp =
                // "id=123&spm=a". "=" is at 2 and "&" is at 6, so substring(3, 6) gives "123".
                // Without "&", the rest of tmp is parsed. A non-numeric value throws
                // NumberFormatException, which is caught and printed, leaving itemId at 0.
                if (0 == itemId && !TextUtils.isEmpty(itemUrl)) {
                    String tmp = null;
                    int index = itemUrl.lastIndexOf("id=");
                    if (-1 != index) {
                        tmp = itemUrl.substring(index);
                        index = tmp.indexOf("=");
                        int li = tmp.indexOf("&");
                        if (-1 == li) {
                            itemId = Long.parseLong(tmp.substring(index + 1));
                        } else {
                            itemId = Long.parseLong(tmp.substring(index + 1, li));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
