/*
 * Holds one host's strategies: each update replaces the whole list, and connection events mark the
 * entries with a matching ip and port as unusable or usable again. getStrategyList returns only
 * the usable entries, in update order. Every method locks on the instance, so an update, a read
 * and an event never interleave.
 */
package anet.channel.strategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import anet.channel.Session;
import anet.channel.entity.EventType;
import unnamed.ConnEvent;
import unnamed.HostStrategy;
import unnamed.StrategyData;
import unnamed.StrategyItem;

/**
 * The strategies of a host served from a CDN: the ones the last update gave; a strategy whose
 * connection failed is not offered again until the next update.
 */
public class CDNHostStrategy implements HostStrategy, Serializable {
    private static final long serialVersionUID = 1L;

    protected final List<StrategyItem> items = new ArrayList<StrategyItem>();

    @Override
    public synchronized void update(StrategyData.StrategyUpdate su) {
        // Cleared first, so an update that is null or has no strategies leaves the host with none.
        items.clear();
        if (su != null && su.strategies != null) {
            Collections.addAll(items, su.strategies);
        }
    }

    @Override
    public synchronized List<StrategyItem> getStrategyList() {
        // A new list on every call, so a caller can keep it while later events change
        // availability.
        List<StrategyItem> list = new ArrayList<StrategyItem>();
        for (StrategyItem item : items) {
            if (item.isAvailable()) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public synchronized boolean isAllUnavailable() {
        for (StrategyItem item : items) {
            if (item.isAvailable()) {
                return false;
            }
        }
        // Also true for an empty list.
        return true;
    }

    @Override
    public synchronized void applyConnEvent(Session session, EventType eventCode, ConnEvent extras) {
        if (session == null || eventCode == null) {
            return;
        }
        // Only connect and auth outcomes change availability; any other event returns without
        // effect.
        boolean failed = eventCode == EventType.CONNECT_FAIL || eventCode == EventType.AUTH_FAIL;
        boolean ok = eventCode == EventType.CONNECTED || eventCode == EventType.AUTH_SUCC;
        if (!failed && !ok) {
            return;
        }
        for (StrategyItem item : items) {
            // Every item matching the session's ip and port is set, so duplicates change together.
            if (item.getIp().equals(session.getIp()) && item.getPort() == session.getPort()) {
                item.setAvailable(ok);
            }
        }
    }

    @Override
    public synchronized String toString() {
        return items.toString();
    }
}
