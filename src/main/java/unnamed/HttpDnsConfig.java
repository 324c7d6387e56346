/*
 * Holds the shared HTTP DNS client settings and runtime state in one singleton: limits and
 * timeouts, the resolver addresses used to build request URLs, and the counters and suspend window
 * that gate queries. canQuery combines a failure counter with a one-second request counter. Server
 * IPs delivered by updateServerIps take precedence over the resolver host name, and recordFailure
 * drops them on the third retry so the next URL falls back to the host name. Instance state sits
 * behind one read-write lock, while the debug, fallback and suspend flags are static.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * Http DNS 配置管理类
 *
 */
public class HttpDnsConfig {
    private static boolean debugEnabled = false;   // 是否启用Debug模式
    /**
     * Set to false once updateServerIps receives a non-empty list; from then on
     * shouldUseHostFallback depends only on whether server IPs are held.
     */
    private static boolean useHostFallback = true; // 没有下发 IP 时是否使用 host
    public static long randomBase = 0;
    public static long hostCacheTtl = 60 * 60 * 1000;

    //设置暂时屏蔽
    private static AtomicBoolean suspended = new AtomicBoolean(false);
    /**
     * Two minutes in milliseconds; isSuspended reports true only within this span after
     * startSuspend.
     */
    public static long suspendDuration = 2 * 60 * 1000; //默认暂时屏蔽两分钟
    private static AtomicLong suspendStartTime = new AtomicLong();

    public final String schemePrefix = "http://";
    public final String lineSeparator = "\n";

    public final int threadPoolSize = 4;

    public final int retryLimit = 2;
    public final int backoffBase = 4;
    public final int minRetryInterval = 1;

    public final int maxRetryCount = 3;

    public final int maxFailCount = 8; //最大失败次数
    public final int cacheTtlSeconds = 300;

    public final int maxRetryTimes = 3;

    public final int maxHostCount = 25;    // 每次请求携带的最大域名数
    public final int maxTotalHosts = 50;   // 最大请求域名数
    public final int maxPendingHosts = 29;
    public final int maxRequestsPerSecond = 10;
    private long lastRequestTime = 0;
    private long requestCountInSecond = 0;

    public final String hverVersion = "a-1.6.3"; // 版本号
    private String appVersion = "";

    public final String platform = "android";    // 标识请求设备

    public final String protocolVersion = "2.0";  // 协议版本
    public final boolean useEncryption = false;

    private final ReadWriteLock lock = new ReentrantReadWriteLock(); // 读写锁

    public final String dataCollectionDomain = "collector.example";
    public long lastResetTime = 0; //上次重置失败次数的时间

    private boolean enabled = true; // 控制 Http DNS 开关

    public final String logTag = "httpdns_HttpDnsArgs";

    public AtomicBoolean queryFlag = new AtomicBoolean(false);

    // 用于自动测试的开关
    private boolean testMode = false;

    // Http DNS 请求失败计数
    private int failCount = 0;

    // 连接超时时间
    private int connectTimeout = 12 * 1000;

    // 读取数据超时时间
    private int readTimeout = 12 * 1000;

    private boolean spdyEnabled = false;

    /**
     * Added to the retry count to choose an address in buildServerUrl and sent as "rand" in
     * buildSecurityArgs; updateServerIps may replace it.
     */
    private int randomOffset;

    private ArrayList<String> serverIps; // 下发的服务器 IP 列表。
    private ArrayList<String> fixedServerIps; // Fix IP

    private String hostName; // 域名解析服务器 Host

    private String resolvePath; // 批量解析
    private int port;

    // 单例
    private static class SingletonHolder {
        static HttpDnsConfig instance = new HttpDnsConfig();
    }

    public static HttpDnsConfig getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * randomBase and randomOffset come from separate Random instances and fall in 0 to 99;
     * lastResetTime starts now so the 30-minute failure window has a base.
     */
    private HttpDnsConfig() {
        randomBase = new Random().nextInt(100);
        randomOffset = new Random().nextInt(100);

        serverIps = new ArrayList<String>();            // 下发列表
        fixedServerIps = new ArrayList<String>();       // 它们是指定 IP

        // 初始化默认服务器 Fix IP
        fixedServerIps.add("203.0.113.7");
        fixedServerIps.add("203.0.113.8");

        //解析服务器Host
        hostName = "resolver.example";
        resolvePath = "/multi_dns_resolve";
        port = 80;

        lastResetTime = HttpDnsResolver.currentTime();
    }

    // 数据收集域名
    public void prefetchCollectionDomain() {
        if(HttpDnsConfig.isRandomBelowThreshold()) {
            HostCache.getInstance().addHostToQuery(dataCollectionDomain);
        }
    }

    public static boolean isRandomBelowThreshold() {
        return HttpDnsConfig.randomBase < -1;
    }

