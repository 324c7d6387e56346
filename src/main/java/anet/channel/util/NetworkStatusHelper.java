/*
 * Tracks the device's current connection as a coarse status (no network, Wi-Fi, or a 2G/3G/4G
 * mobile class) and a mobile access-point label, and derives proxy information from them.
 * initialize registers a connectivity broadcast receiver once and reads the state immediately.
 * Every later broadcast re-runs updateNetworkStatus, which rewrites the two shared static fields.
 * When either field changed, it queues a notification to registered listeners on one background
 * thread. The proxy checks gate on the cached status, while the Wi-Fi and availability getters
 * query system services through the context that initialize stores.
 */
package anet.channel.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpHost;

import mtopsdk.xstate.NetworkClassEnum;
import unnamed.ALog;

/**
 * 网络状态帮助类。 用于检测和监听网络类型变化，以及代理检测。
 *
 */
public class NetworkStatusHelper {

    /**
     * Invoked on the helper's executor thread, not on the thread that detected the change.
     */
    public static interface NetworkStatusListener {
        void onStatusChanged(NetworkStatus networkStatus);
    }

    /**
     * Stored by initialize only after the receiver is registered and the first update has run; the
     * Wi-Fi getters and isNetworkAvailable read it.
     */
    static Context context = null;

    /**
     * Lowercase access-point label taken from mobile extra info; any update that does not rewrite
     * it, such as one on Wi-Fi, keeps the previous value.
     */
    private static String networkType = "other";

    /**
     * Volatile so the executor thread and callers see the latest value; it stays NONE until the
     * first update.
     */
    private volatile static NetworkStatus networkStatus = NetworkStatus.NONE;

    /**
     * 全局只初始化一次网络类型
     */
    private static boolean initialized = false;

    /**
     * A single worker, so notification rounds run one at a time in submission order.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Copy-on-write lets a notification round iterate while addListener runs; a listener added
     * twice is called twice per round.
     */
    private static CopyOnWriteArrayList<NetworkStatusListener> listeners = new CopyOnWriteArrayList<>();

