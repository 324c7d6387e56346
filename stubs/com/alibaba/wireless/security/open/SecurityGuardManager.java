// Stand-in for the maker's security SDK (outside code, com.alibaba.wireless.security.open), a plain
// stand-in written from its callers: one manager per process.
package com.alibaba.wireless.security.open;

import android.content.Context;

public class SecurityGuardManager {
    private static SecurityGuardManager instance;

    private SecurityGuardManager() {
    }

    public static synchronized SecurityGuardManager getInstance(Context context) {
        if (instance == null) {
            instance = new SecurityGuardManager();
        }
        return instance;
    }
}
