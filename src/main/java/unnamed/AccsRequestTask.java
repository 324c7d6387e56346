/*
 * Sends one request over a session obtained from NetworkEnvManager on a worker thread, then
 * delivers status, headers, body chunks and a final code either to the listener context or into a
 * ResponseFuture that the caller waits on. execute checks connectivity, picks the future type,
 * submits doRequest and arms a 20-second timeout. doRequest gets the session, builds a header map
 * and hands it to sendRequest, whose callback feeds onHeaders, onDataReceive and onException. The
 * AtomicBoolean finished is shared by the timeout, the session-failure path and the callbacks,
 * which check it before finishing. Gzip bodies are buffered and inflated only when the last chunk
 * arrives.
 */
package unnamed;

import android.os.Handler;

import anet.channel.Session;
import anet.channel.SessionRequest;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import anetwork.channel.aidl.adapter.ParcelableFutureResponse;
import anetwork.channel.entity.Task;
import anetwork.channel.http.NetworkStatusHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import mtopsdk.common.util.TBSdkLog;

import org.apache.http.Header;

/**
 * AccsRequestTask，向ACCS网络层发起请求
 * 
 */
public class AccsRequestTask extends Task {
    /**
     * Set by onHeaders when the response is gzip-encoded; chunks are then kept in bodyBuffer
     * instead of being forwarded one by one.
     */
    private boolean streamed = false;
    /**
     * True when there is no listener or none of the low five state bits (mask 0x1f) is set;
     * results then go into a ResponseFuture instead of the listener context.
     */
    private boolean listenerless;
    private ByteArrayOutputStream bodyBuffer = null;
    /**
     * Trace stream created on the first chunk and passed to every traceResponseData call, then
     * closed out by concludeTraceResponse.
     */
    private ByteArrayOutputStream dataTotal = null;
    /**
     * Numbers the chunks from 1; it is the index passed to onDataChunk.
     */
    private int receiveCount = 0;
    /**
     * Parsed from the response headers in onHeaders and passed along with each chunk.
     */
    private int contentLength = 0;
    private int receivedLength = 0;
    /**
     * Holds the getSession failure code, and is then overwritten in onHeaders by the response
     * status, which becomes the finish code on normal completion (for example 200).
     */
    private int errorCode = 0;
    final private String logTag;
    private DelayTask timeoutTask;
    private Future<?> requestFuture;
    private Future<? extends NetworkResponse2> response = null;
    private AtomicBoolean finished = new AtomicBoolean(false);

    public AccsRequestTask(RequestConfig config, ParcelableObject context, Handler callbackHandler, ParcelableNetworkListener listener) {
        super(config, context, callbackHandler, listener);
        logTag = buildTaskId(config.getSeqNo(), "AccsTask");
        requestHolder.setSeqNo(logTag);
        listenerContext.setLogTag(logTag);
        try {
            // Any exception from getListenerState is swallowed, which leaves listenerless false.
            if (listener == null || (listener.getListenerState() & 0x1f) == 0) {
                listenerless = true;
            }
        } catch (Exception e) {
        }
    }

    public ParcelableFuture execute() {
        final String url = config.getUrl().toString();

        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AccsTask", logTag, "[async] accs request. Url=" + url);
        }