    private static BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity broadcast triggers a full re-read rather than parsing the intent
            // extras.
            ALog.info("receiver:" + intent.getAction(), null);
            NetworkStatusHelper.updateNetworkStatus(context);
        }
    };

    public static synchronized void initialize(Context ctx) {
        // A null context leaves the flag unset, so a later call with a real context can still
        // initialize.
        if (initialized == false && ctx != null) {
            initialized = true;
            registerReceiver(ctx);
            updateNetworkStatus(ctx);
            context = ctx;
        }
    }

    public static void addListener(NetworkStatusListener listener) {
        listeners.add(listener);
    }

    private static void notifyListeners() {
        Runnable runnable =new Runnable() {
            @Override
            public void run() {
                try {
                    ALog.debug(null, null, "listeners:", listeners);
                    // Each listener gets the status as read when the task runs, which may be newer
                    // than the change that queued it; an exception from one listener is swallowed
                    // and skips the rest of that round.
                    for (NetworkStatusListener listener : listeners) {
                        listener.onStatusChanged(networkStatus);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        };

        executor.submit(runnable);
    }

    public static NetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    public static String getNetworkType() {
        return networkType;
    }

    /**
     * Example: EDGE with type cmwap returns true, but G3 with cmwap returns false because only the
     * 2G statuses count.
     */
    public static boolean isProxyNetwork() {
        if ((networkStatus == NetworkStatus.WIFI
            && getProxy() != null) || (networkStatus.is2G() && networkType.contains("wap"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests the same two conditions as isProxyNetwork in the same order, so Wi-Fi with a proxy
     * wins, and returns an empty string when neither holds.
     */
    public static String getProxyType() {
        if (networkStatus == NetworkStatus.WIFI && getProxy() != null) {
            return "proxy";
        } else if (networkStatus.is2G() && networkType.contains("wap")) {
            return "wap";
        } else {
            return "";
        }
    }

    private static void registerReceiver(final Context ctx) {
        if (ctx != null) {
            // Locks on the context, the same monitor that updateNetworkStatus takes around its
            // system-service call.
            synchronized (ctx) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

                try {
                    // A registration failure is printed and ignored, after which the status
                    // changes only through explicit updateNetworkStatus calls.
                    ctx.registerReceiver(networkReceiver, filter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void updateNetworkStatus(Context ctx) {
        ALog.trace();

        // The previous values are captured first so that the final comparison can detect a change.
        NetworkStatus preStatus = networkStatus;
        String preType = networkType;

        // With no context nothing is read and no listener is notified.
        if (ctx == null) {
            return;
        }
        NetworkInfo info = null;
        synchronized (ctx) {
            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                try {
                    // Any failure here leaves info null, which is then treated as having no
                    // network.
                    info = cm.getActiveNetworkInfo();
                } catch (Throwable e) {
                    // just ignore
                }
            }

        }

        // A non-null but disconnected info is marked NO here, yet it still enters the type
        // branches below, which overwrite this value for mobile and Wi-Fi types.
        if (info == null || !info.isConnected()) {
            networkStatus = NetworkStatus.NO;
            ALog.info(null, null, "NO NETWORK");
        }

        if (info != null) {
            ALog.debug(null, null, "info.isConnected():", info.isConnected(), " info.isAvailable():", info.isAvailable());
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = info.getSubtype();
                NetworkClassEnum netClass = unnamed.NetworkStatus.getNetworkClass(subtype);

                // NET_NO maps to NO, and any class not listed here yields NONE.
                switch (netClass) {
                    case NET_NO:
                        networkStatus = NetworkStatus.NO;
                        break;
                    case NET_2G:
                        // Within 2G, subtype 4 maps to CDMA, subtype 2 maps to EDGE, and any other
                        // subtype maps to GPRS.
                        if (subtype == 4) {
                            networkStatus = NetworkStatus.CDMA;
                        } else if (subtype == 2) {
                            networkStatus = NetworkStatus.EDGE;
                        } else {
                            networkStatus = NetworkStatus.GPRS;
                        }
                        break;
                    case NET_3G:
                        networkStatus = NetworkStatus.G3;
                        break;
                    case NET_4G:
                        networkStatus = NetworkStatus.G4;
                        break;
                    default:
                        networkStatus = NetworkStatus.NONE;
                }

                String subSystem = info.getExtraInfo();
                // The value is lowercased before matching, and wap names are tested before net
                // names; for example, "CMWAP" gives cmwap, and an unmatched value gives other.
                // Empty extra info leaves networkType unchanged.
                if (!TextUtils.isEmpty(subSystem)) {
                    subSystem = subSystem.toLowerCase();
                    if (subSystem.contains("cmwap")) {
                        networkType = "cmwap";
                    } else if (subSystem.contains("uniwap")) {
                        networkType = "uniwap";
                    } else if (subSystem.contains("3gwap")) {
                        networkType = "3gwap";
                    } else if (subSystem.contains("ctwap")) {
                        networkType = "ctwap";
                    } else if (subSystem.contains("cmnet")) {
                        networkType = "cmnet";
                    } else if (subSystem.contains("uninet")) {
                        networkType = "uninet";
                    } else if (subSystem.contains("3gnet")) {
                        networkType = "3gnet";
                    } else if (subSystem.contains("ctnet")) {
                        networkType = "ctnet";
                    } else {
                        networkType = "other";
                    }
                }

            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                // Wi-Fi does not touch networkType, so the last mobile label is kept.
                networkStatus = NetworkStatus.WIFI;

            }
        }

        //  日志
        ALog.debug(getNetworkDetail(), null);

        // Example: going from G4 with cmnet to G4 with CMNET does not notify because types compare
        // ignoring case, while going from G4 to WIFI does.
        if (networkStatus != preStatus || (networkType != null && !networkType.equalsIgnoreCase(preType))) {
            notifyListeners();
        }
    }

    public static HttpHost getProxy() {
        HttpHost proxy = null;
        // Only a Wi-Fi status can yield a host here; a 2G wap setup is reported through the type
        // string instead.
        if (networkStatus != NetworkStatus.WIFI) {
            return proxy;
        }
        // Before Honeycomb the framework Proxy defaults are used; later versions read the JVM
        // http.proxyHost and http.proxyPort properties.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            String host = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            if (host != null) {
                proxy = new HttpHost(host, port);
            }
        } else {
            try {
                // A missing or non-numeric port makes parseInt throw NumberFormatException, which
                // leaves the result null even when a host is set.
                int port = Integer.parseInt(System.getProperty("http.proxyPort"));
                String host = System.getProperty("http.proxyHost");
                if(!TextUtils.isEmpty(host)) {
                    proxy = new HttpHost(host, port);
                }
            } catch (NumberFormatException e) {
                // ignore
            }
        }
        return proxy;
    }


    public static String getWifiBssid() {
        // Returns null unless the cached status is Wi-Fi and both the Wi-Fi service and its
        // connection info are available.
        if (getNetworkStatus().isWifi()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(
                    Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    return wifiInfo.getBSSID();
                }
            }
        }
        return null;
    }

    public static String getWifiSsid() {
        // Applies the same checks as getWifiBssid but returns the SSID.
        if (getNetworkStatus().isWifi()) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(
                    Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    return wifiInfo.getSSID();
                }
            }
        }
        return null;
    }

    /**
     * 获取当前网络是否可用
     */
    public static boolean isNetworkAvailable() {
        return checkNetworkAvailable(context);
    }

    /**
     * Checks isAvailable rather than isConnected, and answers false for a null context, no active
     * network or any exception.
     */
    private static boolean checkNetworkAvailable(Context context) {
        try {
            if (context != null) {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    return mNetworkInfo.isAvailable();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Builds a one-line summary from the cached state, adding Wi-Fi identifiers and proxy details
     * only when they apply; returns null if building throws.
     */
    public static String getNetworkDetail() {
        String networkDetail = null;
        try {
            StringBuilder sb = new StringBuilder( " Network detail: ");
            sb.append(" status=").append(getNetworkStatus()).append(" type=").append(getNetworkType());
            if (getNetworkStatus().isWifi()) {
                sb.append(" BSSID=").append(getWifiBssid());
                sb.append(" SSID=").append(getWifiSsid());
            }
            if (isProxyNetwork()) {
                sb.append(" proxy=").append(getProxyType());
                HttpHost proxy = getProxy();
                if(proxy != null) {
                    sb.append(" proxyHost=").append(proxy.getHostName());
                    sb.append(" proxyPort=").append(proxy.getPort());
                }
            }

            networkDetail = sb.toString();
        } catch (Exception e) {
            // ignore
        }

        return networkDetail;
    }

    /**
     * NONE is the starting value and the value for an unlisted mobile class, while NO means no
     * connected network.
     */
    public enum NetworkStatus {
        NONE, NO, GPRS, CDMA, EDGE, G3, G4, WIFI;

        public boolean is2G() {
            return this == GPRS || this == CDMA || this == EDGE;
        }

        public boolean isMobile() {
            return is2G() || this == G4 || this == G3;
        }

        public boolean isWifi() {
            return this == WIFI;
        }

        public String getType(){
            // Example: EDGE gives 2G, G3 gives 3G, and WIFI, NO or NONE fall back to the constant
            // name.
            return is2G()?"2G":this== G3?"3G":this==G4?"4G":toString();
        }
    }
}
