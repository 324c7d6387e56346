/*
 * Every public form ends in a single android.util.Log call under TAG or a given tag, with the
 * pieces joined by WeAppLog.joinMessages. debug and debugConcat write only when
 * DebugUtil.isDebuggable is true; the other forms always write.
 */
package unnamed;

import android.util.Log;

import com.taobao.weapp.component.WeAppComponent;

/**
 * Log helper of the dynamic page engine: every form joins its pieces and writes one logcat line
 * under the engine's tag.
 */
public class Logger2 {

    public static final String TAG = "WeApp";

    public static void log(String... msgs) {
        Log.d(TAG, WeAppLog.joinMessages(msgs));
    }

    public static void log(String tag, String[] msgs) {
        // A null tag falls back to the engine's TAG.
        Log.d(tag == null ? TAG : tag, WeAppLog.joinMessages(msgs));
    }

    public static void log(Throwable e) {
        if (e != null) {
            // A null throwable writes nothing; a null message is logged as "null", still with the
            // stack trace.
            Log.w(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    /**
     * A line about one component: its type and id, the step, whether it succeeded, then the pieces.
     */
    public static void log(WeAppComponent component, String step, boolean success, String... msgs) {
        // For example, a component of type "text" and id "t1" failing the step "bind" gives
        // "[text#t1] bind failed: " followed by the joined pieces.
        Log.d(TAG, describe(component) + " " + step + (success ? " ok: " : " failed: ") + WeAppLog.joinMessages(msgs));
    }

    public static void trace(WeAppComponent component, String step, boolean success, String... msgs) {
        log(component, step, success, msgs);
    }

    public static void debug(String... msgs) {
        if (DebugUtil.isDebuggable()) {
            Log.d(TAG, WeAppLog.joinMessages(msgs));
        }
    }

    public static void debugConcat(String... msgs) {
        debug(msgs);
    }

    public static void print(String... msgs) {
        // Written at verbose level, while log writes at debug.
        Log.v(TAG, WeAppLog.joinMessages(msgs));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        if (e != null) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }

    private static String describe(WeAppComponent component) {
        // A null component or config gives the fixed prefix "[component]", so a log call never
        // fails on them.
        if (component == null || component.getConfigurableViewDO() == null) {
            return "[component]";
        }
        return "[" + component.getConfigurableViewDO().type + "#" + component.getConfigurableViewDO().id + "]";
    }
}
