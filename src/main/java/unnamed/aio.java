// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import android.content.Context;

/**
 * The image pipeline's entry: a(context, config) sets it up once, b() the pipeline, a() the
 * set-up whose f() is its memory cache (a() of which empties it).
 */
public class aio {

    private static aio instance;
    private final amd pipeline;

    private aio(ame config) {
        pipeline = new amd(config);
    }

    public static synchronized void a(Context context, ame config) {
        if (instance == null) {
            instance = new aio(config);
        }
    }

    public static synchronized aio a() {
        if (instance == null) {
            throw new IllegalStateException("image pipeline not initialized");
        }
        return instance;
    }

    public static amd b() {
        return a().pipeline;
    }

    public MemoryCache f() {
        return new MemoryCache();
    }

    /** The pipeline's memory cache. */
    public class MemoryCache {
        public void a() {
            pipeline.clearMemory();
        }
    }
}
