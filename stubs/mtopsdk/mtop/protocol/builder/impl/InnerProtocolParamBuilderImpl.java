/*
 * Stand-in (gateway SDK of the app maker's group): builds the protocol parameters of a gateway
 * call - api, v, data, ttid, appKey, t (seconds), and sid / uid / deviceId / ecode when known. The
 * stand-in gateway needs no signature, so no sign is computed.
 */
package mtopsdk.mtop.protocol.builder.impl;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.StringUtils;
import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.global.SDKConfig;
import mtopsdk.mtop.global.SDKUtils;

public class InnerProtocolParamBuilderImpl {

    public Map<String, String> buildParams(MtopProxy mtopProxy) {
        MtopRequest request = mtopProxy.getMtopRequest();
        MtopNetworkProp prop = mtopProxy.property;
        SDKConfig config = SDKConfig.getInstance();
        Map<String, String> params = new HashMap<String, String>();
        params.put("api", request.getApiName().toLowerCase());
        params.put("v", request.getVersion().toLowerCase());
        params.put("data", request.getData() == null ? "{}" : request.getData());
        params.put("t", String.valueOf(SDKUtils.getCorrectionTime()));
        String ttid = StringUtils.isNotBlank(prop.ttid) ? prop.ttid : config.getGlobalTTID();
        putIfNotBlank(params, "ttid", ttid);
        putIfNotBlank(params, "appKey", config.getGlobalAppkey());
        putIfNotBlank(params, "appVersion", config.getGlobalAppVersion());
        putIfNotBlank(params, "deviceId", config.getGlobalDeviceId());
        if (request.isNeedSession()) {
            putIfNotBlank(params, "sid", config.getGlobalSid());
            putIfNotBlank(params, "uid", config.getGlobalUserId());
        }
        if (request.isNeedEcode() && config.getGlobalIEcodeProvider() != null) {
            putIfNotBlank(params, "ecode", config.getGlobalIEcodeProvider().getEcode());
        }
        if (!prop.queryParameterMap.isEmpty()) {
            params.putAll(prop.queryParameterMap);
        }
        return params;
    }

    private static void putIfNotBlank(Map<String, String> params, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            params.put(key, value);
        }
    }
}
