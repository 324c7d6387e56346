/*
 * Keeps a lazily created singleton that holds connection-strategy tables per network and a
 * host-to-scheme map, and uses them to rewrite URLs and look up strategies. initialize restores a
 * persisted holder, dropping expired tables, or creates a fresh one, then registers for dispatch
 * and network-status events. Until a holder exists, the lookups return null or an empty list. A
 * DNS-success dispatch event updates both the scheme map and the current network's table, then
 * reschedules the TTL check and a persistence write ten seconds later. A network-status change
 * also reschedules the TTL check, against the table for the new network.
 */
package anet.channel.strategy;

import android.text.TextUtils;

import anet.channel.entity.ENV;
import anet.channel.strategy.dispatch.DispatchEvent;
import anet.channel.util.NetworkStatusHelper;
import anet.channel.util.NetworkStatusHelper.NetworkStatus;
import anet.channel.util.NetworkStatusHelper.NetworkStatusListener;

import java.io.Serializable;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.ALog;
import unnamed.ContextProvider;
import unnamed.DispatchCenter;
import unnamed.DispatchListener;
import unnamed.StrategyConfigStore;
import unnamed.StrategyData;
import unnamed.StrategyItem;
import unnamed.StrategyUtils;
import unnamed.ThreadPoolProvider;

/**
 * Keeps the strategy tables per network and the safe aisles per host.
 */
public class StrategyCenter {

    /**
     * Guards initialize so its steps run once after success; switchEnv only resets stored
     * strategies when this is true.
     */
    private boolean initialized = false;

    /**
     * The one pending TTL check; scheduleTtlCheck cancels it before scheduling the next, so only
     * the latest stays scheduled.
     */
    private Future<?> ttlCheckFuture;

    /**
     * Pending persistence write; each DNS event cancels and reschedules it, so events arriving
     * less than ten seconds apart produce one write.
     */
    private Future<?> persistenceFuture;


    /**
     * Null until initialize runs, which is why getStrategyTable and getSafeAisle check it;
     * switchEnv swaps in an empty holder.
     */
    private StrategyInfoHolder strategyInfoHolder = null;

    /**
     * The unit that StrategyConfigStore persists and restores; the unknown-network table is
     * transient, so it is rebuilt after a restore instead of being saved.
     */
    public static class StrategyInfoHolder implements Serializable {

        private static final long serialVersionUID = -4147652990593123773L;

        /**
         * Strategy tables keyed by network type, with the Wi-Fi BSSID added for Wi-Fi networks.
         */
        private Map<String, StrategyTable> tablesByKey;

        /**
         * first initialized when we need the unknown table
         */
        private transient StrategyTable unknownTable = null;

        /**
         * Host to scheme string taken from DNS responses; guarded by locking this map itself, not
         * the holder.
         */
        private Map<String, String> safeAisleByHost;

        StrategyInfoHolder() {
            tablesByKey = new HashMap<>();
            safeAisleByHost = new HashMap<>();
        }

        /**
         * remove the tables that report themselves expired
         */
        public void removeExpiredTables() {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the map.
            Iterator<Map.Entry<String, StrategyTable>> iter = tablesByKey.entrySet().iterator();
            while (iter.hasNext()){
                StrategyTable table = iter.next().getValue();
                if (table.isExpired()) {
                    iter.remove();
                }
            }
        }

        public StrategyTable getTable(NetworkStatus networkStatus) {
            String strategyKey = null;
            // Key rules: Wi-Fi with a BSSID gives "<type>$<bssid>", so each access point gets its
            // own table; mobile uses the type alone. Wi-Fi without a BSSID, or any other status,
            // leaves the key null and falls to the shared unknown table.
            synchronized (this) {
                if (networkStatus.isWifi()) {
                    String wifiBSSID = NetworkStatusHelper.getWifiBssid();
                    if (!TextUtils.isEmpty(wifiBSSID)) {
                        strategyKey = String.format("%s$%s", networkStatus.getType(), wifiBSSID);
                    }

                } else if (networkStatus.isMobile()) {
                    //just use the type as the key now
                    strategyKey = networkStatus.getType();
                }
                if (!TextUtils.isEmpty(strategyKey)) {
                    // Fetches the table for the key, passing the key as the String argument used
                    // to build a missing one; the returned table is never null.
                    return (StrategyTable) StrategyUtils.getOrCreate(tablesByKey, strategyKey, StrategyTable.class, new Class[]{String.class}, strategyKey);
                } else {
                    if (unknownTable == null) {
                        unknownTable = new StrategyTable("Unknown");
                    }
                    return unknownTable;
                }
            }
        }

        /**
         * Processes the response's entries in order, so when a host appears twice the last entry
         * wins.
         */
        public void updateDnsInfo(StrategyData.DnsResponse responseData) {
            synchronized (safeAisleByHost) {
                for (int i = 0; i < responseData.dnsInfos.length; ++i) {
                    StrategyData.DnsInfo info = responseData.dnsInfos[i];
                    // An empty aisle deletes the host, so getSchemeForHost falls back to its
                    // default instead of keeping a stale scheme.
                    if(TextUtils.isEmpty(info.safeAisle)) {
                        safeAisleByHost.remove(info.host);
                    } else {
                        safeAisleByHost.put(responseData.dnsInfos[i].host, responseData.dnsInfos[i].safeAisle);
                    }
                }
            }
        }

