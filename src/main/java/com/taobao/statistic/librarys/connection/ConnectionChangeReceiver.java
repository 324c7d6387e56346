/*
 * Watches connectivity broadcasts and tells registered listeners the current two-part network
 * state returned by NetworkUtils.getNetworkState. Calling init after adding listeners delivers the
 * starting state once. Later broadcasts notify listeners only while connected, and only if either
 * part differs from the last reported pair, which is then remembered.
 */
package com.taobao.statistic.librarys.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taobao.statistic.util.NetworkUtils;

import java.util.Vector;

/**
 * connection的changed事件
 * 
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
    private Vector<ConnectionListener> listeners = new Vector<ConnectionListener>();
    private String lastNetworkState[] = null;

    /**
     * Ignores null and already-registered listeners, and returns this so calls can be chained.
     */
    public ConnectionChangeReceiver addListener(ConnectionListener l) {
	if (l != null) {
	    if (!listeners.contains(l)) {
		listeners.add(l);
	    }
	}
	return this;
    }

    /**
     * 初始化
     * 
     * @param context
     */
    public void init(Context context) {
	if (context != null) {
	    lastNetworkState = NetworkUtils.getNetworkState(context);
	    if (lastNetworkState != null) {
		for (ConnectionListener l : listeners) {
		    l.onNetworkChanged(context, lastNetworkState[0], lastNetworkState[1]);
		}
	    }
	}
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
	if (context != null) {
	    if (NetworkUtils.isConnected(context)) {
		String result[] = NetworkUtils.getNetworkState(context);
		// A null last state, as when init was not called or it got null, counts as a change.
		if (result != null && (lastNetworkState == null || !lastNetworkState[0].equals(result[0]) || !lastNetworkState[1].equals(result[1]))) {
		    for (ConnectionListener l : listeners) {
			l.onNetworkChanged(context, result[0], result[1]);
		    }
		    lastNetworkState = result;
		}
	    }
	}
    }
}
