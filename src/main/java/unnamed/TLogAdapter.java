/*
 * Forwards tagged log lines at debug, info, warn and error level, either to a logging class found
 * by reflection or to android.util.Log. The choice is made once in the static initializer and
 * stored in tlogAvailable. Every public method reads that flag before deciding where to send the
 * line.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

public class TLogAdapter {
    private static boolean tlogAvailable = true;
    private static Class<?> tlogClass = null;
    private static Method logdMethod = null;
    private static Method logiMethod = null;
    private static Method logwMethod = null;
    private static Method logeMethod = null;
    private static Method logeThrowableMethod = null;

    // Resolve the TLog methods by reflection; without them, logging falls back to android.util.Log.
    static {
        try {
            // Lookups run in order and stop at the first failure. A missing class or any missing
            // overload clears tlogAvailable, so all levels fall back to Log even if earlier
            // methods were found.
            TLogAdapter.tlogClass = Class.forName("bke");
            TLogAdapter.logdMethod = TLogAdapter.tlogClass.getDeclaredMethod("logd", new Class[]{String.class, String.class});
            TLogAdapter.logiMethod = TLogAdapter.tlogClass.getDeclaredMethod("logi", new Class[]{String.class, String.class});
            TLogAdapter.logwMethod = TLogAdapter.tlogClass.getDeclaredMethod("logw", new Class[]{String.class, String.class});
            TLogAdapter.logeMethod = TLogAdapter.tlogClass.getDeclaredMethod("loge", new Class[]{String.class, String.class});
            TLogAdapter.logeThrowableMethod = TLogAdapter.tlogClass.getDeclaredMethod("loge", new Class[]{String.class, String.class, Throwable.class});
        }
        catch(ClassNotFoundException e) {
            TLogAdapter.tlogAvailable = false;
            Log.w("awcn.TLogAdapter", "cannot find TLog class.", e);
        }
        catch(NoSuchMethodException e) {
            TLogAdapter.tlogAvailable = false;
            Log.w("awcn.TLogAdapter", "cannot find method.", e);
        }
    }

    private static void invokeMethod(Method logMethod, Object... args) {
        try {
            // The Class object is passed as the target, which Method.invoke ignores for static
            // methods. Any Exception, including one thrown inside the logging method, is reported
            // as a warning and swallowed. The line is then not resent to Log.
            logMethod.invoke(TLogAdapter.tlogClass, args);
        }
        catch(Exception e) {
            Log.w("awcn.TLogAdapter", "invoke method error", e);
        }
    }

    public static void debug(String tag, String msg) {
        if(TLogAdapter.tlogAvailable) {
            TLogAdapter.invokeMethod(TLogAdapter.logdMethod, new Object[]{tag, msg});
        }
        else {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if(TLogAdapter.tlogAvailable) {
            TLogAdapter.invokeMethod(TLogAdapter.logiMethod, new Object[]{tag, msg});
        }
        else {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if(TLogAdapter.tlogAvailable) {
            TLogAdapter.invokeMethod(TLogAdapter.logwMethod, new Object[]{tag, msg});
        }
        else {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if(TLogAdapter.tlogAvailable) {
            TLogAdapter.invokeMethod(TLogAdapter.logeMethod, new Object[]{tag, msg});
        }
        else {
            Log.e(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        if(TLogAdapter.tlogAvailable) {
            // Uses the separately resolved three-argument loge overload so the throwable is passed
            // on.
            TLogAdapter.invokeMethod(TLogAdapter.logeThrowableMethod, new Object[]{tag, msg, t});
        }
        else {
            Log.e(tag, msg, t);
        }
    }
}
