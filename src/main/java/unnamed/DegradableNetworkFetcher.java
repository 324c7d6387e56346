/*
 * Fetches image bytes for the Fresco network producer with one blocking HTTP request per fetch.
 * fetch turns the FetchState URI into a request through resolveUrl, sends it through
 * HttpNetworkProxy, and reports the result to the NetworkFetcher callback: onResponse with an
 * in-memory stream for a 200 response with a body, onFailure otherwise. It then registers a
 * cancellation hook on the producer context. NetworkResponseListener copies streamed chunks into a
 * connected pipe and closes the pipe when the response finishes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.memory.PooledByteBuffer;
import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.URL;
import java.util.concurrent.Future;

/**
 * 通过网络同步请求图片数据的获取器。
 */
public class DegradableNetworkFetcher extends BaseNetworkFetcher<FetchState> {

    private final Context appContext;

    public DegradableNetworkFetcher(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public FetchState createFetchState(Consumer<CloseableReference<PooledByteBuffer>> consumer,
                                     ProducerContext context) {
        return new FetchState(consumer, context);
    }


    /**
     * Hook for rewriting the request URL; the default returns the URI string unchanged. If an
     * override returns a string that URL cannot parse, fetch ends in callback.onFailure.
     */
    protected String resolveUrl(String url){
        return url;
    }

    /**
     * Sends synchronously and blocks the calling thread until the response arrives. Every
     * exception, including a malformed URL, goes to callback.onFailure(e).
     */
    @Override
    public void fetch(final FetchState fetchState, final NetworkFetcher.Callback callback) {
        Future<NetworkResponse2> future = null;
        try {
            Uri uri = fetchState.getUri();
            HttpRequest2 request = new HttpRequestImpl(new URL(resolveUrl(uri.toString())));
            request.setFollowRedirects(true); // 考虑 302 重定向问题
            NetworkResponseListener callOnEnd = new NetworkResponseListener(callback);
            HttpNetworkProxy proxy = new HttpNetworkProxy(appContext);
            NetworkResponse2 response = proxy.syncSend(request, appContext);
            // Only status 200 counts as success; e.g. a 404 fails with an Exception whose message
            // is "404".
            if(response.getStatusCode() != 200)
                callback.onFailure(new Exception(String.valueOf(response.getStatusCode())));
            else if(response.getBytedata() == null){
                // A 200 response without a body is reported as a failure with message "0" rather
                // than as an empty stream.
                callback.onFailure(new Exception("0"));
            }else{
                // The whole body is already in memory, so the stream and its exact length go out
                // together; e.g. a 12345-byte body gives a length of 12345.
                callback.onResponse(new ByteArrayInputStream(response.getBytedata()), response.getBytedata().length);
            }
        } catch (Exception e) {
            callback.onFailure(e);
        }
        final Future<NetworkResponse2> f = future;
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                // callback.onCancellation() signals cancellation only when a pending future was
                // actually cancelled. cancel(false) does not interrupt a running request.
                if (f != null && f.cancel(false)) {
                    callback.onCancellation();
                }
            }
        });
    }

    /**
     * Each data event is written into pipeOut, whose bytes become readable from the connected
     * pipeIn; the finish event reports a non-200 code and then closes both ends.
     */
    final static class NetworkResponseListener implements ls.a_2, ls.c {

        private final NetworkFetcher.Callback callback;
        private java.io.PipedOutputStream pipeOut;
        private java.io.PipedInputStream pipeIn;

        public NetworkResponseListener(NetworkFetcher.Callback callback) throws IOException {
            this.callback = callback;
            pipeOut = new PipedOutputStream();
            // Connecting the pipe can throw IOException, which propagates to the caller; inside
            // fetch it lands in the catch and goes to onFailure.
            pipeIn = new PipedInputStream(pipeOut);
        }

        @Override
        public void onFinished(lu.a_2 ev, Object context) {
            try {
                if (ev.getHttpCode() != 200) {
                    callback.onFailure(new Exception(ev.getDesc()));
                }
                // Both ends are closed whether or not the code was 200; an IOException from
                // closing is logged and also reported.
                pipeIn.close();
                pipeOut.close();
            } catch (IOException e) {
                Log.e("NetworkResponseListener", e.getMessage(), e);
                callback.onFailure(e);
            }
        }

        @Override
        public void a(lu.b ev, Object context) {
            try {
                // PipedOutputStream.write blocks while the pipe's buffer is full until pipeIn is
                // read, and throws IOException once the pipe is closed or broken.
                pipeOut.write(ev.getBytedata());
            } catch (IOException e) {
                Log.e("NetworkResponseListener", e.getMessage(), e);
                callback.onFailure(e);
            }
        }
    }

}
