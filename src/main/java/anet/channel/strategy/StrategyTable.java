/*
 * A per-network table that maps host names to host strategies, filling in the hooks used by
 * BaseStrategyTable, from which it inherits uniqueId, ttlMap and executor. Each new table is
 * seeded with the default IDC host and its IPs. DNS updates create or update each host's strategy,
 * IDC or CDN by host type; removing the default IDC host reseeds it. Connection events feed the
 * host's strategy, and a connect or auth failure that leaves every strategy unavailable triggers a
 * refresh of that host.
 */
package anet.channel.strategy;

import anet.channel.Session;
import anet.channel.entity.EventType;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ALog;
import unnamed.ConnEvent;
import unnamed.HostStrategy;
import unnamed.NetworkEnvManager;
import unnamed.StrategyData;
import unnamed.StrategyItem;
import unnamed.StrategyUtils;

public class StrategyTable extends BaseStrategyTable implements Serializable{

    private static final long serialVersionUID = 5128913298862047286L;

    /**
     * Host to strategy; every access after construction locks this map.
     */
    private Map<String, HostStrategy> hostStrategies = new HashMap<>();

    public StrategyTable(String id) {
        super(id);
        // Seeding means the default IDC host has a strategy even before any DNS response arrives.
        putHost(StrategyUtils.getDefaultIdcHost(), StrategyUtils.getDefaultIdcIps());
        ALog.debug(toString(), null);
    }

    /**
     * assembly a string according to multiple HostStrategy.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(256);
        sb.append("\nuniqueId: ").append(uniqueId).append("");

        synchronized (hostStrategies) {
            for (Map.Entry<String, HostStrategy> entry : hostStrategies.entrySet()) {
                sb.append("\nhost: ").append(entry.getKey());
                sb.append("\nstrategy: ").append(entry.getValue().toString());
            }
        }
        synchronized (ttlMap) {
            sb.append("\nttlMap: ").append(ttlMap.toString());
        }

        return sb.toString();
    }

    /**
     * Puts an IDC strategy with the given ips for the host and resets its TTL.
     * @param host
     * @param ips
     */
    @SuppressWarnings("unchecked")
    private void putHost(String host, String[] ips) {
        hostStrategies.put(host, new IDCHostStrategy(ips));
        ttlMap.put(host, 0L);
    }

    @Override
    protected List<StrategyItem> getStrategyList(String host) {
        // Unknown hosts get the immutable empty list rather than null.
        List<StrategyItem> strategies = Collections.EMPTY_LIST;
        synchronized (hostStrategies) {
            HostStrategy hostStrategy = hostStrategies.get(host);
            if (hostStrategy != null) {
                strategies = hostStrategy.getStrategyList();
            }
        }
        return strategies;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void updateHost(final StrategyData.DnsInfo dnsUpdateinfo, final String unit) {
        final String host = dnsUpdateinfo.host;
        synchronized (hostStrategies) {
            HostStrategy hostStrategy = null;
            // Null strategies mean the host is dropped; the default IDC host is put back with the
            // default IPs, so it never stays without a strategy.
            if (dnsUpdateinfo.strategies == null) {
                hostStrategies.remove(host);
                if (StrategyUtils.isDefaultIdcHost(host)) {
                    putHost(host, StrategyUtils.getDefaultIdcIps());
                }
                return;
            }

            // IDC hosts get an IDCHostStrategy, all others a CDNHostStrategy, created when the
            // host has none yet.
            hostStrategy = (HostStrategy) StrategyUtils.getOrCreate(hostStrategies, host, StrategyUtils.isIdcHost(host) ? IDCHostStrategy.class : CDNHostStrategy.class);
            hostStrategy.update(dnsUpdateinfo);
            if (unit == null || !StrategyUtils.isUnitHost(host, unit)) {
                return;
            }
            // Sessions for a unit host are refreshed on the executor, so the work runs outside
            // this lock.
            executor.submit(new Runnable() {

                @Override
                public void run() {
                    NetworkEnvManager.getInstance().refreshSessions(host);
                }
            });
        }
    }

    /**
     * Removes the first unit host and clears the unit connections.
     */
    @Override
    protected void clearUnitHost() {
        synchronized (hostStrategies) {
            String unitHost = null;
            // Only the first unit host found is removed.
            for (String host : hostStrategies.keySet()) {
                if (StrategyUtils.isUnitHost(host, null)) {
                    unitHost = host;
                    break;
                }
            }
            if (unitHost != null) {
                ALog.info("clear unit connection.", null, "unit host", unitHost);
                hostStrategies.remove(unitHost);
                NetworkEnvManager.getInstance().clearUnitSessions();
            }
        }
    }

    /**
     * Applies the connEvent of a session to the strategy of the session's host.
     */
    @Override
    public void onConnEvent(Session session, EventType eventType, ConnEvent connEvent) {
        // The base class sees the event first; the host is normalized so it matches the map keys.
        super.onConnEvent(session, eventType, connEvent);
        String host = StrategyUtils.normalizeHost(session.getHost());
        HostStrategy hostStrategy;
        synchronized (hostStrategies) {
            hostStrategy = hostStrategies.get(host);
        }
        if (hostStrategy != null) {
            // The strategy is updated outside the map lock, which is held only for the lookup.
            hostStrategy.applyConnEvent(session, eventType, connEvent);
            if ((eventType == EventType.CONNECT_FAIL || eventType == EventType.AUTH_FAIL)
                    && hostStrategy.isAllUnavailable()) {
                refreshHost(host);
            }
        }
    }
}
