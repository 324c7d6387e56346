/*
 * Supplies request headers for a Handler and a cache age in milliseconds.
 */
package unnamed;

import android.os.Handler;

import java.util.Map;

public interface ConfigSource {
    Map<String,String> loadHeaders(Handler context);
    long getCacheAgeMillis();
}
