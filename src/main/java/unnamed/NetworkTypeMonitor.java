/*
 * Singleton that reads the device's connection through Android's ConnectivityManager, using a
 * Context supplied by setContext. It also holds a cached NetworkType that the static accessors
 * read and write. detectNetworkType maps the active network to mobile, Wi-Fi,
 * connected-without-type or not-connected. buildNetworkInfoString encodes the raw type and subtype
 * as a query fragment. Until setContext is called, both methods report their no-network defaults.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.spdu.httpdns.NetworkType;

/**
 * 负责检测网络类型
 * 
 *
 */
public class NetworkTypeMonitor {
	private Context context = null;
	private BroadcastReceiver networkReceiver = null;

    /**
     * detectNetworkType does not update this cached value; only setNetworkType changes it.
     */
    private NetworkType networkType = NetworkType.HTTPDNS_CONNECTNOTYPE;
    
    /**
     * The holder class creates INSTANCE only on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    static class InstanceHolder {
        static NetworkTypeMonitor INSTANCE = new NetworkTypeMonitor();
    }
    
    public static NetworkTypeMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    private NetworkTypeMonitor() {
    	
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static NetworkType getNetworkType(NetworkTypeMonitor monitor) {
        return monitor.networkType;
    }

    /**
     * Returns the type it was given, so the caller can store and use it in one expression.
     */
    public static NetworkType setNetworkType(NetworkTypeMonitor monitor, NetworkType type) {
        monitor.networkType = type;
        return type;
    }

    public NetworkType detectNetworkType() {
        // Stays not-connected when there is no context or no active network, or when an unmatched
        // network type is not available.
        NetworkType netType = NetworkType.HTTPDNS_NOTCONNECT;
        int network_info = 0;
        HttpDnsLogger.logInfo("httpdns", "context getNetWorkType :" + context);
        if (context != null) {
            ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null) {
                network_info = networkInfo.getType();
                if (network_info == ConnectivityManager.TYPE_MOBILE) {
                    netType = NetworkType.HTTPDNS_MOBILE;
                } else if (network_info == ConnectivityManager.TYPE_WIFI) {
                    netType = NetworkType.HTTPDNS_WIFI;
                } else if (networkInfo.isAvailable()) {
                    netType = NetworkType.HTTPDNS_CONNECTNOTYPE;
                }
            }

        }
        return netType;
    }
	
	String buildNetworkInfoString() {
    	// -1 marks an unknown value, so with no context or no active network the result is
    	// "net=-1&info=-1".
    	int net = -1;
    	int info = -1;
    	if (context != null) {
    		ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    		if(connMgr != null) {
    			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();  
    	        if(networkInfo != null) {
    	        	net = networkInfo.getType();
    	        	info = networkInfo.getSubtype();
    	        }
    		}
        }

        // On an active mobile network, net is TYPE_MOBILE (0) and info is the mobile subtype.
        return String.format("net=%d&info=%d",net,info);
	}
}
