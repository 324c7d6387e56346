/*
 * Formats and writes the connection layer's log lines. build puts the optional sequence in
 * brackets, then the message, then key=value pairs. debug, info, infoWithCause, trace and
 * onAlarmReceived obey the on/off switch, while warn and error always write.
 */
package unnamed;

import android.util.Log;

/**
 * The connection layer's logger: a message, the request's sequence number (may be null) and
 * key/value pairs, written to android.util.Log under "awcn".
 */
public class ALog {
    private static final String TAG = "awcn";
    /**
     * Volatile so that a change made on one thread is seen by every logging thread without
     * locking.
     */
    private static volatile boolean logEnabled = true;

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * Pairs are read two at a time and an odd last element is appended alone; e.g. seq "7", msg
     * "open" and kv {"host","a","port"} give "[7]open host=a port".
     */
    private static String build(String msg, String seq, Object... kv) {
        StringBuilder sb = new StringBuilder();
        if (seq != null) {
            sb.append('[').append(seq).append(']');
        }
        sb.append(msg);
        if (kv != null) {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                sb.append(' ').append(kv[i]).append('=').append(kv[i + 1]);
            }
            if (kv.length % 2 == 1) {
                sb.append(' ').append(kv[kv.length - 1]);
            }
        }
        return sb.toString();
    }

    public static void debug(String msg, String seq, Object... kv) {
        if (logEnabled) {
            Log.d(TAG, build(msg, seq, kv));
        }
    }

    public static void info(String msg, String seq, Object... kv) {
        if (logEnabled) {
            Log.i(TAG, build(msg, seq, kv));
        }
    }

    public static void infoWithCause(String msg, String seq, Throwable cause, Object... kv) {
        if (logEnabled) {
            Log.i(TAG, build(msg, seq, kv), cause);
        }
    }

    public static void warn(String msg, String seq, Object... kv) {
        Log.w(TAG, build(msg, seq, kv));
    }

    public static void error(String msg, String seq, Object... kv) {
        Log.e(TAG, build(msg, seq, kv));
    }

    /** Logs where it was called from. */
    public static void trace() {
        if (logEnabled) {
            // The Throwable is never thrown; Log prints its stack trace, which shows the caller.
            Log.d(TAG, "trace", new Throwable("trace"));
        }
    }

    /** Notes a heartbeat alarm. */
    public static void onAlarmReceived() {
        if (logEnabled) {
            Log.d(TAG, "alarm received");
        }
    }
}
