package com.taobao.infsword.client;

import android.content.Context;
import android.util.Log;

/** Anti-trojan scanner of the security SDK (outside code, stand-in): init only notes the account it watches. */
public interface IAntiTrojan {

    void init(Context context, String account, String appId);

    class Stub implements IAntiTrojan {

        public static IAntiTrojan createInstance() {
            return new Stub();
        }

        @Override
        public void init(Context context, String account, String appId) {
            Log.i("IAntiTrojan", "watching login of app " + appId);
        }
    }
}
