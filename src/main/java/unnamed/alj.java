// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import java.util.LinkedHashMap;

/** A counting memory cache of the pipeline (key to value, least recently used first). */
public class alj<K, V> extends LinkedHashMap<K, V> {
    public alj() {
        super(16, 0.75f, true);
    }
}
