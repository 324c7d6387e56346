/*
 * Process-wide map from url to load start time, locked at class level.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Start times of the pictures being loaded, for the load-time log. */
public class ImageLoadStats {

    private static final Map<String, Long> START_TIMES = new HashMap<String, Long>();

    public static synchronized void recordStart(String url, long time) {
        // Only the first start counts, so a repeated start keeps the earlier time.
        if (url != null && !START_TIMES.containsKey(url)) {
            START_TIMES.put(url, time);
        }
    }

    /** Forgets the url (the load was cancelled); returns how long it ran, or -1. */
    public static synchronized long discard(String url) {
        // Removing the entry makes a second discard return -1. A load started at 1000 and
        // discarded at 1250 gives 250.
        Long start = url == null ? null : START_TIMES.remove(url);
        return start == null ? -1 : System.currentTimeMillis() - start;
    }
}
