// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import java.io.File;

/**
 * The disk cache of the pipeline: folder, name and its size limits (normal, low disk space, very
 * low disk space), built with j().
 */
public class afy {
    public final File baseDir;
    public final String name;
    public final long maxSize;
    public final long lowSpaceMaxSize;
    public final long veryLowSpaceMaxSize;

    private afy(Builder b) {
        baseDir = b.dir;
        name = b.name;
        maxSize = b.max;
        lowSpaceMaxSize = b.low;
        veryLowSpaceMaxSize = b.veryLow;
    }

    public static Builder j() {
        return new Builder();
    }

    public static class Builder {
        private File dir;
        private String name;
        private long max;
        private long low;
        private long veryLow;

        public Builder a(File baseDir) {
            dir = baseDir;
            return this;
        }

        public Builder a(String cacheName) {
            name = cacheName;
            return this;
        }

        public Builder a(long maxBytes) {
            max = maxBytes;
            return this;
        }

        public Builder b(long lowSpaceMaxBytes) {
            low = lowSpaceMaxBytes;
            return this;
        }

        public Builder c(long veryLowSpaceMaxBytes) {
            veryLow = veryLowSpaceMaxBytes;
            return this;
        }

        public afy a() {
            return new afy(this);
        }
    }
}
