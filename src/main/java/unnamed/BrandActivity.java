/*
 * Parses one brand sale activity from JSON: times, brand title and images, counts, a promotion
 * label, its item list and semicolon-separated page parameters. parseList always returns a list,
 * empty for a null or empty array. setPosition and setCurrent store their value and copy it into
 * every parsed BrandItem, so they have to be called after construction to reach the items.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BrandActivity extends JsonModel {

    public String juUrl;

    public String brandUrl;

    public String brandTitle;

    public String brandImg;

    public String brandLogo;

    public int followCount;

    public int itemNum;

    public int saleOutNum;

    public BrandItem[] items;

    public HashMap<String, Object> pageParams = new HashMap<String, Object>();

    public String scmParam;
    
    public String acmParam;
    
    /** 角标文字 */
    public String promotionText;
    
    public int threshold;

    public long startTime;

    public long endTime;

    public long brandId;

    public boolean timeOut;

    public int position;

    public boolean current;

    public static List<BrandActivity> parseList(JSONArray array) {
        List<BrandActivity> list = new ArrayList<BrandActivity>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new BrandActivity(array.optJSONObject(i)));
            }
        }
        return list;
    }

    public BrandActivity(JSONObject data) {
        super(data);
        if (data != null) {
            endTime = data.optLong("endTime", 0);
            startTime = data.optLong("startTime");

            brandId = data.optLong("brandId");
            timeOut = data.optBoolean("timeOut", false);
            // A missing brandTitle becomes the four-character text "null", not a Java null.
            brandTitle = data.optString("brandTitle", "null");
            brandImg = data.optString("brandImg", "");
        	brandImg = (brandImg.startsWith("http") ? brandImg : "http:" + brandImg);
            brandLogo = data.optString("brandLogo", "");
            brandLogo = (brandLogo.startsWith("http") ? brandLogo : "http:" + brandLogo);

            itemNum = data.optInt("itemNum");
            saleOutNum = data.optInt("saleOutNum");
            followCount = data.optInt("guanzhu", 0);
            // threshold defaults to 100 when the key is absent.
            threshold = data.optInt("threshold", 100);
            
            promotionText = data.optString("promotionText");
            // An absent or empty label is replaced by a fixed default label before the length cut
            // below.
            if(TextUtils.isEmpty(promotionText)){
            	promotionText = "全场精品特卖";
            }
            promotionText = promotionText.substring(0, MathUtils.clampInt(12, 0, promotionText.length()));

            juUrl = data.optString("juUrl");
            brandUrl = data.optString("brandUrl");
            items = BrandItem.parseArray(data.optJSONArray("itemList"));

            // pageParam has the form "k=v;k=v". For "a=1;b;c=2=3" only a maps to 1, because parts
            // that do not split into exactly two pieces are skipped; a repeated key keeps its last
            // value.
            String pageParam = data.optString("pageParam", "");
            String[] params = pageParam.split(";");
            for (String param : params) {
                String[] kv = param.split("=");
                if (kv != null && kv.length == 2) {
                    pageParams.put(kv[0], kv[1]);
                }
            }
            scmParam = data.optString("scm");
            acmParam = data.optString("acm");
        }
    }

    /**
     * A null items array, from a missing or empty itemList, is skipped.
     */
    public void setPosition(int pos) {
        position = pos;
        if (items != null) {
            for (BrandItem item : items) {
                item.position = position;
            }
        }
    }

    public void setCurrent(boolean ifSingle) {
        current = ifSingle;
        if (items != null) {
            for (BrandItem item : items) {
                item.current = ifSingle;
            }
        }
    }
}
