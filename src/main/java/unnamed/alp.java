// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** Told of each memory/disk cache hit or miss of the pipeline (a..k), and of caches it registers. */
public interface alp {
    void a();
    void b();
    void c();
    void d();
    void e();
    void f();
    void g();
    void h();
    void i();
    void j();
    void k();
    void a(alj<?, ?> cache);
    void b(alj<?, ?> cache);
}
