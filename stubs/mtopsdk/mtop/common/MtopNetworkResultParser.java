/*
 * Stand-in (gateway SDK of the app maker's group): turns the network answer of a gateway call
 * into an MtopResponse - no answer or a failed connection gives the network error, otherwise the
 * body's envelope is parsed (ret code and message, data).
 */
package mtopsdk.mtop.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.ErrorConstant;
import unnamed.NetworkResponse2;

public class MtopNetworkResultParser {

    public static MtopResponse parseNetworkRlt(NetworkResponse2 networkResponse, MtopResponse mtopResponse, MtopProxy mtopProxy) {
        MtopRequest request = mtopProxy.getMtopRequest();
        MtopResponse response = mtopResponse != null ? mtopResponse
                : new MtopResponse(request.getApiName(), request.getVersion(), null, null);
        if (networkResponse == null || networkResponse.getStatusCode() <= 0) {
            response.setRetCode(ErrorConstant.ERRCODE_NETWORK_ERROR);
            response.setRetMsg(ErrorConstant.ERRMSG_NETWORK_ERROR);
            if (networkResponse != null) {
                response.setResponseCode(networkResponse.getStatusCode());
                response.setStatisticData(networkResponse.getStatisticData());
            }
            return response;
        }
        response.setResponseCode(networkResponse.getStatusCode());
        response.setHeaderFields(networkResponse.getConnHeadFields());
        response.setStatisticData(networkResponse.getStatisticData());
        response.setBytedata(networkResponse.getBytedata());
        response.setRetCode(null);
        response.setRetMsg(null);
        response.parseJsonByte();
        if (response.getRetCode() == null) {
            response.setRetCode(ErrorConstant.ERRCODE_JSONDATA_PARSE_ERROR);
            response.setRetMsg(ErrorConstant.ERRMSG_JSONDATA_PARSE_ERROR);
        }
        return response;
    }

    /** A copy of the header map whose lists can be changed without touching the original. */
    public static Map<String, List<String>> cloneOriginMap(Map<String, List<String>> origin) {
        if (origin == null) {
            return null;
        }
        Map<String, List<String>> copy = new HashMap<String, List<String>>();
        for (Map.Entry<String, List<String>> e : origin.entrySet()) {
            copy.put(e.getKey(), e.getValue() == null ? null : new ArrayList<String>(e.getValue()));
        }
        return copy;
    }
}
