// Stand-in for the maker's ad SDK (outside code, com.taobao.muniontaobaosdk), a plain stand-in
// written from its callers: it only logs the session it is told about.
package com.taobao.muniontaobaosdk;

import android.app.Application;
import android.util.Log;

public class Munion {
    private static Munion instance;

    public static synchronized Munion a(Application application, String arg) {
        if (instance == null) {
            instance = new Munion();
        }
        return instance;
    }

    public void a(String sid) {
        Log.i("Munion", "session " + (sid == null ? "none" : "set"));
    }
}
