/*
 * Stand-in for the gateway SDK's logger (outside code of the app maker's group): writes to
 * android.util.Log under the given tag, with the request sequence number in front when given.
 */
package mtopsdk.common.util;

import android.util.Log;

public class TBSdkLog {

    public enum LogEnable {
        VerboseEnable, DebugEnable, InfoEnable, WarnEnable, ErrorEnable, NoneEnable
    }

    private static volatile boolean printLog = false;
    private static volatile LogEnable logEnable = LogEnable.InfoEnable;

    public static void setPrintLog(boolean enable) {
        printLog = enable;
        if (enable) {
            logEnable = LogEnable.DebugEnable;
        }
    }

    public static void setLogEnable(LogEnable enable) {
        if (enable != null) {
            logEnable = enable;
        }
    }

    public static boolean isPrintLog() {
        return printLog;
    }

    /** A level is on when it is at or above the configured one. */
    public static boolean isLogEnable(LogEnable level) {
        return level != null && level.ordinal() >= logEnable.ordinal();
    }

    private static String msg(String seqNo, String msg) {
        return seqNo == null || seqNo.length() == 0 ? String.valueOf(msg) : "[seq:" + seqNo + "]" + msg;
    }

    public static void d(String tag, String msg) { d(tag, null, msg); }
    public static void d(String tag, String seqNo, String msg) {
        if (isLogEnable(LogEnable.DebugEnable)) Log.d(tag, msg(seqNo, msg));
    }

    public static void i(String tag, String msg) { i(tag, null, msg); }
    public static void i(String tag, String seqNo, String msg) {
        if (isLogEnable(LogEnable.InfoEnable)) Log.i(tag, msg(seqNo, msg));
    }

    public static void w(String tag, String msg) { w(tag, null, msg, null); }
    public static void w(String tag, String seqNo, String msg) { w(tag, seqNo, msg, null); }
    public static void w(String tag, String msg, Throwable t) { w(tag, null, msg, t); }
    public static void w(String tag, String seqNo, String msg, Throwable t) {
        if (isLogEnable(LogEnable.WarnEnable)) Log.w(tag, msg(seqNo, msg), t);
    }

    public static void e(String tag, String msg) { e(tag, null, msg, null); }
    public static void e(String tag, String seqNo, String msg) { e(tag, seqNo, msg, null); }
    public static void e(String tag, String msg, Throwable t) { e(tag, null, msg, t); }
    public static void e(String tag, String seqNo, String msg, Throwable t) {
        if (isLogEnable(LogEnable.ErrorEnable)) Log.e(tag, msg(seqNo, msg), t);
    }
}