        public String getSchemeForHost(String host) {
            String scheme;
            synchronized (safeAisleByHost) {
                scheme =  safeAisleByHost.get(host);
            }
            // Hosts that StrategyUtils.isHttpsHost accepts always get "https", overriding any
            // stored aisle; otherwise the result may be null.
            if(StrategyUtils.isHttpsHost(host)) {
                scheme = "https";
            }
            return scheme;
        }
    }

    /**
     * Last status seen by the listener, used only to detect changes; table lookups read the
     * helper's current status directly.
     */
    private volatile NetworkStatus networkStatus = NetworkStatusHelper.getNetworkStatus();

    NetworkStatusListener networkStatusListener = new NetworkStatusListener() {

        @Override
        public void onStatusChanged(NetworkStatus status) {
            synchronized (StrategyCenter.this) {
                // A repeated status is ignored, so the TTL check is not rescheduled without a
                // change.
                if (status != networkStatus) {

                    ALog.info("network status changed.", null, "current", networkStatus, "new", status);
                    if (status.isWifi()) {
                        ALog.info("Wifi BSSID: " + NetworkStatusHelper.getWifiBssid(), null);
                    }

                    networkStatus = status;
                    // scheduleTtlCheck is synchronized on this same instance, so calling it here
                    // while holding the lock does not block.
                    scheduleTtlCheck();
                }
            }
        }
    };


    private StrategyCenter() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, with thread safety
     * coming from class initialization.
     */
    private static class InstanceHolder {
        static StrategyCenter instance = new StrategyCenter();
    }

    public static StrategyCenter getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * initialize the strategy
     * 1. restore the persisted strategies
     * 2. add DispatchListener
     * 3. add NetworkStatusListener
     */
    public synchronized void initialize() {
        // A failed attempt leaves the flag false, so a later call runs all steps again.
        if (initialized) {
            return;
        }
        try {
            strategyInfoHolder = StrategyConfigStore.restoreStrategyCenter();
            if (strategyInfoHolder != null) {
                // Expired restored tables are dropped before any lookup can use them.
                strategyInfoHolder.removeExpiredTables();
            } else {
                strategyInfoHolder = new StrategyInfoHolder();
            }
            DispatchCenter.getInstance().addListener(dispatchListener);
            NetworkStatusHelper.addListener(networkStatusListener);
            NetworkStatusHelper.initialize(ContextProvider.getContext());
            initialized = true;
            ALog.info("StrategyCenter initialize finished.", null);
        } catch (Exception e) {
            ALog.info("StrategyCenter initialize failed.", null, e);

        }

    }

    /**
     * The dispatch environment is switched even before initialization; after it, persisted config
     * is cleared and every table and aisle is replaced with empty state.
     */
    public synchronized void switchEnv(ENV env) {
        DispatchCenter.getInstance().switchEnv(env);
        if (!initialized) {
            ALog.warn("call switch Env before StrategyCenter not initialized!", null);
        } else {
            StrategyConfigStore.clearStrategyConfig();
            strategyInfoHolder = new StrategyInfoHolder();
        }
    }

    /**
     * Replaces the scheme of the url with the safe aisle of its host, if one is known.
     *
     * @param rawUrlString The url need to be rewrited
     * @return the rewritten url, or null when the url is empty or invalid
     */
    public String rewriteUrl(String rawUrlString) {
        if (TextUtils.isEmpty(rawUrlString)) {
            return null;
        }
        URL url = StrategyUtils.parseUrl(rawUrlString);
        if (url == null) {
            ALog.info("url is invalid. please check.", null, "URL", rawUrlString);
            return null;
        }
        // A null default keeps "no known aisle" distinguishable, so the URL is then returned
        // unchanged.
        String aisle = getSafeAisle(url.getHost(), null);
        String ret;
        if (aisle == null) {
            // The parsed URL's string form is returned, not the raw input.
            ret = url.toString();
        } else {
            ret = String.format("%s:%s", aisle, rawUrlString.substring(rawUrlString.indexOf("//")));
            ALog.debug(null, null, "rawUrlString", rawUrlString, "ret", ret);
        }
        return ret;
    }


    /**
     * Build a Safe-url key for rawUrl, using "http" when no safe aisle is known for the host.
     *
     * @param rawUrlString The original raw url
     * @return the key, or null when the url is empty or invalid
     */
    public String buildSafeUrl(String rawUrlString) {
        if (TextUtils.isEmpty(rawUrlString)) {
            return null;
        }
        URL url = StrategyUtils.parseUrl(rawUrlString);
        if (url == null) {
            ALog.info("url is invalid. please check.", null, "URL", rawUrlString);
            return null;
        }
        String aisle = getSafeAisle(url.getHost(), "http");
        String ret = StrategyUtils.buildUrlKey(aisle, url.getHost().toLowerCase());
        ALog.debug(null, null, "rawUrlString", rawUrlString, "ret", ret);
        return ret;

    }

