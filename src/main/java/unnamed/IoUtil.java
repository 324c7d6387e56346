/*
 * Closes a stream or socket while ignoring close failures.
 */
package unnamed;

import java.io.Closeable;
import java.net.Socket;

public final class IoUtil {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            } catch (AssertionError e) {
            }
        }
    }

    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (Exception ignored) {
            } catch (AssertionError e) {
            }
        }
    }
}
