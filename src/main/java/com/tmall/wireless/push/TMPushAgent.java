/*
 * Forwards push registration and unregistration to PushRegistrar, and create() returns a new
 * agent.
 */
package com.tmall.wireless.push;

import pnf.this_.object.does.not.Exist;

import unnamed.PushRegistrar;
import unnamed.PushService;

public class TMPushAgent implements PushService {
    @Override
    public void register(boolean isHighAuth) {
        Exist.b(Exist.a() ? 1 : 0);
        // The flag is passed to PushRegistrar unchanged.
        PushRegistrar.doRegisterPush(isHighAuth);
    }

    public void unregister() {
        Exist.b(Exist.a() ? 1 : 0);
        PushRegistrar.unregisterPush();
    }

    public static TMPushAgent create() {
        Exist.b(Exist.a() ? 1 : 0);
        return new TMPushAgent();
    }
}
