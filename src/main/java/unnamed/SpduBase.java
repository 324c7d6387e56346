/*
 * Sends outgoing HTTP connections either directly or through a configured HTTP proxy, and
 * remembers each connection it opens. openConnection reads the static NetworkMode and ProxyConfig
 * on every call, so a change to either affects only connections opened afterwards. Each SpduBase
 * owns its own ConnectionPool, while the proxy and mode are shared by every instance in the
 * process. The pool's close disconnects everything opened so far and empties the pool, and
 * connections opened later are collected again.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's HTTP client (SpduClient): the process-wide proxy settings (ProxyConfig:
 * option flags and the proxy host and port) and network mode (NetworkMode: 3 sends through the
 * proxy, any other value connects directly), and the connections it opened, kept in a pool so
 * that shutdown can close them.
 */
public class SpduBase {

    /** Process-wide proxy settings: flag bits and the proxy's host and port. */
    public static final class ProxyConfig {
        /**
         * Bit set; addFlag only ORs bits in, so no call here ever clears a flag once it is set.
         */
        private static int flags;
        private static String proxyHost;
        private static int proxyPort;

        public static synchronized void addFlag(int flag) {
            flags |= flag;
        }

        /**
         * With several bits in the argument this is true when any one of them is set, e.g. flags
         * 0b010 and argument 0b011 give true.
         */
        public static synchronized boolean hasFlag(int flag) {
            return (flags & flag) != 0;
        }

        public static synchronized void setProxy(String host, int port) {
            // Host and port are written together under the class lock.
            proxyHost = host;
            proxyPort = port;
        }

        public static synchronized String getProxyHost() {
            return proxyHost;
        }

        static synchronized int getProxyPort() {
            return proxyPort;
        }
    }

    /** How connections go out: 3 through the proxy, anything else directly. */
    public static final class NetworkMode {
        /**
         * volatile, so a mode set on one thread is seen by openConnection on another without
         * locking.
         */
        private static volatile int mode;

        public static int get() {
            return mode;
        }

        public static void set(int m) {
            mode = m;
        }
    }

    /** The connections this client opened; close disconnects them all. */
    public static final class ConnectionPool {
        private final List<HttpURLConnection> connections = new ArrayList<HttpURLConnection>();

        synchronized void add(HttpURLConnection conn) {
            connections.add(conn);
        }

        public synchronized void close() {
            for (HttpURLConnection conn : connections) {
                conn.disconnect();
            }
            // Clearing after disconnecting lets the pool be used again; a connection added later
            // is closed by the next close call.
            connections.clear();
        }
    }

    private final ConnectionPool connectionPool = new ConnectionPool();

    /** Sets the network mode this client works in. */
    public void applyNetworkMode(int mode) {
        NetworkMode.set(mode);
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    /** Opens the URL, through the proxy in mode 3 when one is set. */
    public HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection conn;
        String host = ProxyConfig.getProxyHost();
        // A null host means a direct connection even in mode 3, so mode 3 without setProxy behaves
        // like any other mode.
        if (NetworkMode.get() == 3 && host != null) {
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, ProxyConfig.getProxyPort()));
            conn = (HttpURLConnection) url.openConnection(proxy);
        } else {
            conn = (HttpURLConnection) url.openConnection();
        }
        // Every opened connection is kept, proxied or direct, so the pool grows until close
        // empties it.
        connectionPool.add(conn);
        return conn;
    }
}
