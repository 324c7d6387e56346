// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import android.net.Uri;

import com.facebook.imagepipeline.memory.PooledByteBuffer;

/** The state of one network fetch: e() the URI to fetch, b() the request context. */
public class aoo {
    private final aoh<ahr<PooledByteBuffer>> consumer;
    private final apd context;

    public aoo(aoh<ahr<PooledByteBuffer>> consumer, apd context) {
        this.consumer = consumer;
        this.context = context;
    }

    public apd b() {
        return context;
    }

    public Uri e() {
        return context.getUri();
    }
}
