/*
 * Stand-in (connection SDK of the app maker's group): a long-lived connection session to one host
 * (spdy/accs). Those channels are native libraries that do not exist here, so no session is ever
 * connected; the class carries what the strategy code reads from a session.
 */
package anet.channel;

import anet.channel.entity.ConnType;

public abstract class Session {
    protected final String host;
    protected final String ip;
    protected final int port;
    protected final ConnType connType;

    protected Session(String host, String ip, int port, ConnType connType) {
        this.host = host;
        this.ip = ip;
        this.port = port;
        this.connType = connType;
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

    @Override
    public String toString() {
        return "Session[" + host + " " + ip + ":" + port + " " + connType + "]";
    }
}
