/*
 * Points the client at a proxy whose address is resolved through HttpDnsManager. proxyTask wraps
 * proxyRequest so it can run on its own thread, which NetworkChangeReceiver starts on connectivity
 * changes. proxyRequest resolves a fixed host name, installs it as proxy on port 8108, switches
 * the shared network mode to 3 when needed, and then calls initProxyConnection, which warms up a
 * single connection when proxy flag 8 is set. Failures are logged or swallowed, leaving the
 * previous proxy settings in place.
 */
package unnamed;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpProxyManager extends SpduClient {
    private Runnable proxyTask = new Runnable() {
        @Override
        public void run() {
            proxyRequest();
        }
    };

    /**
     * Exceptions from opening or connecting are logged and printed, never thrown, so proxy setup
     * proceeds even if warming up fails.
     */
    private void initProxyConnection() {
        try {
        	if( SpduBase.ProxyConfig.hasFlag(8) )
        	{
	            String value = "http://m.portal.example/";
            	URL url = new URL(value);
            	
            	HttpURLConnection conn = openConnection(url);
            	conn.connect();
            	DebugLog.logVerbose("SPDU_OkHttpClient", "[initProxyConnnection] - init connection success");
        	}
        } catch (Exception e) {
        	DebugLog.logError("SPDU_OkHttpClient", "[initProxyConnnection] - init connection failed");
			e.printStackTrace();
		}
    }

    /**
     * On a cache miss getIpByHost returns null and only queues the host, so the proxy is normally
     * set on a later call, once the answer is cached.
     */
    public String resolveProxyHost() {
        String proxyHost = null;

        try {
        	HttpDnsManager httpdnsManager = HttpDnsManager.getInstance();
        	httpdnsManager.prefetchHostsFromString(
        			"server.spdu.force"
        			);
        	
        	proxyHost = httpdnsManager.getIpByHost(
        			"server.spdu.force"
        			);
        	
		} catch (Exception e) {
			DebugLog.logWarning("SPDU_OkHttpClient", "[OkHttpClient] - Unknown Host");
		}
        
        return proxyHost;
    }
    
    public void proxyRequest() {
        try {
            String proxyHost = this.resolveProxyHost();

            if (proxyHost!=null) {
                int proxyPort = 8108;
            	// Already in mode 3, the proxy is replaced and re-warmed only when the resolved IP
            	// differs from the current proxy host; in any other mode it is installed and the
            	// mode switched unconditionally.
            	if ( SpduBase.NetworkMode.get()==3) {
            		if (!proxyHost.equals(SpduBase.ProxyConfig.getProxyHost())) {
            			SpduBase.ProxyConfig.setProxy(proxyHost, proxyPort);
            			DebugLog.logVerbose("SPDU_OkHttpClient", "[proxyRequest] - spdy proxy changed.");
                        initProxyConnection();
            		}
            	} else {
            		SpduBase.ProxyConfig.setProxy(proxyHost, proxyPort);
            		SpduBase.NetworkMode.set(3);
                    DebugLog.logVerbose("SPDU_OkHttpClient", "[proxyRequest] - spdy proxy enabled.");
                    initProxyConnection();
            	}
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns the same Runnable every time, so every thread started with it runs proxyRequest on
     * that one manager.
     */
    public static Runnable getProxyTask(HttpProxyManager manager) {
        return manager.proxyTask;
    }

    private static Context appContext = null;

    public static Context getAppContext() {
        return appContext;
    }
}
