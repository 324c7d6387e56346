/*
 * Sends and receives the LoginAction broadcasts. Every send is limited to this app's package, and
 * registerLoginReceiver listens for all actions at once, so a receiver tells them apart by
 * getAction().
 */
package com.taobao.login4android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Sends the login broadcasts (LoginAction) to this app's own package and registers receivers
 * for all of them.
 */
public class LoginBroadcastHelper {

    public static void registerLoginReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter();
        for (LoginAction action : LoginAction.values()) {
            filter.addAction(action.name());
        }
        // From Android 13 on, registration needs an export flag; RECEIVER_NOT_EXPORTED keeps other
        // apps' broadcasts of these actions away from the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterLoginReceiver(Context context, BroadcastReceiver receiver) {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is swallowed, so callers may unregister in teardown without tracking state.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // was not registered (any more)
        }
    }

    public static void sendLoginBroadcast(Context context, LoginAction action) {
        Intent intent = new Intent(action.name());
        // setPackage restricts delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
