/*
 * One callback per network change; the context is passed along, so implementers need not keep one.
 */
package com.taobao.statistic.librarys.connection;

import android.content.Context;

/**
 * Told by ConnectionChangeReceiver when the connected network changes: its type name ("WIFI",
 * "MOBILE", ...) and subtype name ("LTE", ... or "" when there is none).
 */
public interface ConnectionListener {
    void onNetworkChanged(Context context, String networkType, String networkSubtype);
}
