/*
 * Stand-in (network SDK of the app maker's group): the client side of the network service, which
 * runs in this process here. It hands an HttpRequest2 to the app's own delegate for its type
 * (anetwork.channel.http.HttpNetworkDelegate, or DegradableNetworkDelegate for DEGRADE - that one
 * falls back to the HTTP delegate while the spdy channel, a native library, is missing), looked up
 * by name; when no delegate class is in the build it sends over plain HttpURLConnection itself.
 * Asynchronous sends run on a worker that then tells the listener. Hosts are used as given; gateway
 * calls already point at the loopback stand-in (see mtopsdk.mtop.intf.MtopSetting).
 */
package anetwork.channel.aidl.adapter;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import anetwork.channel.NetworkCallBack;
import anetwork.channel.NetworkListener;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.RemoteNetwork;
import anetwork.channel.statist.StatisticData;
import mtopsdk.common.util.TBSdkLog;
import org.apache.http.Header;
import unnamed.BodyHandler;
import unnamed.HttpRequest2;
import unnamed.KeyValue2;
import unnamed.NetworkClient;
import unnamed.NetworkResponse2;

public class NetworkProxy implements NetworkClient {
    private static final String TAG = "ANet.NetworkProxy";
    /** Status for a request that failed on this side (no connection, I/O error). */
    public static final int ERROR_EXCEPTION = -4;

