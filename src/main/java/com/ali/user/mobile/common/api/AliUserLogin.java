/*
 * Static entry for the host app: it stores the look-and-feel extensions and connects the host's
 * OnLoginCaller to the login-step broadcasts. init may be called again; each call unregisters the
 * previous receiver before registering a new one, so a step is not delivered twice.
 */
package com.ali.user.mobile.common.api;

import android.content.Context;
import android.content.IntentFilter;

import com.ali.user.mobile.login.OnLoginCaller;

import unnamed.LocalBroadcastHelper;

/**
 * Entry of the login screens for the host app: its look (extensions) and its part in each login
 * step (the OnLoginCaller, reached through AliUserLoginResultReceiver).
 */
public class AliUserLogin {

    /**
     * Public and static: screens read whatever was set last, and it is null until set.
     */
    public static LoginApprearanceExtensions mAppreanceExtentions;
    private static AliUserLoginResultReceiver sResultReceiver;

    public static void setLoginAppreanceExtions(LoginApprearanceExtensions extensions) {
        mAppreanceExtentions = extensions;
    }

    public static synchronized void init(Context context, OnLoginCaller loginCaller) {
        // The application context is used so that the registration does not hold the calling
        // screen.
        Context app = context.getApplicationContext();
        if (sResultReceiver != null) {
            LocalBroadcastHelper.getInstance(app).unregisterReceiver(sResultReceiver);
        }
        sResultReceiver = new AliUserLoginResultReceiver(new LoginBizNotifier(app, loginCaller));
        LocalBroadcastHelper.getInstance(app).registerReceiver(sResultReceiver, new IntentFilter("com.ali.user.login.biz.NOTIFYBIZ"));
    }
}
