/*
 * Registers a fixed list of hosts for DNS prefetching once, after passing an Android Context to
 * several helper singletons, and turns the connection strategies known for a host into a DnsInfo
 * holding one IP and its ports. init runs under the class lock: a success makes later calls
 * no-ops, and a thrown failure leaves the flag false so a later call retries. getDnsInfo reads
 * strategies from StrategyCenter. It takes the IP of the first Common entry, collects up to two
 * plain ports and then one SLIGHTSSL port for that same IP. hasSpdyPort and hasSpdySslPort test
 * the returned record.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import anet.channel.entity.ConnType;
import anet.channel.strategy.StrategyCenter;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

/**
 * HttpDNS相关接口定义
 */
public class HttpDnsManager2 {

    /**
     * Becomes true only after every context setter and the prefetch request returned without
     * throwing; read and written under the class lock in init.
     */
    private static boolean initialized = false;

    /**
     * Static list handed to prefetchHosts; addDefaultHosts appends to it on each init attempt that
     * gets past the null-context check.
     */
    private static ArrayList<String> hostList = new ArrayList<String>();

    private static void addDefaultHosts() {
        hostList.add("api.m.taobao.com");
        hostList.add("unit.api.m.taobao.com");
        hostList.add("h5.m.taobao.com");
        hostList.add("gw.alicdn.com");
        hostList.add("g.tbcdn.cn");
        hostList.add("hws.m.taobao.com");
    }

    /**
     * HttpDns初始化
     */
    public synchronized static void init(final Context context) {
        // Once init has succeeded, later calls return here without touching the list or the
        // helpers.
        if (!initialized) {
            if (context == null) {
                TBSdkLog.w("ANet.DnsMgr", "DnsMgr init failed. Context is null.");
                return;
            }
            addDefaultHosts();
            try {
                // 接入httpdns
                DnsResultStore.getInstance().setContext(context);
                SecurityGuardHelper.setContext(context);
                NetworkTypeMonitor.getInstance().setContext(context);
                // Reached only if the three setters above did not throw; a throwable from any of
                // these steps goes to the catch block.
                HttpDnsManager.getInstance().prefetchHosts(hostList);
                initialized = true;
                TBSdkLog.i("ANet.DnsMgr", "HttpDns.getInstance().setHosts(hostList)");
            } catch (Throwable t) {
                // Leaves the class uninitialized so the next init call runs the whole sequence
                // again.
                initialized = false;
                TBSdkLog.w("ANet.DnsMgr", "init HttpDns failed.", t);
            }
        }
    }

    /**
     * 是否有提供Spdy Port
     */
    public static boolean hasSpdyPort(DnsInfo dnsInfo) {
        // A zero port counts as absent, so supportSpdy alone is not enough.
        if (dnsInfo != null && dnsInfo.supportSpdy && dnsInfo.spdyPort > 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否有提供SpdySSL Port
     */
    public static boolean hasSpdySslPort(DnsInfo dnsInfo) {
        if (dnsInfo != null && dnsInfo.supportSpdy && dnsInfo.spdySslPort > 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取HttpDns请求的结果信息
     */
    public static DnsInfo getDnsInfo(String host) {
        // Blank hosts return null without asking StrategyCenter.
        if (StringUtils.isBlank(host)) {
            return null;
        }

        DnsInfo dnsInfo = null;
        try {
            // 接入httpdns
            List<StrategyItem> itemList = StrategyCenter.getInstance().getStrategiesForHost(host);
            for (StrategyItem connStrategy : itemList) {
                if (connStrategy.getConnType() == ConnType.Common) {
                    // IP
                    if (dnsInfo == null) {
                        dnsInfo = new DnsInfo();
                        dnsInfo.ip = connStrategy.getIp();
                    } else if (!TextUtils.equals(dnsInfo.ip, connStrategy.getIp())) {
                        // Entries for any other IP are ignored, so every port in the result
                        // belongs to the first IP found.
                        continue;
                    }
                    // spdyPort
                    if (dnsInfo.spdyPort == 0) {
                        dnsInfo.spdyPort = connStrategy.getPort(); // 端口
                        dnsInfo.supportSpdy = true;
                    } else if (dnsInfo.spdyExtPort == 0) {
                        dnsInfo.spdyExtPort = connStrategy.getPort();
                        dnsInfo.supportSpdy = true;
                        break;
                    }
                }
            }

            // spdySslPort
            for (StrategyItem connStrategy : itemList) {
                if (connStrategy.getConnType() == ConnType.SLIGHTSSL) {
                    if (TextUtils.equals(dnsInfo.ip, connStrategy.getIp()) && dnsInfo.spdySslPort == 0) {
                        dnsInfo.spdySslPort = connStrategy.getPort();
                        dnsInfo.supportSpdy = true;
                    }
                }
            }

            // The message is built only when info logging is on.
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.InfoEnable)) {
                StringBuilder sb = new StringBuilder();
                sb.append("[getDnsInfo]");
                if (dnsInfo != null) {
                    sb.append("host=").append(host);
                    sb.append(", ip=").append(dnsInfo.ip);
                    sb.append(", supportSpdy=").append(dnsInfo.supportSpdy);
                    sb.append(", spdyPort=").append(dnsInfo.spdyPort);
                    sb.append(", spdySslPort=").append(dnsInfo.spdySslPort);
                    sb.append(", spdyExtPort=").append(dnsInfo.spdyExtPort);
                    sb.append(", httpPort=").append(dnsInfo.httpPort);
                    sb.append(", httpSslPort=").append(dnsInfo.httpSslPort);
                } else {
                    sb.append("host=").append(host).append(", ip=null");
                }
                TBSdkLog.i("ANet.DnsMgr", sb.toString());
            }
        } catch (Throwable t) {
            // Any exception from the lookup or the scans is logged and turns the result into null.
            TBSdkLog.w("ANet.DnsMgr", "[getHttpDnsInfo] error.", t);
            dnsInfo = null;
        }
        return dnsInfo;
    }

    /**
     * Mutable result holder in which zero ports mean "not provided"; getDnsInfo never sets
     * httpPort or httpSslPort, so they keep 80 and 443.
     */
    public static class DnsInfo {

        /** 上一次获取时的地址信息 ip **/
        public String ip;

        /** 支持Spdy，默认false **/
        public boolean supportSpdy;

        /** spdy port，默认为0 **/
        public int spdyPort;

        /** spdySslPort port，默认为0 **/
        public int spdySslPort;

        /** spdy spdyExtPort，默认为0 **/
        public int spdyExtPort;

        /** http port，默认80 **/
        public int httpPort = 80;

        /** http httpSslPort，默认443 **/
        public int httpSslPort = 443;

    }
}
