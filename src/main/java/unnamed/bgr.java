// Stand-in for the image library that the app ships in obfuscated form (outside code; the class
// keeps the short name its caller, ImageUtil, uses): c() releases the phenix engine's native
// resources. This build's phenix holds none (its caches are plain Java objects that the app's own
// code manages), so there is nothing to release.
package unnamed;

public class bgr {
    /**
     * Has an empty body: it keeps no state and can be called any number of times with no effect.
     */
    public static void c() {
    }
}
