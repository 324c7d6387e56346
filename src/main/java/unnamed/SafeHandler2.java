/*
 * A Handler that holds its activity only weakly and drops every message, posted runnables
 * included, once that activity has been collected or reports itself destroyed. Dropped messages
 * are discarded, not delayed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tmall.wireless.module.TMActivity;

import java.lang.ref.WeakReference;

/**
 * 安全的Handler. 在Activity销毁后不再分发消息。
 * 用于Handler的匿名内部类导致内存泄漏的问题。
 */
public class SafeHandler2 extends Handler {
    private WeakReference<TMActivity> activityRef;


    public SafeHandler2(TMActivity activity) {
        this.activityRef = new WeakReference<TMActivity>(activity);
    }

    @Override
    public void dispatchMessage(Message msg) {
        TMActivity tmAct = this.activityRef.get();
        // A collected reference and a destroyed activity are treated alike: the message never
        // reaches handleMessage.
        if (tmAct == null || tmAct.isDestroy()) {
            return;
        } else {
            super.dispatchMessage(msg);
        }
    }

}
