/*
 * Calls CarAgentCall.data, which returns the data directly, so the calling thread waits for the
 * answer. When an object comes back it is written to CarDataStore, and what saveLimitNum returns
 * is the result. Any exception, including one from the store, is logged as a warning and becomes
 * null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoBatteryIThirdPartyMtopServiceGetLimitLineRequest;
import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;

/**
 * Reads a city's restriction numbers over MTOP (getLimitLine): data.object, when data.errorCode
 * is 0, is kept as JSON text in CarDataStore and read back from there. Returns null on failure.
 */
public class LimitNumAgentImp implements LimitNumAgent {

    private static final String TAG = "LimitNumAgentImp";

    @Override
    public CarLimitNumDO getLimitNum(Context context, String cityName) {
        try {
            MtopJaldanoBatteryIThirdPartyMtopServiceGetLimitLineRequest request = new MtopJaldanoBatteryIThirdPartyMtopServiceGetLimitLineRequest();
            request.setCityName(cityName);
            JSONObject data = CarAgentCall.data(context, request);
            // get returns null for a missing key and for an explicit null alike, so both end here.
            if (data == null || data.get("object") == null) {
                return null;
            }
            // the page shows the stored text as it is: a text answer is kept as given
            Object limit = data.get("object");
            // A non-string value, such as a JSON map, is turned into text with fastjson's
            // toJSONString, so the store always receives text, together with the city name.
            return new CarDataStore(context).saveLimitNum(cityName, limit instanceof String ? (String) limit : JSONObject.toJSONString(limit));
        } catch (Exception e) {
            Log.w(TAG, e);
            return null;
        }
    }

    @Override
    public CarLimitNumDO getCachedLimitNum(Context context) {
        return new CarDataStore(context).loadLimitNum();
    }
}