    /**
     * given an url, get the StrategyItems.
     *
     * @param urlString the url
     * @return return a empty list when the urlStr is empty or the method build a url failed.
     */
    public List<StrategyItem> getStrategiesForUrl(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            // The shared immutable empty list, so callers must not add to any result.
            return Collections.EMPTY_LIST;
        }
        String urlKey = buildSafeUrl(urlString);
        if (urlKey == null) {
            return Collections.EMPTY_LIST;
        }
        StrategyTable strategyTable = getStrategyTable();
        if (strategyTable == null) {
            return Collections.EMPTY_LIST;
        }
        // Lookup is by the scheme-and-host key from buildSafeUrl, in the table for the current
        // network.
        List<StrategyItem> result = strategyTable.getStrategiesByKey(urlKey);
        if (ALog.isLogEnabled()) {
            ALog.info(null, null, "url", urlString, "result", result.toString());
        }
        return result;
    }

    /**
     * get the strategies for host
     *
     * @param host the host
     * @return null when the host is empty or no table is available.
     */
    public List<StrategyItem> getStrategiesForHost(String host) {
        // Unlike getStrategiesForUrl, empty input or no holder yields null, not an empty list.
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        StrategyTable strategyTable = getStrategyTable();
        if (strategyTable == null) {
            return null;
        }
        List<StrategyItem> result = strategyTable.getStrategiesByHost(host);
        if (ALog.isLogEnabled()) {
            ALog.info(null, null, "host", host, "result", result);
        }
        return result;
    }

    /**
     * schedule the TTL check again
     * 1. get the StrategyTable for current NetworkStatus
     * 2. get the next check delay
     * 3. commit a check task
     */
    private synchronized void scheduleTtlCheck() {

        try {
            if (ttlCheckFuture != null) {
                // cancel(true) may interrupt a check that is already running.
                ttlCheckFuture.cancel(true);
            }
            StrategyTable table = getStrategyTable();
            if (table != null) {
                // The delay comes from the current network's table and is scheduled in
                // milliseconds.
                long nextDelay = table.getNextCheckDelay();
                ALog.info(null, null, "delay", nextDelay);
                ttlCheckFuture = ThreadPoolProvider.getScheduledExecutor().schedule(table.getTtlCheckTask(), nextDelay, TimeUnit.MILLISECONDS);
            }
        } catch (Throwable e) {
            // Catching Throwable keeps a scheduling failure from escaping into the listener
            // callbacks.
            ALog.info("fail to commitTTLCheckTask", null, e);
        }

    }


    private void schedulePersistentTask() {
        try {
            if (persistenceFuture != null) {
                persistenceFuture.cancel(true);
            }
            persistenceFuture = ThreadPoolProvider.getScheduledExecutor().schedule(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the task runs, so a switchEnv inside the ten-second
                    // delay means the new holder is written.
                    StrategyConfigStore.persistStrategyCenter(strategyInfoHolder);
                }
            }, 10000, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            ALog.info("fail to commitPersistentTask", null, e);
        }
    }

    /**
     * refresh the strategies for the default IDC host.
     */
    public void refresh() {
        // Only the table for the current network is refreshed.
        StrategyTable strategyTable = getStrategyTable();
        if (strategyTable != null) {
            strategyTable.refreshHost(StrategyUtils.getDefaultIdcHost());
        }
    }

    public StrategyTable getStrategyTable() {
        StrategyTable strategyTable = null;
        // The network status is read from the helper at each call, so the table can change between
        // two calls.
        if (strategyInfoHolder == null) {
            ALog.warn("StrategyCenter not initialized", null, "isInited", initialized);
        } else {
            strategyTable = strategyInfoHolder.getTable(NetworkStatusHelper.getNetworkStatus());
        }
        return strategyTable;
    }

    private String getSafeAisle(String host, String dft) {
        String ret = null;
        if (strategyInfoHolder != null) {
            // Lowercased so mixed-case hosts match; dft is returned when there is no holder or no
            // aisle.
            ret = strategyInfoHolder.getSchemeForHost(host.toLowerCase());
        }
        if (ret == null) {
            ret = dft;
        }
        return ret;
    }


    /**
     * determines the DispatchEvent and performs the corresponding operation
     */
    DispatchListener dispatchListener = new DispatchListener() {

        @Override
        public void onEvent(DispatchEvent event) {
            // Other event types, and events that arrive before a holder exists, are ignored.
            if (event.eventType == DispatchEvent.EventType.DNSSUCCESS && strategyInfoHolder != null) {
                //update and dispatch
                ALog.debug("receive DNS event", null);
                StrategyData.DnsResponse reponseData = StrategyData.parse((JSONObject) event.extraObject);
                if (reponseData != null) {
                    strategyInfoHolder.updateDnsInfo(reponseData);
                    // The holder is non-null here, and getTable never returns null, so a table
                    // always exists; aisles update first, then the table, then the TTL check is
                    // rescheduled because the table's next delay may have changed.
                    getStrategyTable().update(reponseData);
                    scheduleTtlCheck();
                    schedulePersistentTask();
                }
            }
        }

    };

}
