/*
 * Submits a request through SpdyAgent on the priority executor and returns the same AsyncResult at
 * once; that result is the stream callback and, later, the holder of the session. The task reuses
 * the session that getSession returns or, if there is none, lets submitRequest open one with the
 * given session callback. Submit errors are logged, reported through ExceptionReporter and passed
 * to the result's onSubmitError. The session is then registered with SessionAliveKeeper.
 * sendDefault and send supply a new SessionCallbackDispatcher.
 */
package unnamed;

import java.net.URL;
import java.util.Map;

import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.RequestPriority;
import org.android.spdy.SessionCb;
import org.android.spdy.SpdyAgent;
import org.android.spdy.SpdyDataProvider;
import org.android.spdy.SpdyRequest;
import org.android.spdy.SpdySession;
import org.android.spdy.SpdySessionKind;
import org.android.spdy.SpdyVersion;

public class SpdySender {
    public static AsyncResult send(final RequestConfig config, AsyncResult result) {
        return sendDefault(config, result);
    }

    /**
     * sessionCallback is used only when no existing session is found and the agent opens a new
     * one.
     */
    public static AsyncResult sendAsync(final RequestConfig config, final AsyncResult result, final SessionCb sessionCallback) {
        final String seqNo = result.sessionStats.getSeqNo();
        Runnable task = new Runnable() {

            @Override
            public void run() {
                TBSdkLog.i("ANet.AEngine", seqNo, "[sendSocket]");
                SpdyAgent spdyAgent = null;
                SpdyRequest spdyRequest = null;
                SpdySession spdySession = null;
                Object tag = new Object();
                // The send time in milliseconds is the request id, and also, boxed, the stream
                // user data given to both submit paths.
                long requestId = System.currentTimeMillis();
                Long streamUserData = requestId;

                spdyAgent = SpdyAgent.getInstance(NetworkSdkSetting.appContext, SpdyVersion.SPDY3, SpdySessionKind.NONE_SESSION);

                // Only "post", in any case, becomes POST; every other method is sent as GET.
                String reqMethod = "GET";
                if ("post".equalsIgnoreCase(config.getMethod())) {
                    reqMethod = "POST";
                }

                // The request URL is used when set; otherwise the base URL is.
                URL url = config.getRequestUrl();
                if (url == null) {
                    url = config.getUrl();
                }
                spdyRequest = new SpdyRequest(url, reqMethod, RequestPriority.DEFAULT_PRIORITY, config.getReadTimeout(), config.getConnectTimeout());

                Map<String, String> reqHeaders = ResponseHelper.convertHeaders(config.buildHeaders());
                spdyRequest.addHeaders(reqHeaders);
                byte[] reqData = config.getRequestBody();

                SpdyDataProvider spdyDataProvider = new SpdyDataProvider(reqData);

                try {
                    // A non-null session means one is already open for this request, and the
                    // stream is submitted on it.
                    spdySession = spdyAgent.getSession(spdyRequest);
                    if (result != null) {
                        result.startRequest(requestId, streamUserData);

                        if (result.sessionStats.isTraceEnabled()) {
                            result.sessionStats.onTraceRequest(config.getHost(), url, config.buildHeaders(), config.getTraceBytes());
                        }
                    }

                    if (spdySession != null) {
                        spdySession.submitRequest(spdyRequest, spdyDataProvider, streamUserData, result);
                    } else {
                        // The session type is 2, or 66 when buildSslCallback returns a callback;
                        // buildSslCallback is called again for the argument.
                        int type = 2;
                        if (config.buildSslCallback(result) != null) {
                            type = 66;
                        }

                        spdySession = spdyAgent.submitRequest(spdyRequest, spdyDataProvider, tag, streamUserData, result, sessionCallback, config.buildSslCallback(result), type);
                    }
                } catch (Throwable e) {
                    TBSdkLog.w("ANet.AEngine", seqNo, "[sendSocket]SpdyEngine.submitRequest() error ", e);
                    Map<String, String> extData = MonitorArgs.buildArgs("SpdyEngine.submitRequest() error.", e, config);
                    ExceptionReporter.report("Page_Net_Exception", 65114, 221, "rt", config.getHost(), extData);
                    if (spdyRequest != null) {
                        result.onSubmitError();
                    }
                }

                // The session is stored even when it is null after a failure.
                if (result != null) {
                    result.setSession(spdySession);
                }
                SessionAliveKeeper.registerSession(config.getHost(), config.isHttps(), spdySession);

                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    try {
                        StringBuilder lg = new StringBuilder();
                        lg.append("[sendSocket]");
                        lg.append("**************SPDY-START*******************").append("\n");
                        lg.append("REQUEST_URL:" + url).append("\n");
                        lg.append("REQUEST_CONNECTTIMEOUT:" + config.getConnectTimeout()).append("\n");
                        lg.append("REQUEST_READTIMEOUT:" + config.getReadTimeout()).append("\n");
                        lg.append("REQUEST_METHOD:" + reqMethod).append("\n");
                        lg.append("REQUEST_HEADER:" + reqHeaders).append("\n");
                        // The logged body is decoded with the platform default charset.
                        lg.append("REQUEST_BODY:" + (reqData == null ? "" : new String(reqData))).append("\n");
                        lg.append("REQUEST_SSLMODE:" + config.isHttps()).append("\n");
                        lg.append("FINISH THREAD NAME: " + Thread.currentThread().getName() + " session :" + spdySession).append("\n");
                        lg.append("****************SPDY-END*****************");

                        TBSdkLog.d("ANet.AEngine", seqNo, lg.toString());
                    } catch (Throwable e) {
                        // ignore
                    }
                }
            }
        };

        try {
            // If the executor refuses the task, the failure is only logged; the result is still
            // returned and receives no callback.
            ThreadPoolFactory.getPriorityExecutor().submit(task);
        } catch (Exception e) {
            TBSdkLog.e("ANet.AEngine", seqNo, "[sendSocket]submit spdy request error ---" + e.toString());
        }

        return result;
    }

    /**
     * Each call creates a new SessionCallbackDispatcher for the session callback.
     */
    public static AsyncResult sendDefault(final RequestConfig config, final AsyncResult result) {
        return sendAsync(config, result, new SessionCallbackDispatcher());
    }
}
