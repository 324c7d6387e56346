/*
 * Sends gateway requests through one shared Mtop instance, either synchronously or from a fresh
 * background thread. All paths go through call(), which sends on the current thread and reports a
 * "session invalid" answer to the login listener on the main thread. The static fields are
 * process-wide state: init must run before any send or setSession, because both use
 * Mtop.instance(context).
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.IMTOPDataObject;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopConvert;

/**
 * The app's way of calling the API gateway with its request objects (IMTOPDataObject): a
 * synchronous send, or an asynchronous one whose callback runs on the main thread. A session-bound
 * call answered "session invalid" tells the registered login listener (which asks for a new login).
 */
public class MtopRequestSender {

    /**
     * Set by init. Until then it is null, and Mtop.instance(context) receives null.
     */
    private static Context context;
    private static String userAgent;
    /**
     * Starts as "0" and changes only through setEnvMode.
     */
    private static String envMode = "0";
    /**
     * Only one listener is kept; each registerLoginListener replaces the previous one.
     */
    private static NetLoginListener loginListener;
    /**
     * Bound to the main looper, so every posted callback and the login notice run on the UI
     * thread, whichever thread sent.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(String ua, Application application) {
        userAgent = ua;
        context = application;
        // Creates the gateway instance up front, so later Mtop.instance(context) calls find it.
        Mtop.instance(application);
    }

    /** "0" online, "1" prepare, "2" test, "3" test sandbox (as the start path sets it). */
    public static void setEnvMode(String mode) {
        envMode = mode;
    }

    public static String getEnvMode() {
        return envMode;
    }

    public static void setSession(String sid, String ecode, String userId) {
        Mtop.instance(context).registerSessionInfo(sid, userId);
    }

    public static void registerLoginListener(NetLoginListener listener) {
        loginListener = listener;
    }

    /**
     * Blocks until the gateway answers. The login notice is posted rather than called, so it runs
     * on the main thread even when this runs on a worker. The answer is returned either way, so
     * the caller still sees the failure.
     */
    private static MtopResponse call(Object request) {
        MtopResponse response = Mtop.instance(context).build(request, null).syncRequest();
        if (response != null && response.isSessionInvalid() && loginListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    loginListener.onLoginCallback();
                }
            });
        }
        return response;
    }

    /**
     * Sends on the calling thread (not the main thread). With an output class: the answer parsed
     * into it (null when it failed); without: the answer (MtopResponse) for a gateway request object
     * (IMTOPDataObject), the answer's data as JSON text for any other request.
     */
    public static Object send(Object request, Class<?> outputClass) {
        MtopResponse response = call(request);
        // With no output class, the kind of request decides the return type.
        if (outputClass == null) {
            // a corenet request (also an IMTOPDataObject) is answered with its data text
            if (request instanceof IMTOPDataObject
                    && !(request instanceof com.tmall.wireless.netbus.gate.corenet.TMNetCorenetBaseRequest)) {
                return response;
            }
            // Failure, a null answer or an answer without a data object all give null. Otherwise
            // the data object's JSON text is returned.
            return response != null && response.isApiSuccess() && response.getDataJsonObject() != null
                    ? response.getDataJsonObject().toString() : null;
        }
        // Parsing happens only on success. A failed or null answer gives null, not a partly filled
        // object.
        return response != null && response.isApiSuccess() ? parse(response, outputClass) : null;
    }

    /**
     * An answer class (BaseOutDo: ret and data) takes the whole answer; a data class (the network
     * bus's ITMBaseOutDo, e.g. TMCheckUpdateResponse) takes the answer's data object.
     */
    private static Object parse(MtopResponse response, Class<?> outputClass) {
        // Example: a BaseOutDo subclass is filled by MtopConvert from the whole answer. Any other
        // class is parsed with fastjson from the data JSON text and gives null when the answer has
        // no data object.
        if (!BaseOutDo.class.isAssignableFrom(outputClass)) {
            return response.getDataJsonObject() == null ? null
                    : com.alibaba.fastjson.JSON.parseObject(response.getDataJsonObject().toString(), outputClass);
        }
        return MtopConvert.mtopResponseToOutputDO(response, outputClass);
    }

    /**
     * Sends in the background; callback.onStart runs first, then onSuccess gets the answer and its
     * data (parsed into the output class when one is given, else the data JSON), onError the failed
     * answer, and onFinish runs last.
     */
    public static void send(final Object request, final Class<?> outputClass, final MtopCallback callback) {
        // onStart runs on the caller's thread, before the worker thread even starts.
        if (callback != null) {
            callback.onStart();
        }
        // Each call starts its own thread; there is no pool, so many parallel sends mean many
        // threads.
        new Thread("mtop-send") {
            @Override
            public void run() {
                final MtopResponse response = call(request);
                // The result is parsed on the worker, keeping parsing off the main thread. Without
                // an output class the data is the JSON object itself, not its text as in the
                // synchronous send.
                final Object data = response != null && response.isApiSuccess()
                        ? (outputClass != null ? parse(response, outputClass) : response.getDataJsonObject())
                        : null;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback the request is still sent and the result is dropped.
                        if (callback == null) {
                            return;
                        }
                        if (response != null && response.isApiSuccess()) {
                            callback.onSuccess(response, data);
                        } else {
                            // -1 is the code when no answer came back at all.
                            callback.onError(response, response == null ? -1 : response.getResponseCode(),
                                    response == null ? null : response.getRetMsg());
                        }
                        // Runs after either branch, and its argument may be null.
                        callback.onFinish(response);
                    }
                });
            }
        }.start();
    }

    /** Sends in the background; the callback gets the answer on the main thread. */
    public static void send(final Object request, Class<?> outputClass, final MtopFinishedCallback callback) {
        new Thread("mtop-send") {
            @Override
            public void run() {
                final MtopResponse response = call(request);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // deliver also handles a null answer by turning it into a failure.
                            callback.deliver(response);
                        }
                    }
                });
            }
        }.start();
    }
}
