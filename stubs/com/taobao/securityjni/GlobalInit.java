package com.taobao.securityjni;

import android.content.ContextWrapper;
import android.util.Log;

/**
 * Security SDK start-up (outside code, stand-in): there is no native library to load; it notes the
 * call, and keeps the app key set for the whole SDK.
 */
public class GlobalInit {

    private static volatile String globalAppKey;
    private static volatile boolean outputExpInfo = true;

    public static void SetGlobalAppKey(String appKey) {
        globalAppKey = appKey;
    }

    /** Whether the SDK's failures are written to the log. */
    public static void setEnableOutPutExpInfo(boolean enable) {
        outputExpInfo = enable;
    }

    public static void GlobalSecurityInitAsyncSo(ContextWrapper context) {
        if (outputExpInfo) {
            Log.i("GlobalInit", "security init, app key " + globalAppKey);
        }
    }

    public static void GlobalSecurityInitAsyncSo(ContextWrapper context, String libDir) {
        Log.i("GlobalInit", "security init, lib dir " + libDir);
    }
}
