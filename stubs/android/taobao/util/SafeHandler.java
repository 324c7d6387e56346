// Stand-in for the outside SDK's SafeHandler: a Handler that, once destroyed, drops its pending
// messages and dispatches no more.
package android.taobao.util;

import android.os.Handler;
import android.os.Message;

public class SafeHandler extends Handler {

    private volatile boolean destroyed;

    public void destroy() {
        destroyed = true;
        removeCallbacksAndMessages(null);
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (!destroyed) {
            super.dispatchMessage(msg);
        }
    }
}
