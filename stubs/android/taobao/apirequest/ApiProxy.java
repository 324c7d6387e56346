/*
 * Stand-in (API request SDK of the app maker's group): calls a gateway API named by a request data
 * object (API_NAME / VERSION fields) on a worker thread through the gateway client (Mtop), reads
 * the answer into the given class and hands the ApiResult to the listener on that thread.
 */
package android.taobao.apirequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopConvert;

public class ApiProxy {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Object apiContext;

    public ApiProxy(Object apiContext) {
        this.apiContext = apiContext;
    }

    public ApiID asyncApiCall(final Object request, final Class<?> outClass, final MultiTaskAsyncDataListener listener) {
        Future<?> future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                MtopResponse response = null;
                Object data = null;
                try {
                    response = Mtop.instance(null).build(request, null).syncRequest();
                    if (response != null && response.isApiSuccess()) {
                        data = MtopConvert.mtopResponseToOutputDO(response, outClass);
                    }
                } catch (RuntimeException e) {
                    response = null;
                }
                if (listener != null) {
                    listener.onDataArrive(apiContext, new ApiResult(response, data));
                }
            }
        });
        return new ApiID(future);
    }

    public void cancelApiCall(ApiID apiId) {
        if (apiId != null && apiId.future != null) {
            apiId.future.cancel(true);
        }
    }
}
