/*
 * Stand-in (gateway SDK of the app maker's group): turns a gateway call into the HTTP request the
 * gateway takes: http://<gateway>/gw/<api>/<v>/ with the protocol parameters in the query (GET) or
 * as a form body (POST); the gateway is MtopSetting's (loopback stand-in in runs and tests).
 */
package mtopsdk.mtop.transform.converter;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.intf.MtopSetting;
import mtopsdk.mtop.network.DefaultBodyHandlerImpl;
import unnamed.HttpRequest2;
import unnamed.HttpRequestImpl;

public class Api4NetworkConverter implements INetworkConverter {
    private static final String TAG = "mtopsdk.Api4NetworkConverter";

    @Override
    public HttpRequest2 convert(MtopProxy mtopProxy, Map<String, String> params) {
        MtopRequest mtopRequest = mtopProxy.getMtopRequest();
        MtopNetworkProp prop = mtopProxy.property;
        try {
            String base = "http://" + MtopSetting.getGatewayDomain(prop.customDomain) + "/gw/"
                    + mtopRequest.getApiName().toLowerCase() + "/" + mtopRequest.getVersion().toLowerCase() + "/";
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpRequest2 request;
            if (prop.method == MethodEnum.POST) {
                request = new HttpRequestImpl(URI.create(base));
                request.setMethod("POST");
                request.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                request.setBodyHandler(new DefaultBodyHandlerImpl(form.toString().getBytes("UTF-8")));
            } else {
                request = new HttpRequestImpl(URI.create(base + "?" + form));
                request.setMethod("GET");
            }
            for (Map.Entry<String, String> h : prop.requestHeaders.entrySet()) {
                request.addHeader(h.getKey(), h.getValue());
            }
            request.setConnectTimeout(prop.connTimeout);
            request.setReadTimeout(prop.socketTimeout);
            request.setRetryTime(prop.retryTimes);
            request.setCharset("UTF-8");
            if (mtopProxy.stat != null) {
                request.setSeqNo(mtopProxy.stat.getSeqNo());
            }
            return request;
        } catch (Exception e) {
            TBSdkLog.e(TAG, "[convert] build request failed for " + mtopRequest.getKey(), e);
            return null;
        }
    }
}
