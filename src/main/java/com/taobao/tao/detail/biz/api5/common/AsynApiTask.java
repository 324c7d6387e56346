/*
 * Runs one gateway call on a shared thread pool and returns the result on the main thread. request
 * copies the params and submits a task; the task sends the call through call(), turns the answer
 * into the listener's result through readResult(), and posts onSuccess or onError to the main
 * looper. Subclasses supply the answer class and may override call or readResult. Requests run
 * concurrently, so their results arrive in no fixed order.
 */
package com.taobao.tao.detail.biz.api5.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

/**
 * Calls one gateway API off the main thread with the given params and hands the answer's data, read
 * as getResponseClass(), to the listener on the main thread; a failed call goes to onError.
 */
public abstract class AsynApiTask {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so many requests may run at
     * once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;

    public AsynApiTask(Context context) {
        this.context = context;
    }

    /** The class the answer (api, v, ret, data) is read into. */
    protected abstract Class<? extends BaseOutDo> getResponseClass();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Future request(final ApiRequest apiRequest, Map<String, String> params, final ApiRequestListener listener) {
        // The params are copied, so changes the caller makes after request() do not reach the
        // call; null becomes an empty map.
        final Map<String, String> data = params == null ? new HashMap<String, String>() : new HashMap<String, String>(params);
        return EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                final MtopResponse response = call(apiRequest, data);
                Object result = null;
                // Only an answer the gateway marks successful is read; anything else goes to
                // onError.
                boolean ok = response != null && response.isApiSuccess();
                if (ok) {
                    try {
                        result = readResult(response);
                    } catch (Exception e) {
                        // An answer that cannot be read turns into an error, and the listener then
                        // gets a response the gateway marked as successful.
                        ok = false;
                    }
                }
                // Copied into finals, because the posted Runnable can only capture final locals.
                final boolean success = ok;
                final Object value = result;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // The null check is made on the main thread; the call itself has already
                        // been sent.
                        if (listener == null) {
                            return;
                        }
                        if (success) {
                            listener.onSuccess(value);
                        } else {
                            // response is null when call() returned null.
                            listener.onError(response);
                        }
                    }
                });
            }
        });
    }

    /** What the listener gets from a successful answer: its data read as getResponseClass(). */
    protected Object readResult(MtopResponse response) throws Exception {
        // The body bytes are read as UTF-8 JSON into getResponseClass(), and the listener gets
        // that object's getData(); an empty parse yields null, which still counts as success.
        BaseOutDo out = JSON.parseObject(new String(response.getBytedata(), "UTF-8"), getResponseClass());
        return out != null ? out.getData() : null;
    }

    /** Sends the call on this thread. */
    protected MtopResponse call(ApiRequest apiRequest, Map<String, String> data) {
        MtopRequest request = new MtopRequest();
        request.setApiName(apiRequest.apiName);
        request.setVersion(apiRequest.version);
        // The params go out twice: as a JSON string in the data and as the request's params map.
        request.setData(JSON.toJSONString(data));
        request.setDataParams(data);
        // Built without a TTID; the call blocks, which is why it runs on the executor thread.
        return Mtop.instance(context).build(request, null).syncRequest();
    }
}
