// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** Base subscriber: e() on a new result, f() on failure. */
public abstract class aif<T> implements aii<T> {
    @Override
    public void a(aig<T> dataSource) {
        e(dataSource);
    }

    @Override
    public void b(aig<T> dataSource) {
        f(dataSource);
    }

    public abstract void e(aig<T> dataSource);

    protected abstract void f(aig<T> dataSource);
}
