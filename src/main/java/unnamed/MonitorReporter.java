/*
 * Writes monitor points as one info line under NetMonitor; commit and commitDetail differ only in
 * the "[commit]" or "[detail]" prefix. format uses string concatenation, so commit("conn", 1, "a",
 * null, null, null) logs "[commit] point=conn eventId=1 arg1=a arg2=null arg3=null args=null".
 */
package unnamed;

import android.util.Log;

/**
 * Stand-in of the connection monitor's analytics: monitor points are written to the log (tag
 * "NetMonitor") instead of being uploaded.
 */
public class MonitorReporter {
    private static final String TAG = "NetMonitor";

    public static String format(Object eventId, Object arg1, Object arg2, Object arg3, Object args) {
        return "eventId=" + eventId + " arg1=" + arg1 + " arg2=" + arg2 + " arg3=" + arg3 + " args=" + args;
    }

    public static void commit(String point, int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        Log.i(TAG, "[commit] point=" + point + " " + format(eventId, arg1, arg2, arg3, args));
    }

    public static void commitDetail(String point, int eventId, Object arg1, Object arg2, Object arg3, Object args) {
        Log.i(TAG, "[detail] point=" + point + " " + format(eventId, arg1, arg2, arg3, args));
    }
}
