// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The context of one request in the pipeline: its source and its cancellation callbacks. */
public class apd {
    private final Uri uri;
    private final List<aoc> callbacks = new ArrayList<aoc>();

    public apd(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public synchronized void a(aoc callback) {
        callbacks.add(callback);
    }

}
