/*
 * Dispatches network-bus messages on whichever looper it is built with. It unwraps the
 * TMNetHandlerParam in msg.obj and forwards the same Message to that param's listener, but only
 * when the listener implements Handler.Callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tmall.wireless.netbus.handler.TMNetHandlerParam;

/**
 * Handler that hands an actor's message (obj a TMNetHandlerParam) to the request's listener when
 * the listener implements Handler.Callback. UiHandler runs it on the main thread, WorkerHandler on
 * a background thread.
 */
class NetMessageHandler extends Handler {
    NetMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages whose obj is anything else are dropped without notice.
        if (msg.obj instanceof TMNetHandlerParam) {
            Object listener = ((TMNetHandlerParam<?>) msg.obj).listener;
            // Listeners that are not Handler.Callback get nothing, and the return value of
            // handleMessage is ignored.
            if (listener instanceof Handler.Callback) {
                ((Handler.Callback) listener).handleMessage(msg);
            }
        }
    }
}
