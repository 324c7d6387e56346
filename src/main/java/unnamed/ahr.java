// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import java.io.Closeable;

/** A closeable reference to a pipeline value: a() the value, c(ref) closes a reference quietly. */
public class ahr<T> implements Closeable {
    private T value;

    public ahr(T value) {
        this.value = value;
    }

    public synchronized T a() {
        return value;
    }

    /** Another reference to the same value, closed on its own. */
    public synchronized ahr<T> b() {
        return new ahr<T>(value);
    }

    @Override
    public synchronized void close() {
        value = null;
    }

    public static void c(ahr<?> ref) {
        if (ref != null) {
            ref.close();
        }
    }
}
