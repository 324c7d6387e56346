/*
 * Stand-in (gateway SDK of the app maker's group): sets up one gateway call (method, listener,
 * timeouts, domain) and sends it through MtopProxy, which runs the app's transform code.
 */
package mtopsdk.mtop.intf;

import android.os.Handler;

import java.util.Map;

import mtopsdk.mtop.MtopProxy;
import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * Gathers one call's settings into a MtopNetworkProp, then hands the request, settings, context,
 * listener and handler to a new MtopProxy on each syncRequest or asyncRequest. A null method,
 * domain, header map, query key or value, and a timeout of zero or less, leave the earlier setting
 * unchanged.
 */
public class MtopBuilder {
    protected final MtopRequest request;
    protected final MtopNetworkProp mtopProp = new MtopNetworkProp();
    protected MtopListener listener;
    protected Object requestContext;
    protected Handler handler;

    public MtopBuilder(MtopRequest request, String ttid) {
        this.request = request;
        this.mtopProp.ttid = ttid;
    }

    public MtopBuilder reqMethod(MethodEnum method) {
        if (method != null) {
            mtopProp.method = method;
        }
        return this;
    }

    public MtopBuilder addListener(MtopListener listener) {
        this.listener = listener;
        return this;
    }

    public MtopBuilder reqContext(Object requestContext) {
        this.requestContext = requestContext;
        return this;
    }

    public MtopBuilder handler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public MtopBuilder useCache() {
        mtopProp.useCache = true;
        return this;
    }

    public MtopBuilder useWua() {
        mtopProp.wuaFlag = 0;
        return this;
    }

    public MtopBuilder setCustomDomain(String domain) {
        if (domain != null) {
            mtopProp.customDomain = domain;
        }
        return this;
    }

    public MtopBuilder setConnectionTimeoutMilliSecond(int timeout) {
        if (timeout > 0) {
            mtopProp.connTimeout = timeout;
        }
        return this;
    }

    public MtopBuilder setSocketTimeoutMilliSecond(int timeout) {
        if (timeout > 0) {
            mtopProp.socketTimeout = timeout;
        }
        return this;
    }

    public MtopBuilder retryTime(int retryTimes) {
        mtopProp.retryTimes = retryTimes;
        return this;
    }

    public MtopBuilder headers(Map<String, String> headers) {
        if (headers != null) {
            mtopProp.requestHeaders.putAll(headers);
        }
        return this;
    }

    public MtopBuilder addHttpQueryParameter(String key, String value) {
        if (key != null && value != null) {
            mtopProp.queryParameterMap.put(key, value);
        }
        return this;
    }

    public MtopRequest getMtopRequest() {
        return request;
    }

    public MtopNetworkProp getMtopProp() {
        return mtopProp;
    }

    protected MtopProxy createMtopProxy() {
        MtopProxy proxy = new MtopProxy(request, mtopProp, requestContext, listener);
        proxy.handler = handler;
        return proxy;
    }

    /** Sends the call on this thread and returns the parsed response. */
    public MtopResponse syncRequest() {
        return createMtopProxy().syncApiCall();
    }

    /** Sends the call on a worker thread; the listener gets the events. */
    public ApiID asyncRequest() {
        return createMtopProxy().asyncApiCall();
    }
}
