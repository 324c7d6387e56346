// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import android.graphics.Bitmap;

/** A decoded still image: d() its bitmap. */
public class ams extends amr {
    private final Bitmap bitmap;

    public ams(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap d() {
        return bitmap;
    }
}