    // 更新服务器的 IP 列表
    public void updateServerIps(int rand, ArrayList<String> ipList) {
        // Replaces the held list with a copy of ipList under the write lock. A null list changes
        // nothing, an empty one clears the IPs, and rand of -1 keeps the current offset.
        if (ipList == null) {
            return;
        }

        if (rand != -1) {
            randomOffset = rand;
        }

        lock.writeLock().lock();

        serverIps.clear();

        int ipNum = ipList.size();
        if(ipNum > 0) { //有下发 IP 后不再使用 host
            useHostFallback = false;
        }
        for (int i = 0; i < ipNum; ++i) {
            serverIps.add(ipList.get(i));
        }
        lock.writeLock().unlock();
    }

    public void clearServerIps() {
        lock.writeLock().lock();
        serverIps.clear();
        lock.writeLock().unlock();
    }

    // 根据重试次数返回地址
    public String buildServerUrl(boolean isConnectByFixedServerIp, int retryTime) {
        String url = schemePrefix;
        String ip;

        if (isConnectByFixedServerIp) {
            if (!fixedServerIps.isEmpty()) {
                int index = (randomOffset + retryTime) % fixedServerIps.size();
                ip = fixedServerIps.get(index);
                url += ip;

                HttpDnsLogger.debug(logTag, "[getUrl] - Connect by fix ip : " + fixedServerIps.get(index));
            }
        } else {
            lock.readLock().lock();
            if (serverIps.isEmpty()) {
                url += this.hostName;
                HttpDnsLogger.debug(logTag, "[getUrl] - Connect by HOST.");
            } else {
                int index = (randomOffset + retryTime) % serverIps.size();
                url += serverIps.get(index);

                HttpDnsLogger.debug(logTag, "[getUrl] - Connect by NEW server IP. index = " + index);
            }
            lock.readLock().unlock();
        }

        url += ":";
        url += String.valueOf(port);
        url += this.resolvePath;

        return url;
    }

    public String buildHostUrl() {
        String url = schemePrefix;
        url += this.hostName;

        url += ":";
        url += String.valueOf(this.port);
        url += this.resolvePath;

        return url;
    }

    public String getHostName() {
        return hostName;
    }

    public static boolean getDebugEnabled() {
        return debugEnabled;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }


    // 记录一次请求失败
    public void recordFailure(int retryTime) {
        // On the third retry the delivered IPs are dropped so later URLs use the host name. The
        // first failure after a reset also restarts lastResetTime, so the 30-minute expiry counts
        // from that failure.
        if (retryTime == 3) {
            clearServerIps();
        }

        lock.writeLock().lock();
        if (this.failCount == 0) {
            this.lastResetTime = HttpDnsResolver.currentTime();
        }

        ++this.failCount;
        lock.writeLock().unlock();
    }

    // 重置失败计数
    public void resetFailCount() {
        lock.writeLock().lock();
        this.failCount = 0;
        this.lastResetTime = HttpDnsResolver.currentTime();
        lock.writeLock().unlock();
    }

    public void setSpdyEnabled(boolean isEnable) {
        lock.writeLock().lock();
        if(this.spdyEnabled != isEnable) {
            this.spdyEnabled = isEnable;
        }
        lock.writeLock().unlock();
    }

    public boolean getSpdyEnabled() {
        lock.readLock().lock();
        boolean isEnable = this.spdyEnabled;
        lock.readLock().unlock();
        return isEnable;
    }

    private long getLastRequestTime() {
        lock.readLock().lock();
        long lastTime = this.lastRequestTime;
        lock.readLock().unlock();
        return lastTime;
    }

    private void setLastRequestTime(long lastTime) {
        lock.writeLock().lock();
        this.lastRequestTime = lastTime;
        lock.writeLock().unlock();
    }

    private long getRequestCountInSecond() {
        lock.readLock().lock();
        long temp = this.requestCountInSecond;
        lock.readLock().unlock();
        return temp;
    }

    private void setRequestCountInSecond(long requestTimesInSeconds) {
        lock.writeLock().lock();
        this.requestCountInSecond = requestTimesInSeconds;
        lock.writeLock().unlock();
    }

    //限制在这一秒内访问的次数
    private boolean checkRateLimit(){
        // Fixed one-second window: when more than 1000 ms have passed since the window started, a
        // new one starts with count 1; otherwise the count grows by one. Calls up to
        // maxRequestsPerSecond (10) pass, so the 11th call within one window returns false, and
        // refused calls still raise the count.
        if(getLastRequestTime() + 1000 < System.currentTimeMillis()) {
            setLastRequestTime(System.currentTimeMillis());
            setRequestCountInSecond(1);
            HttpDnsLogger.debug("httpdns", "超过1s归零");
        } else {
            HttpDnsLogger.debug("httpdns", "没有超过1s设置为" + (getRequestCountInSecond()+1));
            setRequestCountInSecond(getRequestCountInSecond() + 1);
        }

        if(getRequestCountInSecond() <= maxRequestsPerSecond) {
            HttpDnsLogger.debug("httpdns", "已发送:" + (getRequestCountInSecond()-1));
            return true;
        } else {
            HttpDnsLogger.debug("httpdns", "每秒内不可以发送次数过多，已" + (getRequestCountInSecond()-1));
            return false;
        }
    }

