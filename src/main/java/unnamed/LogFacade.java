/*
 * Static logging front end. When enabled, each level method builds a tag from the calling class's
 * simple name and a message holding the calling method's name, an optional sequence id and
 * key/value pairs, then hands both to TLogAdapter. The caller's class and method are read from the
 * current thread's stack at a configurable depth, kept with the prefix in static fields shared by
 * every method.
 */
package unnamed;

import android.text.TextUtils;

public class LogFacade {
    private static String logTag = "awcn.ALog";
    private static String prefix = "awcn";
    /**
     * Index into Thread.getStackTrace(). callerTag and buildMessage are both called directly from
     * a level method, so this index names the same frame for both. An extra wrapper layer between
     * caller and level method would shift it.
     */
    private static int stackDepth = 5;
    private static Object separator = "|";
    private static boolean enabled = true;

    public static void setConfig(String tag, String preTag, int depth) {
        LogFacade.logTag = tag;
        LogFacade.prefix = preTag;
        LogFacade.stackDepth = depth;
    }

    public static void debug(String msg, String seq, Object... kv) {
        if(LogFacade.enabled) {
            TLogAdapter.debug(LogFacade.callerTag(), LogFacade.buildMessage(msg, seq, kv));
        }
    }

    // Tag made of the prefix and the simple class name of the logging caller.
    private static String callerTag() {
        String tag = "";
        StackTraceElement stack = LogFacade.stackElementAt(LogFacade.stackDepth);
        if(stack != null) {
            String className = stack.getClassName();
            if(!TextUtils.isEmpty(className)) {
                // 46 is '.', so "a.b.Foo" gives "Foo" and the tag "awcn.Foo". A name without dots
                // is used whole, since pos is -1.
                int pos = className.lastIndexOf(46);
                tag = className.substring(pos + 1);
            }
        }

        return LogFacade.prefix + "." + tag;
    }

    // Key/value arguments are written as "key:value" pairs, one per line.
    static String buildMessage(String msg, String seq, Object... kv) {
        String buildMessage;
        // Only when all three are null is the message empty.
        if(msg == null && seq == null && kv == null) {
            buildMessage = "";
        } else {
            StringBuilder sb = new StringBuilder();
            StackTraceElement stack = LogFacade.stackElementAt(LogFacade.stackDepth);
            String methodName = "";
            if(stack != null) {
                methodName = stack.getMethodName();
            }

            sb.append(String.format("[%s]", new Object[]{methodName}));
            if(!TextUtils.isEmpty(seq)) {
                sb.append(LogFacade.separator).append(String.format("[seq:%s]", 
new Object[]{seq}));
            }

            if(msg != null) {
                sb.append(" ").append(msg);
            }

            if(kv != null) {
                int i;
                // Pairs are consumed two at a time, and a trailing odd value is appended alone.
                // Example: msg "open", seq "s1" and kv {"host","x","port"} give "[m]|[seq:s1]
                // open\n\thost:x\n\tport".
                for(i = 0; i + 1 < kv.length; i += 2) {
                    sb.append("\n\t");
                    sb.append(LogFacade.formatPair(kv[i], kv[i + 1]));
                }

                // The i > 0 test drops the value of a single-element kv, since i stays 0.
                if(i > 0 && i == kv.length - 1) {
                    sb.append("\n\t");
                    sb.append(kv[i]);
                }
            }

            buildMessage = sb.toString();
        }

        return buildMessage;
    }

    private static String formatPair(Object key, Object value) {
        String pair;
        if(!LogFacade.enabled) {
            pair = "";
        } else {
            // A null key or value prints as empty text, for example "k:".
            Object formatValue = value == null ? "" : value;
            pair = String.format("%s:%s", new Object[]{key == null ? "" : key, formatValue});
        }

        return pair;
    }

    private static StackTraceElement stackElementAt(int callerStackDepth) {
        StackTraceElement element;
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();
        // Returns null when the stack is shallower than the requested depth, and the callers turn
        // that into empty names.
        if(sts != null && sts.length > callerStackDepth) {
            element = sts[callerStackDepth];
        } else {
            element = null;
        }

        return element;
    }

    public static void info(String msg, String seq, Object... kv) {
        if(LogFacade.enabled) {
            TLogAdapter.info(LogFacade.callerTag(), LogFacade.buildMessage(msg, seq, kv));
        }
    }

    public static void warn(String msg, String seq, Object... kv) {
        if(LogFacade.enabled) {
            TLogAdapter.warn(LogFacade.callerTag(), LogFacade.buildMessage(msg, seq, kv));
        }
    }

    public static void errorWithThrowable(String msg, String seq, Throwable t, Object... kv) {
        if(LogFacade.enabled) {
            TLogAdapter.errorWithThrowable(LogFacade.callerTag(), LogFacade.buildMessage(msg, 
seq, kv), t);
        }
    }

    public static void error(String msg, String seq, Object... kv) {
        if(LogFacade.enabled) {
            TLogAdapter.error(LogFacade.callerTag(), LogFacade.buildMessage(msg, seq, kv));
        }
    }

    /**
     * Forwards to the same adapter call as errorWithThrowable.
     */
    public static void errorWithException(String msg, String seq, Throwable t, Object... kv) {
        if(LogFacade.enabled) {
            TLogAdapter.errorWithThrowable(LogFacade.callerTag(), LogFacade.buildMessage(msg, 
seq, kv), t);
        }
    }
}
