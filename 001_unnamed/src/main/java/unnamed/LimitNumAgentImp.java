package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jaldano.wireless.carcommon.agent.imp.pojo.MtopJaldanoBatteryIThirdPartyMtopServiceGetLimitLineRequest;
import com.jaldano.wireless.carcommon.data.dto.CarLimitNumDO;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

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
            MtopBuilder mtopbuilder = Mtop.instance(context).build(request, AppConfig3.userAgent);
            mtopbuilder.reqMethod(MethodEnum.POST);
            mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
            mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
            MtopResponse response = mtopbuilder.syncRequest();
            if (response == null || !("SUCCESS".equals(response.getRetCode()) || "UNKNOWN_FAIL_CODE".equals(response.getRetCode()))) {
                return null;
            }
            JSONObject data = JSONObject.parseObject(new String(response.getBytedata())).getJSONObject("data");
            if (data == null || data.getIntValue("errorCode") != 0 || data.get("object") == null) {
                return null;
            }
            // the page shows the stored text as it is: a text answer is kept as given
            Object limit = data.get("object");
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
