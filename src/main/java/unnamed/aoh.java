// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** Receives what a pipeline stage produces. */
public interface aoh<T> {
    void a(T result, boolean isLast);

    void a(Throwable failure);
}
