/*
 * Fills a share item with a shop's name, logo, rank number and rank-level picture. It reads
 * user_id from the link's query and sends it as sellerId in a shop-info request, whose send
 * returns the response directly.
 */
package unnamed;

import android.text.TextUtils;

import com.tmall.wireless.common.copy.ShareCopyItem;
import com.tmall.wireless.common.copy.ShareMtopSyncResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ShopInfo extends ShareCopyItem {
    public String shopLogo;
    public int rankNum;
    public String rankLevelPic;

    /**
     * Returns false with no fields changed for an empty link, a missing user_id, or a failed or
     * empty response; it returns false after filling the fields when neither a logo nor a rank
     * picture is present.
     */
    public boolean fetchShopInfo(String link) {
        if (TextUtils.isEmpty(link)){
            return false;
        }
        Map<String, String> params = UrlParams.parseUrlParams(link);
        if (params == null || params.size() == 0){
            return false;
        }
        final String sellerId = params.get("user_id");
        if (TextUtils.isEmpty(sellerId)){
            return false;
        }

        ShopInfoRequest request = new ShopInfoRequest("mtop.taobao.geb.shopinfo.queryshopinfoV2");
        Map<String, Serializable> paramMap = new HashMap<String, Serializable>() {
            private static final long serialVersionUID = 1L;

            {
                put("sellerId", sellerId);
            }
        };

        ShareMtopSyncResponse response = request.send(paramMap);
        // Only an error code of exactly SUCCESS passes; a null code fails.
        if (response == null || !TextUtils.equals("SUCCESS",
                response.getErrorCode())) {
            return false;
        }
        Map<String, Object> map = response.getData();
        if (map == null || map.size() == 0) {
            return false;
        }
        this.description = map.get("shopName") == null ? "" : map.get("shopName").toString();
        this.shopLogo = map.get("shopLogo") == null ? "" : map.get("shopLogo").toString();
        // A missing rankNum defaults to 88; a non-numeric value throws NumberFormatException out
        // of this method.
        this.rankNum = map.get("rankNum") == null ? 88 : Integer.parseInt(map.get("rankNum").toString());
        this.rankLevelPic = map.get("rankLevelPic") == null ? "" : map.get("rankLevelPic")
                .toString();
        if (TextUtils.isEmpty(shopLogo) && TextUtils.isEmpty(rankLevelPic)){
            return false;
        }
        return true;
    }
}
