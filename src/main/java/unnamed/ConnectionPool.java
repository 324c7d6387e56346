/*
 * Keeps idle HttpConnections grouped by address so that later requests to the same address can
 * reuse them. acquire takes the most recently released connection that is still connected, or
 * opens a new one through the address key. release puts a live connection back into its address's
 * list up to a per-address cap, and closes it otherwise. Every read and change of the lists
 * happens while holding the connections map's monitor, and callers share the single static
 * instance.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConnectionPool {
    public static final ConnectionPool instance;
    private final HashMap<HttpConnection.ConnectionAddress, List<HttpConnection>> connections;
    /**
     * Per-address cap on idle connections; a value of 0 turns pooling off.
     */
    private final int maxConnections;

    private ConnectionPool() {
        this.connections = new HashMap<HttpConnection.ConnectionAddress, List<HttpConnection>>();
        final String prop = System.getProperty("http.keepAlive");
        // When http.keepAlive is unset or "true", pooling is enabled with http.maxConnections, or
        // 5 if that is unset. Any other value, such as "false", leaves the cap at 0, so release
        // closes every connection.
        if (prop == null || Boolean.parseBoolean(prop)) {
            final String maxConnectionsProp = System.getProperty("http.maxConnections");
            this.maxConnections = ((maxConnectionsProp != null) ? Integer.parseInt(maxConnectionsProp) : 5);
            return;
        }
        this.maxConnections = 0;
    }

    public HttpConnection acquire(final HttpConnection.ConnectionAddress key, final int connectTimeout) throws IOException {
        synchronized (this.connections) {
            List<HttpConnection> list = this.connections.get(key);
            // Take pooled connections from the end until one is still connected
            while (list != null) {
                // Removing from the end makes reuse last-in first-out. An emptied list is removed
                // from the map, which ends the loop and leaves no empty lists behind. Disconnected
                // entries are simply dropped from the pool.
                final HttpConnection connection = list.remove(-1 + list.size());
                if (list.isEmpty()) {
                    this.connections.remove(key);
                    list = null;
                }
                if (connection.isConnected()) {
                    return connection;
                }
            }
        }
        // The new connection is opened after the lock is released, so a slow connect does not
        // block other threads that use the pool.
        return key.connect(connectTimeout);
    }

    public void release(final HttpConnection httpConnection) {
        if (this.maxConnections > 0 && httpConnection.isConnected()) {
            final HttpConnection.ConnectionAddress address = httpConnection.getAddress();
            synchronized (this.connections) {
                List<HttpConnection> list = this.connections.get(address);
                if (list == null) {
                    list = new ArrayList<HttpConnection>();
                    this.connections.put(address, list);
                }
                // For example, with the default cap of 5, a sixth live connection to the same
                // address is closed rather than pooled. markRecycled runs only on connections that
                // enter the pool.
                if (list.size() < this.maxConnections) {
                    httpConnection.markRecycled();
                    list.add(httpConnection);
                    return;
                }
            }
        }
        httpConnection.close();
    }

    static {
        instance = new ConnectionPool();
    }
}
