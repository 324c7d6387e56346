/*
 * Combines a corenet api call with an HTTP request object. The api name and version are fixed at
 * construction, and business parameters collect in an ordered map that getDataParams serializes on
 * demand. Every HttpRequest2 method forwards to one private HttpRequestImpl. The method text from
 * getHttpTypeString and the method stored in that delegate are separate values, and nothing here
 * copies one into the other.
 */
package com.tmall.wireless.netbus.gate.corenet;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.netbus.base.TMNetBaseRequest;
import com.tmall.wireless.netbus.base.TMNetGateType;

import java.net.URI;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

import unnamed.BodyHandler;
import unnamed.HttpRequest2;
import unnamed.HttpRequestImpl;
import unnamed.KeyValue2;

/**
 * A request to the corenet HTTP API: api name and version, business parameters sent as one JSON
 * "data" value, and whether it needs the session / the security module. It is itself the
 * HttpRequest2 the network client sends (address and body are filled in before sending).
 */
public class TMNetCorenetBaseRequest extends TMNetBaseRequest implements HttpRequest2 {
    private final transient String apiName;
    private final transient String apiVersion;
    /**
     * Insertion-ordered, so the JSON keys come out in the order they were first added; putting an
     * existing key again replaces its value but keeps its place.
     */
    private final transient Map<String, Object> dataParams = new LinkedHashMap<String, Object>();
    private transient boolean needSession;
    private transient boolean needSM;
    private transient boolean isNeedHandleSessionselfly;
    /**
     * Created with the request and never replaced.
     */
    private final transient HttpRequestImpl http = new HttpRequestImpl();

    public TMNetCorenetBaseRequest(String apiName, String apiVersion) {
        super(TMNetGateType.CORENET);
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    /**
     * A null key is ignored; a null value is stored.
     */
    public void addDataParam(String key, Object value) {
        if (key != null) {
            dataParams.put(key, value);
        }
    }

    /** The business parameters as one JSON object string. */
    public String getDataParams() {
        // Serialized with fastjson on every call, so later additions show up: adding id=5 then
        // q="x" yields {"id":5,"q":"x"}, and no parameters yield {}. By fastjson's default, an
        // entry whose value is null is left out.
        return JSON.toJSONString(dataParams);
    }

    public String getHttpTypeString() {
        // Falls back to POST, the inherited default, when the type was set to null.
        return getHttpType() == null ? "POST" : getHttpType().name();
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    public boolean isNeedSM() {
        return needSM;
    }

    public void setNeedSM(boolean needSM) {
        this.needSM = needSM;
    }

    public boolean getIsNeedHandleSessionselfly() {
        return isNeedHandleSessionselfly;
    }

    public void setIsNeedHandleSessionselfly(boolean selfly) {
        this.isNeedHandleSessionselfly = selfly;
    }

    /**
     * The HttpRequest2 members below keep no state here; each reads or writes the same property of
     * the delegate, so headers, params, timeouts and the address live only there.
     */
    @Override public URI getURI() { return http.getURI(); }
    @Override public void setUri(URI uri) { http.setUri(uri); }
    @Override public URL getURL() { return http.getURL(); }
    @Override public String getMethod() { return http.getMethod(); }
    @Override public void setMethod(String method) { http.setMethod(method); }
    @Override public List<Header> getHeaders() { return http.getHeaders(); }
    @Override public void setHeaders(List<Header> headers) { http.setHeaders(headers); }
    @Override public void addHeader(String name, String value) { http.addHeader(name, value); }
    @Override public List<KeyValue2> getParams() { return http.getParams(); }
    @Override public void setParams(List<KeyValue2> params) { http.setParams(params); }
    @Override public BodyHandler getBodyHandler() { return http.getBodyHandler(); }
    @Override public void setBodyHandler(BodyHandler bodyHandler) { http.setBodyHandler(bodyHandler); }
    @Override public String getCharset() { return http.getCharset(); }
    @Override public void setCharset(String charset) { http.setCharset(charset); }
    @Override public int getConnectTimeout() { return http.getConnectTimeout(); }
    @Override public void setConnectTimeout(int timeout) { http.setConnectTimeout(timeout); }
    @Override public int getReadTimeout() { return http.getReadTimeout(); }
    @Override public void setReadTimeout(int timeout) { http.setReadTimeout(timeout); }
    @Override public int getRetryTime() { return http.getRetryTime(); }
    @Override public void setRetryTime(int retryTime) { http.setRetryTime(retryTime); }
    @Override public boolean getFollowRedirects() { return http.getFollowRedirects(); }
    @Override public void setFollowRedirects(boolean follow) { http.setFollowRedirects(follow); }
    @Override public int getBizId() { return http.getBizId(); }
    @Override public void setBizId(int bizId) { http.setBizId(bizId); }
    @Override public String getSeqNo() { return http.getSeqNo(); }
    @Override public void setSeqNo(String seqNo) { http.setSeqNo(seqNo); }
}
