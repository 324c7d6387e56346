// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import android.content.Context;

/** The pipeline set-up: network fetcher, cache statistics listener and disk cache, built from a(Context). */
public class ame {
    public final Context context;
    public final aoa<?> networkFetcher;
    public final alp statsTracker;
    public final afy diskCache;

    private ame(Builder b) {
        context = b.context;
        networkFetcher = b.fetcher;
        statsTracker = b.tracker;
        diskCache = b.disk;
    }

    public static Builder a(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static class Builder {
        private final Context context;
        private aoa<?> fetcher;
        private alp tracker;
        private afy disk;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(aoa<?> networkFetcher) {
            fetcher = networkFetcher;
            return this;
        }

        public Builder a(alp statsTracker) {
            tracker = statsTracker;
            return this;
        }

        public Builder a(afy diskCacheConfig) {
            disk = diskCacheConfig;
            return this;
        }

        public ame a() {
            return new ame(this);
        }
    }
}
