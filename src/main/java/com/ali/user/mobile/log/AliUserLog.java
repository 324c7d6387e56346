/*
 * Error log; String.valueOf turns a null message into "null", so Log.e is never given null.
 */
package com.ali.user.mobile.log;

import android.util.Log;

/**
 * Log of the login screens.
 */
public class AliUserLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