    public enum NetworkInstanceType {
        HTTP, DEGRADE
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "anet-worker");
            t.setDaemon(true);
            return t;
        }
    });

    protected final Context context;
    protected final NetworkInstanceType type;

    public NetworkProxy(Context context, NetworkInstanceType type) {
        this.context = context;
        this.type = type;
    }

    private static final String HTTP_DELEGATE = "anetwork.channel.http.HttpNetworkDelegate";
    private static final String DEGRADE_DELEGATE = "anetwork.channel.degrade.DegradableNetworkDelegate";

    private RemoteNetwork delegate;
    private boolean delegateLooked;

    public NetworkInstanceType getType() {
        return type;
    }

    private static RemoteNetwork newDelegate(String className, Context context) {
        try {
            Class<?> c = Class.forName(className);
            return (RemoteNetwork) c.getConstructor(Context.class).newInstance(context);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Throwable t) {
            TBSdkLog.w(TAG, "[newDelegate] cannot make " + className, t);
            return null;
        }
    }

    /** The app's delegate for this type, or null when none is in the build. */
    protected synchronized RemoteNetwork getDelegate() {
        if (!delegateLooked) {
            delegateLooked = true;
            if (type == NetworkInstanceType.DEGRADE) {
                delegate = newDelegate(DEGRADE_DELEGATE, context);
            }
            if (delegate == null) {
                delegate = newDelegate(HTTP_DELEGATE, context);
            }
        }
        return delegate;
    }

    @Override
    public NetworkResponse2 syncSend(HttpRequest2 request, Object requestContext) {
        RemoteNetwork d = getDelegate();
        if (d != null) {
            try {
                NetworkResponse response = d.syncSend(new ParcelableRequest(request));
                return response != null ? response : new NetworkResponse(ERROR_EXCEPTION);
            } catch (Throwable t) {
                TBSdkLog.w(TAG, request.getSeqNo(), "[syncSend] delegate failed: " + request.getURL(), t);
                NetworkResponse response = new NetworkResponse(ERROR_EXCEPTION);
                response.setDesc(t.toString());
                response.setError(t);
                return response;
            }
        }
        int tries = Math.max(1, request.getRetryTime());
        NetworkResponse response = null;
        for (int i = 0; i < tries; i++) {
            response = execute(request, null, requestContext);
            if (response.getStatusCode() > 0) {
                break;
            }
        }
        return response;
    }

    @Override
    public Future<NetworkResponse2> asyncSend(final HttpRequest2 request, final Object requestContext,
                                              final Handler handler, final NetworkListener listener) {
        return EXECUTOR.submit(new Callable<NetworkResponse2>() {
            @Override
            public NetworkResponse2 call() {
                final NetworkResponse response;
                if (getDelegate() != null) {
                    response = (NetworkResponse) syncSend(request, requestContext);
                    if (listener instanceof NetworkCallBack.ResponseCodeListener && response.getStatusCode() > 0) {
                        ((NetworkCallBack.ResponseCodeListener) listener).onResponseCode(response.getStatusCode(),
                                response.getConnHeadFields(), requestContext);
                    }
                } else {
                    response = (NetworkResponse) syncSendWithListener(request, listener, requestContext);
                }
                if (listener instanceof NetworkCallBack.FinishListener) {
                    final DefaultFinishEvent event = new DefaultFinishEvent(response.getStatusCode(), response.getStatisticData());
                    event.setDesc(response.getDesc());
                    event.setContext(response);
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            ((NetworkCallBack.FinishListener) listener).onFinished(event, requestContext);
                        }
                    };
                    if (handler != null) {
                        handler.post(r);
                    } else {
                        r.run();
                    }
                }
                return response;
            }
        });
    }

    private NetworkResponse2 syncSendWithListener(HttpRequest2 request, NetworkListener listener, Object requestContext) {
        int tries = Math.max(1, request.getRetryTime());
        NetworkResponse response = null;
        for (int i = 0; i < tries; i++) {
            response = execute(request, listener, requestContext);
            if (response.getStatusCode() > 0) {
                break;
            }
        }
        return response;
    }

    private static String encodeParams(List<KeyValue2> params, String charset) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (KeyValue2 kv : params) {
                if (kv == null || kv.getKey() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(kv.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(kv.getValue() == null ? "" : kv.getValue(), charset));
            }
        }
        return sb.toString();
    }

    private NetworkResponse execute(HttpRequest2 request, NetworkListener listener, Object requestContext) {
        StatisticData stat = new StatisticData();
        long start = System.currentTimeMillis();
        HttpURLConnection conn = null;
        try {
            String charset = request.getCharset() == null ? "UTF-8" : request.getCharset();
            String method = request.getMethod() == null ? "GET" : request.getMethod().toUpperCase();
            String query = encodeParams(request.getParams(), charset);
            String urlString = request.getURL().toString();
            byte[] body = null;
            BodyHandler bodyHandler = request.getBodyHandler();
            if (bodyHandler != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                while (!bodyHandler.isCompleted()) {
                    int n = bodyHandler.read(buf);
                    if (n <= 0) {
                        break;
                    }
                    bos.write(buf, 0, n);
                }
                body = bos.toByteArray();
            } else if ("POST".equals(method) && query.length() > 0) {
                body = query.getBytes(charset);
                query = "";
            }
            if (query.length() > 0) {
                urlString += (urlString.indexOf('?') >= 0 ? "&" : "?") + query;
            }
            URL url = new URL(urlString);
            stat.host = url.getHost();
            stat.port = url.getPort();
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(request.getConnectTimeout());
            conn.setReadTimeout(request.getReadTimeout());
            conn.setInstanceFollowRedirects(request.getFollowRedirects());
            conn.setUseCaches(false);
            boolean hasContentType = false;
            if (request.getHeaders() != null) {
                for (Header h : request.getHeaders()) {
                    conn.addRequestProperty(h.getName(), h.getValue());
                    hasContentType |= "content-type".equalsIgnoreCase(h.getName());
                }
            }
            if (body != null && !"GET".equals(method)) {
                if (!hasContentType) {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);
                }
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                os.write(body);
                os.close();
                stat.sendSize = body.length;
            }
            int code = conn.getResponseCode();
            Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                headers.put(e.getKey(), e.getValue());
            }
            if (listener instanceof NetworkCallBack.ResponseCodeListener) {
                ((NetworkCallBack.ResponseCodeListener) listener).onResponseCode(code, headers, requestContext);
            }
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] data = null;
            if (in != null) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                int total = conn.getContentLength();
                while ((n = in.read(buf)) > 0) {
                    bos.write(buf, 0, n);
                    if (listener instanceof NetworkCallBack.ProgressListener) {
                        byte[] chunk = new byte[n];
                        System.arraycopy(buf, 0, chunk, 0, n);
                        ((NetworkCallBack.ProgressListener) listener).onDataReceived(bos.size(), total, chunk, requestContext);
                    }
                }
                in.close();
                data = bos.toByteArray();
            }
            stat.resultCode = code;
            stat.totalSize = data == null ? 0 : data.length;
            stat.oneWayTime = System.currentTimeMillis() - start;
            NetworkResponse response = new NetworkResponse(code, data, headers);
            response.setStatisticData(stat);
            return response;
        } catch (Exception e) {
            TBSdkLog.w(TAG, request.getSeqNo(), "[execute] request failed: " + request.getURL(), e);
            stat.resultCode = ERROR_EXCEPTION;
            stat.oneWayTime = System.currentTimeMillis() - start;
            NetworkResponse response = new NetworkResponse(ERROR_EXCEPTION);
            response.setDesc(e.toString());
            response.setError(e);
            response.setStatisticData(stat);
            return response;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
