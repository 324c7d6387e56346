/*
 * A broadcast receiver whose onReceive takes no action on any intent it receives.
 */
package com.jaldano.wireless.mycar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiveMyMessageBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
