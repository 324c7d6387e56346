/*
 * Reloads alarms after boot and, if the device supports push, starts the push service on boot or
 * on a connectivity change. The alarm load runs directly in onReceive. The push check goes through
 * a new thread that posts it to handler.
 */
package com.tmall.wireless.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.tmall.wireless.core.impl.TMAlarmManager;

import pnf.this_.object.does.not.Exist;

import unnamed.PushRegistrar;

public class TMBootCompletedReceiver extends BroadcastReceiver
{
    /**
     * Created with the receiver, so posted work runs on the Looper of the thread that constructed
     * it.
     */
    Handler handler = new Handler();
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        Exist.b(Exist.a() ? 1 : 0);
        String action = intent.getAction();
        // Actions are compared ignoring case, and only boot completed loads the alarm file.
        if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(action)) {
            TMAlarmManager.loadFile(context, true);
        }

        new Thread(){

            @Override
            public void run()
            {
                Exist.b(Exist.a() ? 1 : 0);
                handler.post(new Runnable(){

					@Override
					public void run() {
						Exist.b(Exist.a() ? 1 : 0);
						boolean deviceSupport = PushRegistrar.isPushEnabled(context);
						// Without push support the runnable returns before checking the action.
						if (!deviceSupport) {
			                return;
			            }

			            String action = intent.getAction();
			            // Boot completed and connectivity change both start the service, and any
			            // other action does nothing.
			            if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(action)) {
			                PushRegistrar.startPushService(context);
			            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action)) {
			                PushRegistrar.startPushService(context);
			            }
					}

                });

            }
        }.start();
    }
}
