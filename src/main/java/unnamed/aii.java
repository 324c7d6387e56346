// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** Subscriber of a data source. */
public interface aii<T> {
    void a(aig<T> dataSource);

    void b(aig<T> dataSource);
}
