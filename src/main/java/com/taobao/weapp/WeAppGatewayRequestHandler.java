/*
 * Turns a page's WeAppRequest into a gateway request, runs it synchronously on one shared worker
 * thread, and posts the outcome to the main thread. toResponse maps the gateway answer, or its
 * absence, onto a WeAppResponse, and the listener's onSuccess or onError is chosen from that
 * response. Subclasses can change the mapping by overriding toResponse.
 */
package com.taobao.weapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.taobao.weapp.data.network.WeAppRequest;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

/**
 * Sends a page's requests through the app's API gateway client on a worker thread and hands the
 * answer back on the main thread: the data part of a successful call as JSON text, or the error
 * code and message.
 */
public class WeAppGatewayRequestHandler implements unnamed.RequestHandler {
    /**
     * Static, so every handler shares one thread and requests run one at a time, in the order they
     * were queued.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    protected final Context context;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WeAppGatewayRequestHandler(Context context) {
        // Queued work holds this context, so the application context is kept instead of the
        // calling screen whenever one exists.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean handleRequest(final WeAppRequestListener listener, final WeAppRequest request) {
        // Returning false here means the listener is never called for this request.
        if (listener == null || request == null || request.apiName == null) {
            return false;
        }
        final MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(request.apiName);
        // A request without a version is sent as version "1.0".
        mtopRequest.setVersion(request.apiVersion == null ? "1.0" : request.apiVersion);
        mtopRequest.setNeedEcode(request.needLogin);
        Map<String, String> params = new HashMap<String, String>();
        if (request.paramMap != null) {
            for (Object o : request.paramMap.entrySet()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                // Entries with a null key or value are dropped. Non-string values become JSON
                // text, so 3 is sent as "3" and a list [1, 2] as "[1,2]".
                if (e.getKey() != null && e.getValue() != null) {
                    Object v = e.getValue();
                    params.put(e.getKey().toString(), v instanceof String ? (String) v : JSON.toJSONString(v));
                }
            }
        }
        mtopRequest.setDataParams(params);
        // The same parameters also go out as one JSON object text, for example {"id":"3"}.
        mtopRequest.setData(JSON.toJSONString(params));
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                MtopResponse mtopResponse;
                try {
                    // Any throwable, including a failed client lookup, is turned into a missing
                    // answer and then into an error response, never into a crash on the worker.
                    mtopResponse = Mtop.instance(context).build(mtopRequest, null).syncRequest();
                } catch (Throwable t) {
                    mtopResponse = null;
                }
                final WeAppResponse response = toResponse(mtopResponse);
                // The listener always runs on the main thread, and it gets back the request's
                // requestType and requestContext unchanged.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) {
                            listener.onSuccess(request.requestType, request.requestContext, response);
                        } else {
                            listener.onError(request.requestType, request.requestContext, response);
                        }
                    }
                });
            }
        });
        // True only means the request was queued; the answer comes later through the listener.
        return true;
    }

    protected WeAppResponse toResponse(MtopResponse mtopResponse) {
        WeAppResponse response = new WeAppResponse();
        // No answer leaves the error code unset and reports failure with a fixed message.
        if (mtopResponse == null) {
            response.setSuccess(false);
            response.setErrorMsg("no answer");
            return response;
        }
        response.setSuccess(mtopResponse.isApiSuccess());
        // The code and message are copied on success too.
        response.setErrorCode(mtopResponse.getRetCode());
        response.setErrorMsg(mtopResponse.getRetMsg());
        org.json.JSONObject data = mtopResponse.getDataJsonObject();
        if (data != null) {
            // Without a data object the JSON data stays unset.
            response.setJsonData(data.toString());
        }
        return response;
    }
}
