/*
 * An immutable value naming one connection target; every field is set once in the constructor and
 * is only read back through the getters and toString.
 */
package unnamed;

import anet.channel.entity.ConnType;

/**
 * Where a connection session goes: host, IP, port, connection type, and the heartbeat rate (ms)
 * it is kept alive with.
 */
public class SessionInfo {
    private final String host;
    private final String ip;
    private final int port;
    private final ConnType connType;
    /**
     * Heartbeat interval in milliseconds, taken as given; nothing here checks its range.
     */
    private final long pRate;

    public SessionInfo(String host, String ip, int port, ConnType connType, long pRate) {
        this.host = host;
        this.ip = ip;
        this.port = port;
        this.connType = connType;
        this.pRate = pRate;
    }

    public String getHost() {
        return host;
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

    public long getPRate() {
        return pRate;
    }

    @Override
    public String toString() {
        // Gives the form SessionInfo[host ip:port type pRate=n], with connType's own toString in
        // place of type.
        return "SessionInfo[" + host + " " + ip + ":" + port + " " + connType + " pRate=" + pRate + "]";
    }
}
