/*
 * Contract for home-page data: a recommendation DTO for an app id and custom params, and a
 * filtered item page.
 */
package unnamed;

import android.content.Context;

import com.jaldano.wireless.homepage.data.dto.ItemDO;
import com.jaldano.wireless.homepage.data.dto.RecommendDTO;

import java.util.Map;

public interface HomeDataAgent {
  RecommendDTO queryRecommend(Context context, Long appId, Map customizeParams);
  ItemDO queryHomeItem(Context context,String cityCode, String selectCity, String latLog,String carBrandId, String carDepId);
}
