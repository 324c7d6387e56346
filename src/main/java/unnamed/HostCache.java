/*
 * Keeps the per-host DNS state that drives lookups. Hosts wait in pendingHosts until updateOrigin
 * delivers their records. updateOrigin stores the records in originMap and moves the host to
 * validHosts. Hosts reported without data go to emptyHosts, which blocks re-queuing until
 * clearEmptyHosts empties it about once per hostCacheTtl. One shared singleton guards all
 * collections with a single read-write lock, readers hand out copies or single records, and
 * buildHostJson turns the valid hosts back into a request body.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 域名缓存，包含原始 IP，经过整理后供外部使用的 IP
 *
 */
public class HostCache {
    private final ReadWriteLock lock = new ReentrantReadWriteLock(); // 读写锁
    private Map<String, ArrayList<DnsRecord>> resolvedHostMap = null;   // 域名，IP
    private ArrayList<String> validHosts = new ArrayList<String>();     // 拉到过 IP 数据有效域名
    private ArrayList<String> pendingHosts = new ArrayList<String>();   // 待拉取 IP 域名
    /**
     * Hosts that came back without records; both add methods refuse them until clearEmptyHosts
     * empties the set.
     */
    private Set<String> emptyHosts = new HashSet<String>();             // 没有 IP 数据的域名
    /**
     * Host to its record list as stored by updateOrigin; only the first record is handed out by
     * getOrigin and sent by buildHostJson.
     */
    private Map<String, ArrayList<DnsRecord>> originMap = new HashMap<String, ArrayList<DnsRecord>>(); // 原始域名，IP 数据
    private Set<String> originIps = new HashSet<String>();
    private long lastClearTime = System.currentTimeMillis();

    // 单例
    private static class SingletonHolder {
        static HostCache instance = new HostCache();
    }

    public static HostCache getInstance() {
        return SingletonHolder.instance;
    }

    private HostCache() {
    }

    public boolean isInvalid() {
        lock.readLock().lock();
        boolean isInvalid = (validHosts == null || pendingHosts == null
                || emptyHosts == null || originMap == null);
        lock.readLock().unlock();
        return isInvalid;
    }

    /**
     * Counts queued plus resolved hosts against maxTotalHosts (50); 30 valid and 20 pending give
     * 50, so no new host is accepted. It takes no lock itself, so the add methods call it while
     * holding the write lock.
     */
    public boolean hasCapacity() {
        final int totalNum = validHosts.size() + pendingHosts.size();
        return totalNum < HttpDnsConfig.getInstance().maxTotalHosts;
    }

