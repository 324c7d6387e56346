/*
 * Keeps a process-wide snapshot of connectivity, made of a NetworkStatus value and an APN label,
 * and answers proxy, SPDY and Wi-Fi questions from it. init registers one CONNECTIVITY_ACTION
 * receiver and takes a first reading. Each later broadcast reruns updateNetworkStatus, which
 * rewrites status and apnName and hands the status to NetworkMonitor on a pool thread. Until a
 * reading has been taken, status stays NONE, and methods that need appContext return null or false
 * while it is unset.
 */
package anetwork.channel.http;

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
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;
import mtopsdk.xstate.NetworkClassEnum;

import org.apache.http.HttpHost;

import unnamed.ConfigManager;
import unnamed.NetworkMonitor;
import unnamed.ThreadPoolFactory;

public class NetworkStatusHelper {
    public enum NetworkStatus {
        /**
         * NONE is the starting value and the fallback for an unmapped mobile class; NO means no
         * connected network or a mobile class of NET_NO. The 2G group is GPRS, CDMA and EDGE, and
         * mobile adds G3 and G4.
         */
        NONE, NO, GPRS, CDMA, EDGE, G3, G4, WIFI;

        public boolean is2G() {
            return this == GPRS || this == CDMA || this == EDGE;
        }

        public boolean isMobile() {
            return is2G() || this == G3 || this == G4;
        }

        public String getType() {
            // EDGE gives "2G", G4 gives "4G", and non-mobile values give their enum name, e.g.
            // "WIFI".
            return is2G() ? "2G" : (this == G3) ? "3G" : (this == G4) ? "4G" : toString();
        }
    }

    private static final String TAG = "ANet.NetworkStatusHelper";

    /**
     * Set by init only after the first reading, so isActiveNetworkAvailable and getSystemProxy see
     * null until init succeeds.
     */
    static Context appContext = null;
    /**
     * 当前网络连接状态
     */
    static volatile NetworkStatus status = NetworkStatus.NONE;

    /**
     * Changed only on a mobile connection with non-empty extra info; it keeps its last value on
     * Wi-Fi, where the proxy checks ignore it.
     */
    private static String apnName = "other";

    private static boolean initialized = false;

    /**
     * 移动网络cmwap下是否允许SPDY
     */
    public static boolean cmwapAllowed = true;

    static synchronized public void init(Context ctx) {
        // A repeat call returns at once; a null context returns without setting the flag, so a
        // later call can still initialize.
        if (initialized) return;
        if (ctx == null) return;
        initialized = true;
        registerConnReceiver(ctx);
        updateNetworkStatus(ctx);
        appContext = ctx;
    }

    /**
     * 获取当前网络状态
     */
    public static NetworkStatus getStatus() {
        return status;
    }

    public static boolean isNetworkAvailable() {
        boolean appBack = ConfigManager.isAppBackground();
        // In the background the live ConnectivityManager is asked; in the foreground the cached
        // status is trusted and anything but NO counts as available, NONE included.
        return (appBack && isActiveNetworkAvailable()) || (!appBack && status != NetworkStatus.NO);
    }

    private static boolean isActiveNetworkAvailable() {
        if (appContext != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Returns false when the manager call throws or there is no active network.
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    return mNetworkInfo.isAvailable();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 获取网络运营商
     */
    public static String getApnName() {
        return apnName;
    }

    /**
     * 判断当前是否使用代理
     *
     * @return true：使用代理 false：未使用代理
     */
    public static boolean isUsingProxy() {
        // && binds tighter than ||: true for Wi-Fi with a proxy, or for mobile with an APN label
        // containing "wap", e.g. "cmwap" or "uniwap".
        return status == NetworkStatus.WIFI && getWifiProxy() != null || status.isMobile() && apnName.contains("wap");
    }

    /**
     * 判断当前情况是否使用SPDY
     */
    public static boolean isSpdyAllowed() {

        // On mobile cmwap the answer is cmwapAllowed alone, even though isUsingProxy would be true
        // there; otherwise SPDY is allowed exactly when no proxy is in use.
        return status.isMobile() && apnName.equals("cmwap") ? cmwapAllowed : !isUsingProxy();
    }

    /**
     * 获取代理类型
     */
    public static String getProxyType() {
        // Gives "proxy", "wap" or "" for the same two cases that isUsingProxy tests.
        return status == NetworkStatus.WIFI && getWifiProxy() != null ? "proxy" : status.isMobile() && apnName.contains("wap") ? "wap" : "";
    }

    /**
     * 监听网络变化
     */
    private static BroadcastReceiver connReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNetworkStatus(context);
        }
    };

