/*
 * Releases a connection exactly once. The first release marks it done and disconnects it unless it
 * is recyclable, which leaves it to the platform's keep-alive; later calls do nothing.
 */
package unnamed;

import java.net.HttpURLConnection;

/**
 * The connection a response body is read from. release gives it back when the body has been read:
 * a connection that can be reused is kept for keep-alive, any other one is closed.
 */
public class HttpEngine {
    private final HttpURLConnection connection;
    private boolean released;

    public HttpEngine(HttpURLConnection connection) {
        this.connection = connection;
    }

    public synchronized void release(boolean recyclable) {
        // The lock and the flag let several threads call release without disconnecting twice.
        if (released) {
            return;
        }
        released = true;
        if (!recyclable && connection != null) {
            connection.disconnect();
        }
    }

    public synchronized boolean isReleased() {
        return released;
    }
}
