/*
 * Singleton that owns the network status listeners and answers speed queries through the speed
 * meter, with Fast as the answer before the meter exists. setContext creates that meter, so it
 * must run for measured speeds to appear.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.entity.ConnTypeEnum;
import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.monitor.speed.NetworkSpeed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * monitor process class
 *
 */
public class NetworkStatusManager {
	
	private Context context = null;
	private static NetworkStatusManager instance;
	/**
	 * A copy-on-write list that is also locked during add and notify; listeners run on the
	 * notifying thread while the lock is held.
	 */
	private List<NetworkStatusListener> listeners = new CopyOnWriteArrayList<NetworkStatusListener>();
	
	private static ConnectionStats   httpStats       = new ConnectionStats(ConnTypeEnum.HTTP);
	/**
	 * 存储当前SPDY使用统计信息.
	 */
	private static ConnectionStats   spdyStats       = new ConnectionStats(ConnTypeEnum.SPDY);
	
	public void setContext(Context context) {
		this.context = context;
		//初始化网速计算模块
		NetworkSpeedMeter.init(this.context);
		
	}
	private NetworkStatusManager(){
		
	}
	
	public static synchronized NetworkStatusManager getInstance() {
		if (instance == null) {
			instance = new NetworkStatusManager();
		}
		return instance;
	}
	
	public int getCurrentSpeedCode() {
		int code = NetworkSpeed.Fast.getCode();
		// Null until setContext has initialised the meter.
		NetworkSpeedMeter mSpeedMeter = NetworkSpeedMeter.getInstance();
		if (mSpeedMeter != null) {
			code = mSpeedMeter.getNetworkSpeed().getCode();
		}
		return code;
	}
	
	public void addListener(NetworkStatusListener listener) {
		// Null listeners are ignored; adding the same listener twice makes it fire twice.
		if(listener != null) {
			synchronized (listeners) {
				listeners.add(listener);
			}
		}
	}
	
	
	public void notifyListeners(NetworkStatusHelper.NetworkStatus networkStatus){
		synchronized (listeners) {
			for (NetworkStatusListener listener : listeners) {
				listener.onNetworkStatusChanged(networkStatus);
			}
		}
	}
}