    private static void registerConnReceiver(Context ctx) {
        if (ctx == null) {
            return;
        }
        // Locks on the same context object that updateNetworkStatus locks around its
        // ConnectivityManager query.
        synchronized (ctx) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);


            try {
                ctx.registerReceiver(connReceiver, filter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A connected network that is neither mobile nor Wi-Fi leaves status unchanged, and a null
     * context skips the reading but still notifies the current status.
     */
    public static void updateNetworkStatus(Context ctx) {
        try {
            if (ctx != null) {
                NetworkInfo info = null;
                synchronized (ctx) {
                    ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connMgr != null) {
                        try {
                            // If this query throws, info stays null and status becomes NO.
                            info = connMgr.getActiveNetworkInfo();
                        } catch (Throwable e) {
                        }
                    }
                }
                if (info != null && info.isConnected()) {
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        int subType = info.getSubtype();
                        NetworkClassEnum netClassTemp = unnamed.NetworkStatus.getNetworkClass(subType);
                        switch (netClassTemp) {
                            case NET_NO:
                                status = NetworkStatus.NO;
                                break;
                            case NET_2G:
                                // Inside the 2G class only the CDMA and EDGE subtypes get their
                                // own value; any other 2G subtype maps to GPRS.
                                if (subType == TelephonyManager.NETWORK_TYPE_CDMA) {
                                    status = NetworkStatus.CDMA;
                                } else if (subType == TelephonyManager.NETWORK_TYPE_EDGE) {
                                    status = NetworkStatus.EDGE;
                                } else {
                                    status = NetworkStatus.GPRS;
                                }
                                break;
                            case NET_3G:
                                status = NetworkStatus.G3;
                                break;
                            case NET_4G:
                                status = NetworkStatus.G4;
                                break;
                            default:
                                status = NetworkStatus.NONE;
                        }
                        // detect cmwap
                        String apn = info.getExtraInfo();
                        // The extra info is lowercased and tested in a fixed order, first match
                        // wins: "CMWAP" gives "cmwap" and an unlisted name gives "other"; empty
                        // extra info keeps the old label.
                        if (!TextUtils.isEmpty(apn)) {
                            apn = apn.toLowerCase();
                            if (apn.contains("cmwap")) {
                                apnName = "cmwap";
                            } else if (apn.contains("uniwap")) {
                                apnName = "uniwap";
                            } else if (apn.contains("3gwap")) {
                                apnName = "3gwap";
                            } else if (apn.contains("ctwap")) {
                                apnName = "ctwap";
                            } else if (apn.contains("cmnet")) {
                                apnName = "cmnet";
                            } else if (apn.contains("uninet")) {
                                apnName = "uninet";
                            } else if (apn.contains("3gnet")) {
                                apnName = "3gnet";
                            } else if (apn.contains("ctnet")) {
                                apnName = "ctnet";
                            } else {
                                apnName = "other";
                            }
                        }
                    } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        status = NetworkStatus.WIFI;
                    }
                } else {
                    status = NetworkStatus.NO;
                }
            }
            // Notifies on every call, whether or not status changed.
            notifyStatusChanged(status);
        } catch (Exception e) {
            TBSdkLog.e(TAG, "checkNetworkStatus failed", e);
        }
    }

    private static void notifyStatusChanged(final NetworkStatus status) {
        try {
            // The callback runs on a pool thread instead of the broadcast thread, and failures in
            // both submit and the callback are dropped.
            ThreadPoolFactory.getMaxExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        NetworkMonitor.notifyStatusChanged(status);
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取系统代理
     */
    public static HttpHost getSystemProxy() {
        HttpHost proxy = null;
        if (appContext == null) return proxy;
        // Before Honeycomb only the default proxy for a mobile network is used; later versions
        // read the https.proxyHost and https.proxyPort system properties.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            NetworkInfo info = null;

            try {
                ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = cm.getActiveNetworkInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }


            if (info != null && info.isAvailable()) {
                int nType = info.getType();
                if (nType == ConnectivityManager.TYPE_MOBILE) {
                    String proxyHost = Proxy.getDefaultHost();
                    int port = Proxy.getDefaultPort();
                    if (proxyHost != null) {
                        proxy = new HttpHost(proxyHost, port);
                    }
                }
            }
        } else {
            String httpsproxyhost = System.getProperty("https.proxyHost");
            String proxyport = System.getProperty("https.proxyPort");
            if (!TextUtils.isEmpty(httpsproxyhost)) {
                // A host property with a missing or non-numeric port makes parseInt throw
                // NumberFormatException out of this method.
                int port = Integer.parseInt(proxyport);
                proxy = new HttpHost(httpsproxyhost, port);
            }
        }

        return proxy;
    }

    /**
     * 获取WiFi下的 http 协议 proxy
     */
    public static HttpHost getWifiProxy() {
        // Returns null unless the cached status is WIFI, so a mobile wap proxy is never reported
        // here.
        if (status != NetworkStatus.WIFI) return null;
        HttpHost proxy = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            String proxyHost = Proxy.getDefaultHost();
            int port = Proxy.getDefaultPort();
            if (proxyHost != null) {
                proxy = new HttpHost(proxyHost, port);
            }
        } else {
            try {
                // The port is parsed first, so a missing or non-numeric http.proxyPort yields null
                // even when a host is set.
                int port = Integer.parseInt(System.getProperty("http.proxyPort"));
                String host = System.getProperty("http.proxyHost");
                if (!StringUtils.isEmpty(host)) {
                    proxy = new HttpHost(host, port);
                }

            } catch (NumberFormatException e) {
            }
        }
        return proxy;
    }

    public static String getWifiBssid() {
        // Returns null off Wi-Fi, or when the WifiManager or its connection info is null.
        if (status == NetworkStatus.WIFI) {
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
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
        if (status == NetworkStatus.WIFI) {
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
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
     * Builds one log line, e.g. " Network detail:  status=G4 type=cmwap proxy=wap"; proxy host and
     * port appear only for a Wi-Fi proxy, and any exception yields null.
     */
    public static String getNetworkDetail() {
        try {
            StringBuilder sb = new StringBuilder(" Network detail: ");
            sb.append(" status=").append(NetworkStatusHelper.getStatus());
            sb.append(" type=").append(NetworkStatusHelper.getApnName());
            if (NetworkStatusHelper.getStatus() == NetworkStatusHelper.NetworkStatus.WIFI) {
                sb.append(" BSSID=").append(NetworkStatusHelper.getWifiBssid());
                sb.append(" SSID=").append(NetworkStatusHelper.getWifiSsid());
            }
            if (NetworkStatusHelper.isUsingProxy()) {
                sb.append(" proxy=").append(NetworkStatusHelper.getProxyType());
                HttpHost proxy = NetworkStatusHelper.getWifiProxy();
                if (proxy != null) {
                    sb.append(" proxyHost=").append(proxy.getHostName());
                    sb.append(" proxyPort=").append(proxy.getPort());
                }
            }

            return sb.toString();
        } catch (Exception e) {
        }

        return null;
    }
}
