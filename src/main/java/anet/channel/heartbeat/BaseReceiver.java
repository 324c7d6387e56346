/*
 * Listens for broadcasts and forwards a heartbeat to the network environment manager only for the
 * command action whose command extra is 1; a missing extra defaults to -1 and is ignored.
 */
package anet.channel.heartbeat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pnf.this_.object.does.not.Exist;

import unnamed.NetworkEnvManager;

public class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Exist.b(Exist.a() ? 1 : 0);
        if ("anetwork.channel.intent.action.COMMAND".equals(intent.getAction()) && intent.getIntExtra("command", -1) == 1) {
            NetworkEnvManager.getInstance().onHeartbeat();
        }
    }
}
