package com.alipay.android.monitor.log;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/** Analytics stand-in (outside code): each record is written to the log. */
public class LogAgent {

    public static void writeLog(Context context, LogItem item) {
        if (item == null) {
            return;
        }
        Log.i("LogAgent", item.behaviourIdEnum + " view=" + item.viewID + " seed=" + item.seed
                + (item.extendParams == null ? "" : " ext=" + Arrays.toString(item.extendParams)));
    }
}
