// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** Told when the request of a pipeline stage is cancelled. */
public abstract class aoc {
    public abstract void a();
}
