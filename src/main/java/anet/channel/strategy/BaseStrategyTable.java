/*
 * Tracks, for one network, when each host's connection strategies run out, and asks the dispatch
 * centre again for hosts that are unknown or past their time. update() passes each host's entry to
 * the subclass through updateHost and records an absolute expiry in ttlMap. getStrategiesByHost
 * checks that expiry, sends a request when it is missing or past, and still returns whatever the
 * subclass holds right now. getNextCheckDelay and getTtlCheckTask let a scheduler poll for hosts
 * that have run out. ttlMap is always read and written under its own monitor.
 */
package anet.channel.strategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import anet.channel.Session;
import anet.channel.entity.EventType;
import unnamed.ALog;
import unnamed.ConnEvent;
import unnamed.DispatchCenter;
import unnamed.StrategyData;
import unnamed.StrategyItem;
import unnamed.StrategyUtils;
import unnamed.ThreadPoolProvider;

/**
 * The strategies of the hosts for one network (wifi by BSSID, or a mobile type): when each host's
 * strategies run out (ttlMap, ms), asking the dispatch server again, and applying its answers.
 * A table not updated for two days counts as expired. Subclasses keep the per-host strategies.
 */
public abstract class BaseStrategyTable implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Two days in milliseconds: 2*24*60*60*1000 = 172,800,000.
     */
    private static final long EXPIRE_TIME = 2L * 24 * 60 * 60 * 1000;
    /**
     * Five minutes in milliseconds (300,000), returned by getNextCheckDelay when ttlMap is empty.
     */
    private static final long DEFAULT_CHECK_DELAY = 5L * 60 * 1000;

    protected static final ScheduledExecutorService executor = ThreadPoolProvider.getScheduledExecutor();

    protected final String uniqueId;
    /**
     * Host name to absolute expiry time in epoch milliseconds; every access synchronizes on the
     * map itself.
     */
    protected final Map<String, Long> ttlMap = new HashMap<String, Long>();
    /**
     * Starts at construction time, so a fresh table does not count as expired for two days, even
     * before its first update; volatile so isExpired sees the latest write without locking.
     */
    private volatile long lastUpdateTime = System.currentTimeMillis();

    protected BaseStrategyTable(String id) {
        this.uniqueId = id;
    }

    protected abstract List<StrategyItem> getStrategyList(String host);

    protected abstract void updateHost(StrategyData.DnsInfo dnsInfo, String unit);

    protected abstract void clearUnitHost();

    /** Applies a dispatch answer: each host's strategies and how long they hold. */
    public void update(StrategyData.DnsResponse response) {
        if (response == null) {
            return;
        }
        // Read once, so every host in this response shares the same base time.
        lastUpdateTime = System.currentTimeMillis();
        // An answer without a unit first clears the subclass's unit hosts, then applies its hosts.
        if (response.unit == null || response.unit.length() == 0) {
            clearUnitHost();
        }
        for (StrategyData.DnsInfo info : response.dnsInfos) {
            // Entries without a host are skipped and get no ttl.
            if (info == null || info.host == null) {
                continue;
            }
            updateHost(info, response.unit);
            synchronized (ttlMap) {
                // ttl is in seconds and the product is a long: a ttl of 300 received at time T
                // gives an expiry of T + 300,000 ms.
                ttlMap.put(info.host, lastUpdateTime + info.ttl * 1000L);
            }
        }
    }

    public boolean isExpired() {
        // True once more than EXPIRE_TIME has passed since the last update, or since construction
        // if there has been none.
        return System.currentTimeMillis() - lastUpdateTime > EXPIRE_TIME;
    }

    public List<StrategyItem> getStrategiesByHost(String host) {
        // Normalized first so the ttl lookup and the subclass lookup use the same key; a null
        // result gives an immutable empty list.
        String h = StrategyUtils.normalizeHost(host);
        if (h == null) {
            return Collections.emptyList();
        }
        Long ttl;
        synchronized (ttlMap) {
            ttl = ttlMap.get(h);
        }
        // The request is only sent, not waited for: the current list, possibly stale or empty, is
        // returned at once.
        if (ttl == null || ttl < System.currentTimeMillis()) {
            refreshHost(h);
        }
        return getStrategyList(h);
    }

    public List<StrategyItem> getStrategiesByKey(String urlKey) {
        // The url key is reduced to its host and then handled like a plain host.
        return getStrategiesByHost(StrategyUtils.hostOfUrlKey(urlKey));
    }

    /** Asks the dispatch server for the host again. */
    public void refreshHost(String host) {
        if (host != null) {
            DispatchCenter.getInstance().sendDnsRequest(Collections.singletonList(host));
        }
    }

    /** Milliseconds until the first host's strategies run out (5 minutes when none are kept). */
    public long getNextCheckDelay() {
        long now = System.currentTimeMillis();
        // Starts at Long.MAX_VALUE so an empty map can be told apart after the loop.
        long next = Long.MAX_VALUE;
        synchronized (ttlMap) {
            for (Long ttl : ttlMap.values()) {
                // Keeps the smallest remaining time: expiries of now+60,000 and now+10,000 give
                // 10,000; a host already past gives a negative value.
                next = Math.min(next, ttl - now);
            }
        }
        // A negative value is clamped to 0, meaning check at once.
        return next == Long.MAX_VALUE ? DEFAULT_CHECK_DELAY : Math.max(0, next);
    }

    /** Asks again for every host whose strategies ran out. */
    public Runnable getTtlCheckTask() {
        return new Runnable() {
            @Override
            public void run() {
                // One time snapshot is used for the whole scan.
                long now = System.currentTimeMillis();
                List<String> expired = new ArrayList<String>();
                // Expired hosts are collected under the lock and the request is sent after it is
                // released, so the dispatch call never holds ttlMap.
                synchronized (ttlMap) {
                    for (Map.Entry<String, Long> e : ttlMap.entrySet()) {
                        if (e.getValue() < now) {
                            expired.add(e.getKey());
                        }
                    }
                }
                // All expired hosts go out in one request; none expired means no request.
                if (!expired.isEmpty()) {
                    DispatchCenter.getInstance().sendDnsRequest(expired);
                }
            }
        };
    }

    /** A session of one of the hosts reported an event. */
    public void onConnEvent(Session session, EventType eventType, ConnEvent connEvent) {
        // Only logs the event; this table's strategies are not changed here.
        if (ALog.isLogEnabled()) {
            ALog.debug("conn event", null, "table", uniqueId, "session", session, "event", eventType, "detail", connEvent);
        }
    }
}
