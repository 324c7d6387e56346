/*
 * Stand-in (gateway SDK of the app maker's group): one gateway call in flight. It builds the
 * protocol parameters and hands the call to the app's MtopTransformImpl, which converts it to an
 * HTTP request, sends it through the network proxies and parses the answer.
 */
package mtopsdk.mtop;

import android.os.Handler;

import java.util.Map;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.common.ApiID;
import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.common.MtopListener;
import mtopsdk.mtop.common.MtopNetworkProp;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.protocol.builder.impl.InnerProtocolParamBuilderImpl;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import mtopsdk.mtop.util.ErrorConstant;
import mtopsdk.mtop.util.MtopStatistics;

public class MtopProxy {
    private static final String TAG = "mtopsdk.MtopProxy";

    public MtopStatistics stat;
    public MtopNetworkProp property;
    public Handler handler;
    public volatile boolean cancelled;

    private final MtopRequest mtopRequest;
    private final Object context;
    private final MtopListener callback;
    /** The app's own transform (first-commit code), looked up by name so this stand-in builds without it. */
    private static final String TRANSFORM_CLASS = "mtopsdk.mtop.transform.MtopTransformImpl";
    private final InnerProtocolParamBuilderImpl paramBuilder = new InnerProtocolParamBuilderImpl();

    public MtopProxy(MtopRequest mtopRequest, MtopNetworkProp property, Object context, MtopListener callback) {
        this.mtopRequest = mtopRequest;
        this.property = property == null ? new MtopNetworkProp() : property;
        this.context = context;
        this.callback = callback;
        this.stat = new MtopStatistics();
    }

    public MtopRequest getMtopRequest() {
        return mtopRequest;
    }

    public MtopListener getCallback() {
        return callback;
    }

    public Object getContext() {
        return context;
    }

    private MtopResponse checkRequest() {
        if (mtopRequest == null || !mtopRequest.isLegalRequest()) {
            String api = mtopRequest == null ? null : mtopRequest.getApiName();
            String v = mtopRequest == null ? null : mtopRequest.getVersion();
            return new MtopResponse(api, v, ErrorConstant.ERRCODE_MTOPCONTEXT_INIT_ERROR,
                    ErrorConstant.ERRMSG_MTOPCONTEXT_INIT_ERROR);
        }
        return null;
    }

    public MtopResponse syncApiCall() {
        MtopResponse error = checkRequest();
        if (error != null) {
            return error;
        }
        Map<String, String> params = paramBuilder.buildParams(this);
        try {
            return (MtopResponse) invokeTransform("syncTransform", new Class<?>[]{MtopProxy.class, Map.class}, this, params);
        } catch (Throwable t) {
            TBSdkLog.e(TAG, stat.getSeqNo(), "[syncApiCall] transform failed", t);
            return new MtopResponse(mtopRequest.getApiName(), mtopRequest.getVersion(),
                    ErrorConstant.ERRCODE_NETWORK_REQUEST_CONVERT_ERROR, ErrorConstant.ERRMSG_NETWORK_REQUEST_CONVERT_ERROR);
        }
    }

    public ApiID asyncApiCall() {
        MtopResponse error = checkRequest();
        if (error != null) {
            handleExceptionCallBack(error);
            return new ApiID(null, this);
        }
        Map<String, String> params = paramBuilder.buildParams(this);
        try {
            return (ApiID) invokeTransform("asyncTransform", new Class<?>[]{MtopProxy.class, Map.class, Handler.class},
                    this, params, handler);
        } catch (Throwable t) {
            TBSdkLog.e(TAG, stat.getSeqNo(), "[asyncApiCall] transform failed", t);
            handleExceptionCallBack(new MtopResponse(mtopRequest.getApiName(), mtopRequest.getVersion(),
                    ErrorConstant.ERRCODE_NETWORK_REQUEST_CONVERT_ERROR, ErrorConstant.ERRMSG_NETWORK_REQUEST_CONVERT_ERROR));
            return new ApiID(null, this);
        }
    }

    private static Object invokeTransform(String name, Class<?>[] types, Object... args) throws Throwable {
        Class<?> c = Class.forName(TRANSFORM_CLASS);
        Method m = c.getMethod(name, types);
        try {
            return m.invoke(c.getDeclaredConstructor().newInstance(), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Reports a response made on this side (no network answer) to the finish listener. */
    public void handleExceptionCallBack(MtopResponse response) {
        if (callback instanceof MtopCallback.MtopFinishListener) {
            try {
                ((MtopCallback.MtopFinishListener) callback).onFinished(new MtopFinishEvent(response), context);
            } catch (Throwable t) {
                TBSdkLog.e(TAG, stat.getSeqNo(), "[handleExceptionCallBack] listener error", t);
            }
        }
    }
}
