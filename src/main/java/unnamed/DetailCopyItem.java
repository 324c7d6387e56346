/*
 * Fills a copied item's preview by reading the item id from the link and calling the detail API
 * through a ShopInfoRequest with itemNumId. The title, picture and price of the response become
 * the item's description, picUrl and price. Any step that finds nothing ends with false and leaves
 * the fields unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.tmall.wireless.common.copy.ShareCopyItem;
import com.tmall.wireless.common.copy.ShareMtopSyncResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A copied item link. Its preview (title, picture, price) is loaded the way ShopInfo loads a
 * shop's: from the "id" query parameter of the link through a gateway call.
 */
public class DetailCopyItem extends ShareCopyItem {
    public String picUrl;
    public String price;

    /**
     * Returns false for an empty link, a missing id, a non-SUCCESS response or empty data, and
     * when neither a picture nor a price came back.
     */
    public boolean fetchDetail(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        // The query parameters of the link; none at all means no item can be named.
        Map<String, String> params = UrlParams.parseUrlParams(link);
        if (params == null || params.size() == 0) {
            return false;
        }
        final String itemId = params.get("id");
        if (TextUtils.isEmpty(itemId)) {
            return false;
        }
        ShopInfoRequest request = new ShopInfoRequest("mtop.taobao.detail.getdetail");
        Map<String, Serializable> paramMap = new HashMap<String, Serializable>();
        paramMap.put("itemNumId", itemId);
        // send returns the response from the call itself, so this method waits for the network.
        ShareMtopSyncResponse response = request.send(paramMap);
        if (response == null || !TextUtils.equals("SUCCESS", response.getErrorCode())) {
            return false;
        }
        Map<String, Object> map = response.getData();
        if (map == null || map.size() == 0) {
            return false;
        }
        // Missing values are stored as "", not null.
        this.description = map.get("title") == null ? "" : map.get("title").toString();
        this.picUrl = map.get("picUrl") == null ? "" : map.get("picUrl").toString();
        this.price = map.get("price") == null ? "" : map.get("price").toString();
        // Example: an empty picUrl with price "9.90" still gives true; only both empty gives
        // false.
        return !(TextUtils.isEmpty(picUrl) && TextUtils.isEmpty(price));
    }
}
