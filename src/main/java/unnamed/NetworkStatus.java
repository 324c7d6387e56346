/*
 * Turns telephony network type codes into a coarse generation class or a readable name, and
 * reports whether a network is connected right now. getInstance builds a lazy singleton that
 * stores the TelephonyManager in a static field. The two mapping methods read none of that state.
 * isAvailable takes its context from AppContext rather than from the singleton.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.xstate.NetworkClassEnum;

public class NetworkStatus {


    /**
     * Created at most once, under the class lock in getInstance.
     */
    private static NetworkStatus instance        = null;

    private static TelephonyManager telephonyManager = null;



    private NetworkStatus(Context ctx) {
        // Static, so the service comes from the first context used, and later contexts never
        // replace it.
        if (telephonyManager == null){
            telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        }
    }


    /**
     * A null context is logged and yields null without creating the instance, so callers must
     * check the result. Otherwise the first non-null context builds the singleton, and
     * synchronized stops two threads from both constructing it.
     */
    public synchronized static NetworkStatus getInstance(Context context) {
        if (context == null) {
            TBSdkLog.e("mtopsdk.NetworkStatus", "parameter context for getInstance(Context context) is null.");
            return null;
        } else if (instance == null) {
            instance = new NetworkStatus(context);
        }
        return instance;
    }


    /**
     * Static and stateless. For example, NETWORK_TYPE_HSPAP maps to NET_3G and NETWORK_TYPE_LTE to
     * NET_4G, while any code not listed here, including NETWORK_TYPE_UNKNOWN, falls to
     * NET_UNKONWN.
     */
    public static NetworkClassEnum getNetworkClass(int networkType) {
		NetworkClassEnum networkClass;
        switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_LTE:
            networkClass = NetworkClassEnum.NET_4G;
            break;
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSPAP:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_EHRPD:
			networkClass = NetworkClassEnum.NET_3G;
            break;
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
        case TelephonyManager.NETWORK_TYPE_IDEN:
			networkClass = NetworkClassEnum.NET_2G;
            break;
        default:
			networkClass = NetworkClassEnum.NET_UNKONWN;
            break;
        }
		return networkClass;
    }

    /**
     * Names the same codes that getNetworkClass handles, and anything else gives "UNKNOWN". It is
     * an instance method, so it needs a non-null result from getInstance even though it reads no
     * fields.
     */
    public String getNetworkTypeName(int networkType) {
        String sNetWorkType;
        switch (networkType) {
        case TelephonyManager.NETWORK_TYPE_GPRS:
            sNetWorkType = "GPRS";
            break;
        case TelephonyManager.NETWORK_TYPE_EDGE:
            sNetWorkType = "EDGE";
            break;
        case TelephonyManager.NETWORK_TYPE_UMTS:
            sNetWorkType = "UMTS";
            break;
        case TelephonyManager.NETWORK_TYPE_HSDPA:
            sNetWorkType = "HSDPA";
            break;
        case TelephonyManager.NETWORK_TYPE_HSUPA:
            sNetWorkType = "HSUPA";
            break;
        case TelephonyManager.NETWORK_TYPE_HSPA:
            sNetWorkType = "HSPA";
            break;
        case TelephonyManager.NETWORK_TYPE_CDMA:
            sNetWorkType = "CDMA";
            break;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
            sNetWorkType = "CDMA - EvDo rev. 0";
            break;
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
            sNetWorkType = "CDMA - EvDo rev. A";
            break;
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
            sNetWorkType = "CDMA - EvDo rev. B";
            break;
        case TelephonyManager.NETWORK_TYPE_1xRTT:
            sNetWorkType = "CDMA - 1xRTT";
            break;
        case TelephonyManager.NETWORK_TYPE_LTE:
            sNetWorkType = "LTE";
            break;
        case TelephonyManager.NETWORK_TYPE_EHRPD:
            sNetWorkType = "CDMA - eHRPD";
            break;
        case TelephonyManager.NETWORK_TYPE_IDEN:
            sNetWorkType = "iDEN";
            break;
        case TelephonyManager.NETWORK_TYPE_HSPAP:
            sNetWorkType = "HSPA+";
            break;
        default:
            sNetWorkType = "UNKNOWN";
            break;
        }
        return sNetWorkType;
    }



    /** Whether the app's context has a connected network now (read by the web cache). */
    public static boolean isAvailable() {
        // Returns false, rather than throwing, when no app context is available yet.
        Context ctx = AppContext.getContext();
        if (ctx == null) {
            return false;
        }
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both give false. isConnected
        // separates a link that is still connecting from one that is usable.
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