        // With no network the task fails at once with -3: no worker is submitted and no timeout is
        // armed.
        if (!NetworkStatusHelper.isNetworkAvailable()) {
            response = new FailedFuture(-3, listenerContext, requestHolder);
        } else {
            setPriority(NetUtils.isBackground(config.getUrl().getPath()) ? TaskPriority.background : TaskPriority.normal);
            if (listenerless) {
                response = new ResponseFuture(this);
            } else {
                response = new ErrorFuture(this);
            }
            // The request runs on the normal executor; requestFuture is kept so the timeout can
            // interrupt it.
            requestFuture = ThreadPoolFactory.getNormalExecutor().submit(new Runnable() {

                @Override
                public void run() {
                    doRequest();
                }
            });
            // The timeout is armed right after submission, so it also covers time spent waiting
            // for a worker thread.
            startTimeout();
        }
        return new ParcelableFutureResponse(response);
    }

    private void doRequest() {
        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
            TBSdkLog.i("ANet.AccsTask", logTag, "[doRequest]" + NetworkStatusHelper.getNetworkDetail());
        }

        requestHolder.initTimes();

        // A null session means getSession has already recorded the error and set errorCode.
        Session accsTask = getSession();
        if (accsTask == null) {
            // getAndSet keeps this from finishing a second time if the timeout has already fired.
            if (!finished.getAndSet(true)) {
                onFinish(errorCode);
            }
        } else {
            // Every method except GET, compared case-insensitively, is sent as POST, so "put"
            // becomes POST.
            Session.Method reqMethod = Session.Method.POST;
            if (config.getMethod().equalsIgnoreCase("GET")) {
                reqMethod = Session.Method.GET;
            }

            Map<String, String> reqHeaders = new HashMap<String, String>();
            // If a header name repeats, the later value replaces the earlier one in the map.
            for (Header header : config.buildHeaders()) {
                reqHeaders.put(header.getName(), header.getValue());
            }

            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                TBSdkLog.i("ANet.AccsTask", logTag, "[connect] request heads: " + reqHeaders.toString());
            }

            sendRequest(accsTask, reqMethod, reqHeaders);
            TBSdkLog.i("ANet.AccsTask", logTag, "[connect] send request. ");
        }
    }

    /**
     * Returns null on failure after recording the error and setting errorCode: -1 for no network,
     * -16 for timeout, -14 for connect failure or no strategy, and -17 for anything else.
     */
    private Session getSession() {
        Session session = null;

        try {
            long getSessionStart = System.nanoTime();

            session = NetworkEnvManager.getInstance().getSession(config.getUrl().toString(), config.getConnectTimeout());
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                // The elapsed nanoseconds are divided by 1,000,000 to log milliseconds.
                TBSdkLog.d("ANet.AccsTask", logTag, "[connect] get session cost: " + (System.nanoTime() - getSessionStart) / 1000000);
            }

            // The send start is marked only when a session was obtained.
            requestHolder.markSendStart();
            return session;
        } catch (SessionRequest.NoNetworkException e) {
            errorCode = -1;
            requestHolder.reportError("NO_NET");
            TBSdkLog.e("ANet.AccsTask", logTag, "[connect]NO network");
        } catch (TimeoutException e) {
            requestHolder.reportError("ACCS TimeoutException");
            errorCode = -16;
            TBSdkLog.e("ANet.AccsTask", logTag, "[connect]ACCS TimeoutException" + NetworkStatusHelper.getNetworkDetail(), e);
        } catch (ConnectException e) {
            requestHolder.reportError("ACCS Connect Exception");
            errorCode = -14;
            TBSdkLog.e("ANet.AccsTask", logTag, "[connect]ACCS connectException" + NetworkStatusHelper.getNetworkDetail(), e);
        } catch (SessionRequest.NoAvailStrategyException e2) {
            requestHolder.reportError("no available strategy");
            errorCode = -14;
            TBSdkLog.e("ANet.AccsTask", logTag, "[connect]no available strategy", e2);
        } catch (Exception e) {
            requestHolder.reportError(e.getMessage());
            errorCode = -17;
            TBSdkLog.e("ANet.AccsTask", logTag, "[connect]error happened", e);
        }

        return null;
    }

    private void sendRequest(Session task, Session.Method method, Map<String, String> headers) {
        if (task != null) {
            if (requestHolder.isTraceEnabled()) {
                requestHolder.onTraceRequest(config.getHost(), config.getUrl(), config.buildHeaders(), config.getTraceBytes());
            }

            // The callback below runs on whatever thread the session delivers events on, not on
            // the worker that sent the request.
            task.a(config.getUrl(), method, headers, config.getRequestBody(), new SessionResponseCallback() {

                @Override
                public void onDataReceive(byte[] data, long length, boolean isFinish) {
                    if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                        // The logged text decodes the bytes with the platform default charset.
                        TBSdkLog.d("ANet.AccsTask", logTag, "[onDataReceive] fin=" + isFinish + ", data:" + new String(data, 0, (int) length));
                    }
                    // Once finished, non-final chunks are dropped; a final chunk claims the flag
                    // with getAndSet, so only the first final chunk to arrive after no earlier
                    // finish can complete the task.
                    if ((!isFinish && finished.get()) || (isFinish && finished.getAndSet(true))) {
                        return;
                    }

                    try {
                        if (receiveCount == 0) {
                            // 收到第一个响应
                            requestHolder.markFirstData();
                            dataTotal = requestHolder.createTraceStream();
                        }

                        int dataLen = (int) length;
                        receiveCount++;
                        receivedLength += dataLen;

                        // For gzip responses the raw compressed bytes are buffered, because they
                        // can only be inflated as a whole.
                        if (streamed) {
                            bodyBuffer.write(data, 0, dataLen);
                        } else {
                            if (listenerless) {
                                ((ResponseFuture) response).appendData(data, dataLen);
                            } else {
                                // Plain bodies are forwarded as they arrive, each tagged with its
                                // 1-based index and the header length.
                                listenerContext.onDataChunk(receiveCount, contentLength, new DataBuffer(data, dataLen));
                            }
                        }

                        requestHolder.traceResponseData(dataTotal, data, dataLen);

                        if (isFinish) {
                            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                                TBSdkLog.i("ANet.AccsTask", logTag, "[onDataReceive] all data receive. length=" + receivedLength);
                            }

                            if (streamed) {
                                // The whole body is inflated once and delivered as one more chunk
                                // that carries the same index as the last raw chunk.
                                byte[] allData = ResponseHelper.gunzip(bodyBuffer.toByteArray());
                                if (listenerless) {
                                    ((ResponseFuture) response).appendData(allData, allData.length);
                                } else {
                                    listenerContext.onDataChunk(receiveCount, contentLength, new DataBuffer(allData));
                                }
                                try {
                                    bodyBuffer.close();
                                } catch (IOException e) {
                                    // ignore
                                }
                            }

                            // receivedLength counts the bytes as received, so for gzip it is the
                            // compressed size.
                            requestHolder.onDataReceived(receivedLength);
                            requestHolder.concludeTraceResponse(dataTotal);
                            // errorCode here is the status stored by onHeaders.
                            onFinish(errorCode);
                        }
                    } catch (Exception e) {
                        TBSdkLog.w("ANet.AccsTask", logTag, "[onDataReceive] error.", e);

                        requestHolder.reportError("receive data error");
                        // Any failure while handling data finishes the task with -15.
                        onFinish(-15);
                    }
                }

                @Override
                public void onException(int code, String err) {
                    if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.WarnEnable)) {
                        TBSdkLog.w("ANet.AccsTask", logTag, "[onException] errorId:" + code + " detail:" + err);
                    }

                    // Errors that arrive after the task has finished are ignored.
                    if (finished.get()) {
                        return;
                    }
                    requestHolder.reportError(String.format("errorId: %d detail: %s", code, err));
                    onFinish(-15);
                }

                @Override
                public void onHeaders(int code, Map<String, List<String>> headers) {
                    if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("[onResponseCode]");
                        builder.append("responseCode:").append(code);
                        builder.append(", header:").append(headers.toString());

                        TBSdkLog.i("ANet.AccsTask", logTag, builder.toString());
                    }

                    if (finished.get()) {
                        return;
                    }

                    // save cookies
                    ResponseHelper.saveCookies(config.getUrl().toString(), headers, logTag);

                    // The response status replaces any earlier errorCode and becomes the finish
                    // code.
                    errorCode = code;
                    if (listenerless) {
                        ((ResponseFuture) response).setHeaders(headers);
                    } else {
                        listenerContext.onResponseCode(code, headers);
                    }

                    // This must be set before the data arrive, because onDataReceive decides on
                    // each chunk whether to buffer or forward it.
                    if (ResponseHelper.isGzipEncoding(headers)) {
                        streamed = true;
                        bodyBuffer = new ByteArrayOutputStream(1024);
                    }
                    contentLength = ResponseHelper.parseBodyLength(headers);

                    requestHolder.onResponseCode(code, headers);
                    requestHolder.onTraceResponse(code, headers);
                }
            });
        }
    }

    /**
     * If nothing has finished within 20000 ms, the timeout claims the flag, interrupts the worker
     * and finishes with -16.
     */
    private void startTimeout() {
        timeoutTask = new DelayTask(new Runnable() {

            @Override
            public void run() {
                if (!finished.getAndSet(true)) {
                    TBSdkLog.i("ANet.AccsTask", logTag, "[commitTimeoutTask]time out");
                    if (requestFuture != null) {
                        requestFuture.cancel(true);
                    }
                    onFinish(-16);
                }
            }
        });
        DelayTaskScheduler.schedule(timeoutTask, 20000L);

    }

    /**
     * Marks the task finished and cancels the timeout, then reports the result to requestHolder
     * and to the future or the listener. It does not check the flag itself, so onException and the
     * futures' cancel can reach it after an earlier finish.
     */
    void onFinish(int code) {
        finished.set(true);
        DelayTaskScheduler.cancel(timeoutTask);

        DefaultFinishEvent event = new DefaultFinishEvent(code, requestHolder.getStatData());
        requestHolder.onRequestFinish(event, false);
        // The status is set before finish because finish releases any thread waiting on the
        // future.
        if (listenerless) {
            ((ResponseFuture) response).setStatusCode(code);
            ((ResponseFuture) response).finish(requestHolder.getStatData());
        } else {
            listenerContext.onFinished(event);
        }

        if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d("ANet.AccsTask", logTag, "[onFinish] statusCode: " + code);
        }
    }
}
