/*
 * Static entry point to a single NetworkStatusManager. init creates the manager once and sets up
 * network status tracking; after that, speed queries, listener registration and status broadcasts
 * go to it. Before init, speed reads as Fast and the other calls do nothing.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.monitor.speed.NetworkSpeed;

import mtopsdk.common.util.TBSdkLog;

/**
 * monitor process class
 */
public class NetworkMonitor {
	
	static NetworkStatusManager monitor;
	
	public static synchronized void init(Context context) {
		if (monitor == null) { 
			// Assigned before setContext, because setContext creates the speed meter, whose
			// constructor registers through addListener and needs monitor already set.
			monitor = NetworkStatusManager.getInstance();
			monitor.setContext(context);	
			NetworkStatusHelper.init(context);
		}
	}
	
	/**
	 * 获取当前网络状态下的网速
	 */
	public static NetworkSpeed getNetworkSpeed() {
		NetworkSpeed speed = NetworkSpeed.Fast;
		if (monitor != null) {
			try {
				int code = monitor.getCurrentSpeedCode();
				speed = NetworkSpeed.valueOfCode(code);
			} catch(Throwable e) {
				e.printStackTrace();
			}
		} 
		else {
			TBSdkLog.i("ANet.Monitor", "[getNetworkSpeed]Please call Monitor.init(context) frist");
		}
		return speed;
	}
	
	public static void addListener(NetworkStatusListener listener) {
		if (monitor != null) {
			monitor.addListener(listener);
		} 
	}
	
	public static void notifyStatusChanged(NetworkStatusHelper.NetworkStatus networkStatus){
		if (monitor != null) {
			monitor.notifyListeners(networkStatus);
		} 
	}
}
