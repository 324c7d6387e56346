// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import com.facebook.imagepipeline.memory.PooledByteBuffer;

import java.io.InputStream;

/** A network fetcher of the pipeline: makes a fetch state, then fetches with a callback. */
public interface apa<T> {

    /** What the fetch reports: a(Throwable) failed, a(stream, length) the body, a() cancelled. */
    interface a_2 {
        void a(Throwable failure);

        void a(InputStream response, int length);

        void a();
    }

    T a(aoh<ahr<PooledByteBuffer>> consumer, apd context);

    void a(T fetchState, a_2 callback);
}
