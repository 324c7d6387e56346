/*
 * Sends one car-service request synchronously and unwraps the answer, giving callers either the
 * inner data object or null.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopBuilder;

/**
 * The car agents' gateway call, as the car services answer it: a POST with the car pages' timeouts,
 * and the answer's data when the call went through and its errorCode is 0 (else null).
 */
final class CarAgentCall {

    private CarAgentCall() {
    }

    static JSONObject data(Context context, IMTOPDataObject request) {
        MtopBuilder mtopbuilder = Mtop.instance(context).build(request, AppConfig3.userAgent);
        mtopbuilder.reqMethod(MethodEnum.POST);
        mtopbuilder.setConnectionTimeoutMilliSecond(CityLocation.CONNECTION_TIMEOUT);
        mtopbuilder.setSocketTimeoutMilliSecond(CityLocation.SOCKET_TIMEOUT);
        // syncRequest waits on the calling thread until the answer arrives or a timeout ends the
        // call.
        MtopResponse response = mtopbuilder.syncRequest();
        // Both SUCCESS and UNKNOWN_FAIL_CODE count as delivered, and only then is the body parsed.
        if (response == null || !("SUCCESS".equals(response.getRetCode()) || "UNKNOWN_FAIL_CODE".equals(response.getRetCode()))) {
            return null;
        }
        // The body bytes are decoded with the default charset before parsing.
        JSONObject data = JSONObject.parseObject(new String(response.getBytedata())).getJSONObject("data");
        // A missing errorCode reads as 0, so data without one passes.
        return data == null || data.getIntValue("errorCode") != 0 ? null : data;
    }
}
