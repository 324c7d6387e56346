/*
 * Keeps one running byte total per key in a static map shared by the whole process. record builds
 * the key from its parts and passes it to add, which fetches or creates the counter and adds the
 * size. snapshot copies the map for a saver, and reset empties it. commit writes every total to
 * the log, but only when the NetFlow tag is enabled at debug level.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the bytes the app received per business id / foreground-background / host (key
 * "bizId_background_host"); TrafficStatistics saves the counts daily. commit writes the totals to
 * the log (analytics stand-in).
 */
public class FlowReporter {
    public static class Counter {
        private final AtomicLong value = new AtomicLong();

        public long value() {
            return value.get();
        }

        void add(long n) {
            value.addAndGet(n);
        }
    }

    private static final Map<String, Counter> COUNTERS = new ConcurrentHashMap<String, Counter>();

    /**
     * Double-checked creation: the lock means two threads that miss the same key at once end up
     * sharing one counter, rather than one overwriting the other's.
     */
    private static Counter counter(String key) {
        Counter c = COUNTERS.get(key);
        if (c == null) {
            synchronized (COUNTERS) {
                c = COUNTERS.get(key);
                if (c == null) {
                    c = new Counter();
                    COUNTERS.put(key, c);
                }
            }
        }
        return c;
    }

    /**
     * Example: bizId 3, background 1 and host "a.b" give the key "3_1_a.b".
     */
    public static void record(int bizId, int background, String host, long size) {
        add(bizId + "_" + background + "_" + host, size);
    }

    public static void add(String key, long size) {
        // Null keys and sizes of zero or less are dropped, so a counter only grows.
        if (key != null && size > 0) {
            counter(key).add(size);
        }
    }

    /**
     * The copy holds the same Counter objects, so its values keep rising with later adds; only the
     * set of keys is fixed.
     */
    public static Map<String, Counter> snapshot() {
        return new HashMap<String, Counter>(COUNTERS);
    }

    public static void reset() {
        COUNTERS.clear();
    }

    public static void commit() {
        if (Log.isLoggable("NetFlow", Log.DEBUG)) {
            for (Map.Entry<String, Counter> e : COUNTERS.entrySet()) {
                Log.d("NetFlow", e.getKey() + "=" + e.getValue().value());
            }
        }
    }
}