    /**
     * Drops the whole set, not single entries, once more than hostCacheTtl (one hour) has passed
     * since lastClearTime; an empty set leaves the window running. Call it under the write lock,
     * as addHostToQuery does.
     */
    public void clearEmptyHosts() {
        if (emptyHosts.size() > 0) {
            if (System.currentTimeMillis() > lastClearTime + HttpDnsConfig.hostCacheTtl) {
                HttpDnsLogger.debug("httpdns", "clear empty table");
                emptyHosts.clear();
                lastClearTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Returns true only when the host was newly queued. Null or empty names, IPv4 literals,
     * invalid names, hosts already pending, resolved or blocked, and any host past capacity get
     * false.
     */
    public boolean addHostToQuery(String host) {
        if (host == null || isInvalid() || host.equals("")) {
            return false;
        }

        boolean success = false;
        lock.writeLock().lock();

        clearEmptyHosts();

        if (hasCapacity() &&
                !HttpDnsResolver.isIpv4(host) &&
                HttpDnsResolver.isValidHost(host) &&
                !emptyHosts.contains(host) &&
                !pendingHosts.contains(host) &&
                !validHosts.contains(host)) {

            pendingHosts.add(host);
            success = true;
        }
        lock.writeLock().unlock();

        return success;
    }

    /**
     * Batch form that returns how many hosts were newly queued. Capacity is rechecked per host, so
     * a long list fills the cache up to maxTotalHosts and the rest is skipped. A name repeated in
     * the list is queued once, since pendingHosts already holds it. Unlike the single form, it
     * does not call clearEmptyHosts first.
     */
    public int addHostsToQuery(ArrayList<String> hosts) {
        if (hosts == null || hosts.isEmpty() || isInvalid()) {
            return 0;
        }

        int count = 0;

        lock.writeLock().lock();

        Iterator<String> iter = hosts.iterator();
        while (iter.hasNext()) {
            final String host = iter.next();
            if (hasCapacity() &&
                    !HttpDnsResolver.isIpv4(host) &&
                    HttpDnsResolver.isValidHost(host) &&
                    !emptyHosts.contains(host) &&
                    !pendingHosts.contains(host) &&
                    !validHosts.contains(host) &&
                    !host.equals("")) {

                pendingHosts.add(host);
                ++count;
            }
        }

        lock.writeLock().unlock();

        return count;
    }

    /**
     * Copies the queue under the read lock, skipping empty strings, so callers can iterate while
     * other threads change the cache; returns null rather than an empty list when nothing is
     * queued.
     */
    public ArrayList<String> getPendingHosts() {
        ArrayList<String> list = new ArrayList<String>();
        lock.readLock().lock();
        if (!pendingHosts.isEmpty()) {
            for (int i = 0; i < pendingHosts.size(); i++) {
                if (!pendingHosts.get(i).equals("")) {
                    list.add(pendingHosts.get(i));
                }
            }
        }
        lock.readLock().unlock();

        if (list.isEmpty()) {
            return null;
        }

        return list;
    }

    public ArrayList<String> getValidHosts() {
        ArrayList<String> list = new ArrayList<String>();
        lock.readLock().lock();
        if (!validHosts.isEmpty()) {
            for (int i = 0; i < validHosts.size(); i++) {
                if (!validHosts.get(i).equals("")) {
                    list.add(validHosts.get(i));
                }
            }
        }
        lock.readLock().unlock();

        if (list.isEmpty()) {
            return null;
        }

        return list;
    }

    public int getPendingCount() {
        lock.readLock().lock();
        int num = pendingHosts.size();
        lock.readLock().unlock();
        return num;
    }

    /**
     * Stores a lookup result. An empty list drops the host's records and valid mark without
     * re-queuing it. Type 0 always replaces the records and takes the host off the queue, type 1
     * is accepted only for a host with no records yet, and other types are ignored. The host
     * becomes valid unless it is still pending. Errors, including a null list, are only logged,
     * and finally releases the lock.
     */
    public void updateOrigin(String host, ArrayList<DnsRecord> records, int type) {
        lock.writeLock().lock();
        try {
            if (originMap == null) {
                return;
            }

            if (records.isEmpty()) {
                if (originMap.containsKey(host)) {
                    originMap.remove(host);
                    HttpDnsLogger.debug("httpdns", "remove host: " + host);
                    validHosts.remove(host);
                }
                return;
            }

            if ((type != 0) && (type != 1 || originMap.containsKey(host))) {
                return;
            }

            if (host == null || host.trim().equals("")) {
                return;
            }

            // The previous records (null for a new host) and HttpDnsConfig's random offset go to
            // HostIpOrdering before the new list replaces them, so get(0) below reads the list
            // after that call.
            ArrayList<DnsRecord> oldRecords = originMap.get(host);
            HostIpOrdering.putOldIpAtFirst(records, oldRecords, HttpDnsConfig.getInstance().getRandomOffset());

            originMap.put(host, records);

            DnsRecord record = records.get(0);
            if (record != null) {
                HttpDnsLogger.debug("httpdns", "add host: " + host + " origin " + record.toString());

                if (record.isSpdy()) {
                    originIps.add(record.getIp());
                }

                // Only type 0 answers a queued request; clearing the pending entry here lets the
                // check below mark the host valid, while a type 1 result for a queued host leaves
                // it queued.
                if (type == 0) {
                    pendingHosts.remove(host);
                }

                if (!validHosts.contains(host) && !pendingHosts.contains(host)) {
                    validHosts.add(host);
                }
            }
        } catch (Exception e) {
            HttpDnsLogger.debug("httpdns", "look up origin failed" + e.getMessage());
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Moves the host from the queue into emptyHosts, so it cannot be queued again until the next
     * clearEmptyHosts.
     */
    public void removeHostFromQuery(String host) {
        lock.writeLock().lock();
        if (!emptyHosts.contains(host)) {
            emptyHosts.add(host);
            HttpDnsLogger.debug("httpdns", "removeHostFromQuery, to empty:" + host);
        }
        pendingHosts.remove(host);
        lock.writeLock().unlock();
    }

    /**
     * Drops a host's records and re-queues it for a fresh lookup; returns false and changes
     * nothing if it had no records. Its IP stays in originIps.
     */
    public boolean removeHostFromOrigin(String host) {
        boolean ret = false;
        lock.writeLock().lock();
        if (originMap.containsKey(host)) {
            ret = true;
            originMap.remove(host);
            validHosts.remove(host);
            if (!pendingHosts.contains(host)) {
                pendingHosts.add(host);
            }
            HttpDnsLogger.debug("httpdns", "removeHostFromOrigin" + host);
        }
        lock.writeLock().unlock();
        return ret;
    }

    public boolean isOriginIp(String ip) {
        boolean ret = false;
        lock.readLock().lock();
        if (originIps.contains(ip)) {
            ret = true;
        }
        lock.readLock().unlock();
        return ret;
    }

    public DnsRecord getResolvedOrigin(String host) {
        if (resolvedHostMap == null || resolvedHostMap.size() == 0) {
            return null;
        }

        DnsRecord ret = null;

        lock.readLock().lock();
        if (resolvedHostMap != null) {
            final ArrayList<DnsRecord> records = resolvedHostMap.get(host);
            if (records != null) {
                ret = records.get(0);
            }
        }
        lock.readLock().unlock();

        return ret;
    }

    public DnsRecord getOrigin(String host) {
        DnsRecord ret = null;
        lock.readLock().lock();
        if (originMap != null) {
            final ArrayList<DnsRecord> records = originMap.get(host);
            if (records != null) {
                ret = records.get(0);
            }
        }
        lock.readLock().unlock();

        return ret;
    }

    // 构造请求 Host 列表
    public JSONArray buildHostJson() {
        // Builds one object per host that has records and is in validHosts: {"host", "port",
        // "ips":[{"ip", "spdy":1 when flagged}]}, plus "sport" and "eport" when those ports are
        // positive. At most maxHostCount (25) hosts are visited, and null is returned when nothing
        // was built.
        int hostNum = 0;
        JSONArray array = new JSONArray();
        int maxHostNum = HttpDnsConfig.getInstance().maxHostCount;

        lock.readLock().lock();
        try {
            try {
                Iterator<String> iterator = originMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String host = iterator.next();
                    if (!validHosts.contains(host)) {
                        continue;
                    }
                    ArrayList<DnsRecord> records = originMap.get(host);

                    JSONObject obj = new JSONObject();
                    JSONArray ips = new JSONArray();

                    if (records.size() > 0) {

                        // 只取第一条记录
                        final DnsRecord record = records.get(0);
                        if (record != null) {

                            JSONObject ipObj = new JSONObject();
                            ipObj.put("ip", record.getIp());
                            if (record.isSpdy()) {
                                ipObj.put("spdy", 1);
                            }
                            ips.put(ipObj);

                            obj.put("port", record.getPort());
                            if (record.getSecurityPort() > 0)
                                obj.put("sport", record.getSecurityPort());
                            if (record.getExtendPort() > 0)
                                obj.put("eport", record.getExtendPort());

                            obj.put("host", host);
                            obj.put("ips", ips);

                            array.put(obj);
                        }
                    }

                    // Counts every valid host visited, even one with an empty list or a null first
                    // record, so fewer than 25 objects may be sent when the limit stops the loop.
                    ++hostNum;
                    if (hostNum >= maxHostNum) {
                        break;
                    }
                }
            } catch (Exception e) {
                HttpDnsLogger.error("httpdns", "create Json failed: " + e.getMessage());
            }
        } catch (Throwable t) {
            // 其它错误：已有结果时返回结果，否则向上抛出
            lock.readLock().unlock();
            // Only errors get past the inner catch of Exception. After the read lock is released,
            // they are rethrown when nothing was built; otherwise the partial array is returned.
            if (array.length() <= 0) {
                throw t;
            }
            return array;
        }
        lock.readLock().unlock();
        if (array.length() > 0) {
            return array;
        } else {
            return null;
        }
    }
}
