package com.taobao.securityjni;

import android.content.ContextWrapper;
import android.util.Log;

/** Security SDK start-up (outside code, stand-in): there is no native library to load; it notes the call. */
public class GlobalInit {

    public static void GlobalSecurityInitAsyncSo(ContextWrapper context, String libDir) {
        Log.i("GlobalInit", "security init, lib dir " + libDir);
    }
}
