/*
 * A CDNHostStrategy that can be seeded with IPs before any update arrives; the first update clears
 * those seed entries.
 */
package anet.channel.strategy;

import anet.channel.entity.ConnType;
import unnamed.StrategyItem;

/**
 * The strategies of a host in the app's own data centres; it may start from known IPs (plain HTTP
 * on port 80) before the dispatch server has answered.
 */
public class IDCHostStrategy extends CDNHostStrategy {
    private static final long serialVersionUID = 1L;

    public IDCHostStrategy() {
    }

    public IDCHostStrategy(String[] ips) {
        if (ips != null) {
            for (String ip : ips) {
                if (ip != null && ip.length() > 0) {
                    // Each non-empty ip becomes one HTTP strategy on port 80; null and empty
                    // entries are dropped.
                    items.add(new StrategyItem(ip, 80, ConnType.HTTP));
                }
            }
        }
    }
}
