/*
 * Holds a fixed address and connection type plus an availability flag that callers change after
 * the item is used.
 */
package unnamed;

import java.io.Serializable;

import anet.channel.entity.ConnType;

/**
 * One way to reach a host: an IP, a port and the connection type; it stops being offered after it
 * failed (until the host's strategies are updated).
 */
public class StrategyItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String ip;
    private final int port;
    private final ConnType connType;
    /**
     * volatile, so a failure marked on one thread is seen by threads choosing strategies; new
     * items start available.
     */
    private volatile boolean available = true;

    public StrategyItem(String ip, int port, ConnType connType) {
        this.ip = ip;
        this.port = port;
        this.connType = connType;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public ConnType getConnType() {
        return connType;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public String toString() {
        return "{" + ip + ":" + port + " " + connType + (available ? "" : " unavailable") + "}";
    }
}
