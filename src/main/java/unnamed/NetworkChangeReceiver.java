/*
 * Reacts to connectivity-change broadcasts and, when an active network is available, runs the
 * proxy-resolution task on a new thread so the DNS and connection work happen off the receiver's
 * thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeReceiver extends BroadcastReceiver {
	/**
	 * Constructing this manager runs the SpduClient constructor, which sets proxy flag 2 and
	 * resets the shared network mode to 2.
	 */
	HttpProxyManager manager = new HttpProxyManager();

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			DebugLog.logVerbose("SPDU_OkHttpClient", "[BroadcastReceiver.onReceive] - Network state changed.");;
			
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);; 
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			if (info != null && info.isAvailable()) {
				String name = info.getTypeName();
				DebugLog.logVerbose("SPDU_OkHttpClient", "[BroadcastReceiver.onReceive] - Network name:" + name);;
				// Each broadcast starts its own thread, so quick successive changes can run
				// proxyRequest concurrently on the same manager.
				new Thread(HttpProxyManager.getProxyTask(manager)).start();
			} else {
				DebugLog.logVerbose("SPDU_OkHttpClient", "[BroadcastReceiver.onReceive] - No valid network.");;
			}
		}
	}
}
