/*
 * Tracks, for each host, how often requests had to degrade and when the last one happened, and
 * answers whether a URL should avoid its preferred path. recordDegrade creates a host's
 * DegradeInfo or bumps its count. isAvoidedHost says yes when the force switch is on, the host has
 * reached its threshold, or its last degrade is under 30 seconds old. shouldDegradeByDns adds DNS
 * checks for SPDY ports. The cache is emptied by the network listener, by clearDegradeCache or,
 * one host at a time, by removeDegradeInfo.
 */
package unnamed;

import anetwork.channel.http.NetworkStatusHelper;

import java.net.URL;
import java.util.HashMap;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

public class DegradableNetwork {
    /**
     * Counter and timestamp for one host; the count only grows until the entry is removed from the
     * map.
     */
    static class DegradeInfo {
        private final String host;
        private int degradeCount = 0;
        private long lastDegradeTime = 0;
        public DegradeInfo(String host) {
            this.host = host;
        }
        public void increaseDegradeCount() {
            ++degradeCount;
            lastDegradeTime = System.currentTimeMillis();
        }
        public int getDegradeCount() {
            return degradeCount;
        }
        /**
         * True once more than DEGRADE_TIME (30 000 ms) has passed since the last
         * increaseDegradeCount, or at once for an entry never increased.
         */
        public boolean isExpired() {
            return (System.currentTimeMillis() - lastDegradeTime > DEGRADE_TIME);
        }
        /**
         * One specific host uses a fixed threshold of 2; every other host compares against
         * degradeThreshold, which starts at 5.
         */
        public boolean reachesThreshold() {
            boolean ret = false;
            // 特定域名使用固定的降级阈值 2
            if(host.equalsIgnoreCase("hws.m.mall.example")) {
                ret = (degradeCount >= 2);
            } else {
                ret = (degradeCount >= degradeThreshold);
            }
            return ret;
        }
    }
    
    private static final int DEGRADE_TIME = 30 * 1000; // 30s
    private static boolean forceDegrade = false;  //降级内部开关
    private static int     degradeThreshold = 5;
    /**
     * Keyed by the host string exactly as given, so lookups are case-sensitive.
     */
    private static HashMap<String, DegradeInfo> degradeInfos = new HashMap<String, DegradeInfo>();
    private static NetworkStatusHelper.NetworkStatus networkStatus = NetworkStatusHelper.getStatus(); // 保存之前的网络状态
    
    public static void registerNetworkListener() {
        NetworkMonitor.addListener(new NetworkStatusListener() {
            @Override
            public void onNetworkStatusChanged(NetworkStatusHelper.NetworkStatus status) {
                // Clears only when the status differs from the saved one and the new status's enum
                // ordinal is at least G3's; the saved status is updated on every callback.
                if (networkStatus != status && status.ordinal() >= NetworkStatusHelper.NetworkStatus.G3.ordinal()) {
                    TBSdkLog.i("ANet.DegradableNetwork",String.format(
                            "network status change: %s -> %s, clear all degrade cache",
                            networkStatus.name(), status.name()));
                    DegradableNetwork.clearDegradeCache();
                }
                networkStatus = status;
            }
        });
    }

    /**
     * 判断是否需要降级：host 已被降级，或 dns 信息中没有对应的 spdy 端口
     */
    public static boolean shouldDegrade(URL url,boolean isHttps) {
        if (url == null) {
            return false;
        }
        HttpDnsManager2.DnsInfo dnsInfo = HttpDnsManager2.getDnsInfo(url.getHost());
        return shouldDegradeByDns(url,isHttps,dnsInfo);
    }
    
    /**
     * 判断是否需要降级
     * @return
     */
    public static boolean shouldDegradeByDns(URL url,boolean isHttps,HttpDnsManager2.DnsInfo dnsInfo){
        // Example: an https URL whose DNS info has a SPDY port but no SPDY SSL port degrades even
        // if its host was never recorded.
        return isAvoidedHost(url) || (isHttps && !HttpDnsManager2.hasSpdySslPort(dnsInfo))
                || (!isHttps && !HttpDnsManager2.hasSpdyPort(dnsInfo));
    }

    /**
     * 考虑降级策略：强制降级，或已达到降级阈值，或上一次记录的降级时间没有超过30s
     * 
     */
    public static boolean isAvoidedHost(URL url) {
        if (forceDegrade) {
            return true;
        }
        boolean ret = false;
        do {
            if (url == null) {
                break;
            }
            // 已经degrade了的host只有在degrade缓存没过期前都会返回true
            DegradeInfo degradeInfo = degradeInfos.get(url.getHost());
            if(degradeInfo == null) { // 从未degrade
                break;
            }
            // Example: count 3 with the last degrade 10 s ago stays avoided; 40 s later it has
            // expired and is allowed again; once the count reaches 5 the host stays avoided
            // whatever the time.
            if (!degradeInfo.reachesThreshold() && degradeInfo.isExpired()) {
                // 已经degrade过但是没达到降级阈值，并且degrade缓存过期，则不需要degrade了
                break;
            }
            // 此处已经为degrade状态——要么已经达到了阈值，或者没有达到阈值，但是degrade缓存没过期
            ret = true;
        } while (false);
        return ret;
    }

    /**
     * Unlike isAvoidedHost, this ignores the force switch and the 30-second window: only a reached
     * threshold makes it true.
     */
    public static boolean isDegraded(URL url) {
        do {
            if (url == null) {
                break;
            }
            DegradeInfo degradeInfo = degradeInfos.get(url.getHost());
            if(degradeInfo == null) { // 从未degrade
                break;
            }
            // 特定域名使用固定的降级阈值 2
            if(url.getHost().equalsIgnoreCase("hws.m.mall.example")) {
                return degradeInfo.getDegradeCount() >= 2;
            } else {
                return degradeInfo.reachesThreshold();
            }
        } while (false);
        return false;
    }
    
    public static void recordDegrade(String host) {
        // Locks the class, as the other synchronized methods do, so two concurrent records of a
        // new host share one entry and no count is lost; blank or null hosts are ignored.
        synchronized (DegradableNetwork.class) {
            if (StringUtils.isNotBlank(host)) {
                DegradeInfo degradeInfo = degradeInfos.get(host);
                if(degradeInfo == null) {
                    degradeInfo = new DegradeInfo(host);
                    degradeInfos.put(host, degradeInfo);
                }
                degradeInfo.increaseDegradeCount();
                TBSdkLog.i("ANet.DegradableNetwork","[saveSpdyDegradeCache] key:" + host + " degradeCount:" + degradeInfo.getDegradeCount());
            }
        }
    }

    public static synchronized void setForceDegrade(boolean bDegrade) {
        forceDegrade = bDegrade;
    }

    public static synchronized void clearDegradeCache() {
        degradeInfos.clear();
    }
    
    public static synchronized void removeDegradeInfo(String host) {
        degradeInfos.remove(host);
    }
}
