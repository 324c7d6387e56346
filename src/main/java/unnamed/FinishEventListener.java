/*
 * Forwards network callbacks to a ParcelableNetworkListener, filtered by a bit mask that the
 * listener reports once, at construction. Each forwarded event is posted to the handler, or run
 * inline when there is none, and a RemoteException is logged instead of thrown. tryDegrade and
 * redirectByHttp are synchronous questions that the listener answers, and the mask never filters
 * them.
 */
package unnamed;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableObject;
import mtopsdk.common.util.TBSdkLog;

/**
 * Passes a request's events (response code and headers, body chunks, finish) to its listener,
 * on the given handler when there is one, and only the kinds the listener asked for.
 */
public class FinishEventListener {
    /**
     * Bits of the listener state: 1 for finish, 2 for data, 4 for response code. A state of 6
     * receives data and codes but never onFinished.
     */
    private static final int FLAG_FINISH = 1;
    private static final int FLAG_DATA = 2;
    private static final int FLAG_RESPONSE_CODE = 4;

    private final ParcelableObject context;
    private final Handler handler;
    private final ParcelableNetworkListener listener;
    private final RequestConfig config;
    /**
     * Read only once, so later changes on the listener side are not seen. A RemoteException or a
     * null listener leaves 0, which blocks every event.
     */
    private int state;
    /**
     * The tag passed to TBSdkLog; it is null until setLogTag is called.
     */
    private String logTag;

    public FinishEventListener(ParcelableObject context, Handler handler, ParcelableNetworkListener listener,
                               RequestConfig config) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.config = config;
        if (listener != null) {
            try {
                state = listener.getListenerState();
            } catch (RemoteException e) {
                state = 0;
            }
        }
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    /**
     * With a handler, the callback runs later on the handler's thread, so the on* methods return
     * before delivery; without one, it runs on the caller's thread.
     */
    private void post(Runnable r) {
        if (handler != null) {
            handler.post(r);
        } else {
            r.run();
        }
    }

    public void onResponseCode(final int code, final Map<String, List<String>> headers) {
        if (listener == null || (state & FLAG_RESPONSE_CODE) == 0) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The headers are wrapped in a ParcelableHeader together with the code.
                    listener.onResponseCode(code, new ParcelableHeader(code, headers), context);
                } catch (RemoteException e) {
                    TBSdkLog.w("ANet.FinishEventListener", logTag, "[onResponseCode] listener failed", e);
                }
            }
        });
    }

    public void onDataChunk(final int index, final int total, final DataBuffer data) {
        // A null chunk is dropped without reaching the listener.
        if (listener == null || (state & FLAG_DATA) == 0 || data == null) {
            return;
        }
        // Read here, on the calling thread, rather than inside the posted task.
        final byte[] bytes = data.getBytes();
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onDataReceived(index, total, bytes, context);
                } catch (RemoteException e) {
                    TBSdkLog.w("ANet.FinishEventListener", logTag, "[onDataChunk] listener failed", e);
                }
            }
        });
    }

    /**
     * Same as onDataChunk.
     */
    public void onDataReceived(int index, int total, DataBuffer data) {
        onDataChunk(index, total, data);
    }

    public void onFinished(final DefaultFinishEvent event) {
        if (listener == null || (state & FLAG_FINISH) == 0) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onFinished(event, context);
                } catch (RemoteException e) {
                    TBSdkLog.w("ANet.FinishEventListener", logTag, "[onFinished] listener failed", e);
                }
            }
        });
    }

    /**
     * The spdy channel failed for the host: asks the listener to take the request over (send it by
     * HTTP). True when it did; false when there is no listener or it declined.
     */
    public boolean tryDegrade(int errorCode, String host, String ip, int port) {
        // Neither filtered by the state nor posted: it runs on the caller's thread, because the
        // boolean answer is returned directly.
        if (listener == null) {
            return false;
        }
        try {
            return listener.onDegrade(errorCode, host, ip, port);
        } catch (RemoteException e) {
            TBSdkLog.w("ANet.FinishEventListener", logTag, "[tryDegrade] listener failed", e);
            return false;
        }
    }

    /** The response redirects: asks the listener to send the request again over HTTP. */
    public boolean redirectByHttp() {
        if (listener == null) {
            return false;
        }
        try {
            return listener.onDegradeRedirect();
        } catch (RemoteException e) {
            TBSdkLog.w("ANet.FinishEventListener", logTag, "[redirectByHttp] listener failed", e);
            return false;
        }
    }

    public RequestConfig getConfig() {
        return config;
    }
}