    // 是否可进行解析的判断，针对异常情况，连续请求等
    public boolean canQuery() {
        // Expired failures are cleared first, so a counter older than 30 minutes no longer blocks;
        // after that, maxFailCount (8) or more failures refuse the query.
        clearFailCountIfExpired();

        boolean canQuery = true;

        lock.readLock().lock();
        if (this.failCount >= maxFailCount) {
            canQuery = false;
        }
        lock.readLock().unlock();

        // checkRateLimit stands left of && so it runs and counts this call even when failures
        // already refuse it.
        canQuery = checkRateLimit() && canQuery;

        HttpDnsLogger.debug("httpdns", "canHttpDnsQuery fail:" + this.failCount + " " + maxFailCount);
        return canQuery;
    }

    // 有下发IP就不使用HOST
    public boolean shouldUseHostFallback() {
        lock.readLock().lock();
        boolean enable = (serverIps.size() == 0) || useHostFallback;
        lock.readLock().unlock();
        return enable;
    }

    /**
     * Builds the query string for a resolve request; null or empty domainAll yields null, and it
     * is otherwise only logged. Without a checksum the version is "1.0" and "mc" is omitted; with
     * one, protocolVersion and "mc" are sent. "test=1" follows in test mode, then
     * NetworkTypeMonitor's info after "&" when present.
     */
    public String buildSecurityArgs(String domainAll, String checkSumVar) {
        String args = null;
        if (domainAll == null || domainAll.equals("")) {
            return args;
        }

        if (SecurityGuardHelper.getInstance() == null) {
            HttpDnsLogger.error("httpdns", "请先初始化httpdns");
            return args;
        }

        if(checkSumVar == null || checkSumVar.equals("")) {
            HttpDnsLogger.error("httpdns", "mc为空   \ndomain:" + domainAll);
            args = "v=1.0" + "&rand=" + String.valueOf(randomOffset) + "&hver=" + this.hverVersion + "&aver=" + this.platform + "-" + this.appVersion;
        } else {
            args = "v=" + this.protocolVersion + "&rand=" + String.valueOf(randomOffset) + "&mc=" + checkSumVar + "&hver=" + this.hverVersion + "&aver=" + this.platform + "-" + this.appVersion;
        }

        if (testMode) {
            args = args + "&test=1";
        }

        String netInfo = NetworkTypeMonitor.getInstance().buildNetworkInfoString();
        if (netInfo != null) {
            netInfo = "&" + netInfo;
            args = args + netInfo;
        }

        HttpDnsLogger.debug("httpdns", "security http args:" + args);
        return args;
    }

    // 构造请求服务器列表
    public JSONObject buildServerJson() {
        // Returns {"host", "port", "ips":[{"ip"}]} for the delivered IPs, or null when none are
        // held; host and port are written only when at least one IP exists.
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();

        lock.readLock().lock();
        try {
            try {
                for (int i = 0; i < serverIps.size(); ++i) {
                    String ip = serverIps.get(i);
                    JSONObject obj = new JSONObject();
                    obj.put("ip", ip);
                    array.put(obj);
                }

                if (array.length() > 0) {
                    json.put("host", hostName);
                    json.put("port", port);
                    json.put("ips", array);
                }
            } catch (Exception e) {
                HttpDnsLogger.error("httpdns", "create server Json failed: " + e.getMessage());
            }
        } catch (Throwable t) {
            // 其它错误：已有结果时返回结果，否则向上抛出
            lock.readLock().unlock();
            // Only errors get past the inner catch; with the read lock already released, they are
            // rethrown when the object is empty, otherwise the partial object is returned.
            if (json.length() <= 0) {
                throw t;
            }
            return json;
        }
        lock.readLock().unlock();
        if (json.length() > 0) {
            return json;
        } else {
            return null;
        }
    }

    public boolean getEnabled() {
        lock.readLock().lock();
        boolean can = this.enabled;
        lock.readLock().unlock();
        return can;
    }

    public void setEnabled(boolean can) {
        lock.writeLock().lock();
        this.enabled = can;
        lock.writeLock().unlock();
    }

    //用来设置关闭开关
    public void startSuspend(){
        suspended.set(true);
        suspendStartTime.set(System.currentTimeMillis());
    }

    public void stopSuspend(){
        suspended.set(false);
    }

    /**
     * After suspendDuration has passed since startSuspend this returns false even though the flag
     * is still set, so no stopSuspend call is needed to end the window.
     */
    public boolean isSuspended(){
        return suspended.get() &&
                (System.currentTimeMillis() - suspendStartTime.get() <= suspendDuration);
    }

    /**
     * Resets when failures exist and more than 30 minutes have passed since lastResetTime, and
     * reports whether it did; failures counted from t0 are cleared by the first check after t0 +
     * 1,800,000 ms.
     */
    public boolean clearFailCountIfExpired() {
        if(this.failCount > 0 && (this.lastResetTime + 30 * 60 * 1000) < HttpDnsResolver.currentTime()){
            HttpDnsLogger.error("httpdns", "[clearFailCount] - true.");
            resetFailCount();
            return true;
        }

        return false;
    }

    public int getRandomOffset() {
        return randomOffset;
    }
}
