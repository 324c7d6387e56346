/*
 * Callback that receives each network status broadcast from NetworkStatusManager.
 */
package unnamed;

import anetwork.channel.http.NetworkStatusHelper;

public interface NetworkStatusListener {
	public void onNetworkStatusChanged(NetworkStatusHelper.NetworkStatus status);
}
