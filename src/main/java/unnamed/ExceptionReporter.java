/*
 * Formats event data into one line and writes it to the Android log under the NetReport tag.
 * Commits and events are logged as info and exceptions as warnings. There is no state, and every
 * method is static.
 */
package unnamed;

import android.util.Log;

/**
 * Stand-in of the network layer's analytics: network exceptions and statistics are written to
 * the log (tag "NetReport") instead of being uploaded.
 */
public class ExceptionReporter {
    private static final String TAG = "NetReport";

    public static String format(int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        // Values are rendered by string concatenation, so null prints "null". For example, id 5
        // with arg1 "x" and the rest null gives eventId=5 arg1=x arg2=null arg3=null args=null.
        return "eventId=" + eventId + " arg1=" + arg1 + " arg2=" + arg2 + " arg3=" + arg3 + " args=" + args;
    }

    /**
     * Produces the same text as format.
     */
    public static String buildLog(int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        return format(eventId, arg1, arg2, arg3, args);
    }

    public static void commit(String page, int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        Log.i(TAG, "[commit] page=" + page + " " + format(eventId, arg1, arg2, arg3, args));
    }

    public static void commitEvent(String page, int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        Log.i(TAG, "[event] page=" + page + " " + format(eventId, arg1, arg2, arg3, args));
    }

    public static void report(String page, int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        Log.w(TAG, "[exception] page=" + page + " " + format(eventId, arg1, arg2, arg3, args));
    }
}
