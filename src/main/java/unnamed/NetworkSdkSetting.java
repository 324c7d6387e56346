/*
 * Holds process-wide SDK settings and runs a one-time start-up of the networking parts. init
 * stores the context, then initialises status tracking, environment, DNS, cookies, statistics, the
 * monitor and traffic counters in that order. It then refreshes configuration on a background
 * thread. The SSL factory and hostname verifier defaults are built when the class loads.
 */
package unnamed;

import android.content.Context;

import anetwork.channel.http.NetworkStatusHelper;
import anetwork.channel.traffic.TrafficStatistics;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import mtopsdk.common.util.TBSdkLog;


public class NetworkSdkSetting {
    public static Context         appContext          = null;

    static SSLSocketFactory       sslSocketFactory;
    static HostnameVerifier       hostnameVerifier;


    /**
     * Captures the platform's default hostname verifier at class load.
     */
    public static final HostnameVerifier allowAllVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
    public static final SSLSocketFactory defaultSslFactory = SslFactories.createSslSocketFactory();
    
    public static TrafficStatistics trafficStatistics;

    /**
     * Initializes the network SDK once; later calls have no effect.
     */
    public static void init(final Context context) {
        // A null context returns without setting the initialized flag, so a later call with a real
        // context still runs.
        if (null == context) {
            return;
        }

        try {
            synchronized (NetworkSdkSetting.class) {

                if(false == initialized) {
                    // Set before the steps run, so if one throws, the remaining steps are skipped,
                    // later calls do not retry, and the throwable is only logged.
                    initialized = true;

                    appContext = context;

                    NetworkStatusHelper.init(context);

                    NetworkEnvManager.init(context, ConfigManager.getEnvironment());
                    
                    HttpDnsManager2.init(context);

                    CookieHelper.init(context);

                    StatisticsInitializer.init(context);

                    NetworkMonitor.init(context);

                    DegradableNetwork.registerNetworkListener();
                    
                    trafficStatistics = new TrafficStatistics(context);
                    
                    // The configuration refresh runs on its own thread, so init returns without
                    // waiting for it.
                    new Thread(new Runnable() {
						public void run() {
							ConfigManager.updateConfig(context);
						}
					}).start();
                    
                }
            }
        } catch (Throwable e) {
            TBSdkLog.w("ANet.NetworkSdkSetting", "[init]", e);
        }
    }

    static Boolean initialized = false;

    /**
     * @return the sslSocketFactory
     */
    protected static SSLSocketFactory getSslSocketFactory() {
        // Returns null until setSslSocketFactory has been called.
        return sslSocketFactory;
    }

    /**
     * @param sslSocketFactory the sslSocketFactory to set
     */
    public static void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        NetworkSdkSetting.sslSocketFactory = sslSocketFactory;
    }

    /**
     * @return the hostnameVerifier
     */
    protected static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

   
    private static String[] defaultHosts =   {
		"api.gateway.example"
	};

}
