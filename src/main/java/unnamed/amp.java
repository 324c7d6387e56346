// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** A decoded animated image: d() its result, whose c() is the preview frame reference. */
public class amp extends amr {
    private final Result result;

    public amp(ahr<android.graphics.Bitmap> previewFrame) {
        this.result = new Result(previewFrame);
    }

    public Result d() {
        return result;
    }

    public static class Result {
        private final ahr<android.graphics.Bitmap> preview;

        Result(ahr<android.graphics.Bitmap> preview) {
            this.preview = preview;
        }

        public ahr<android.graphics.Bitmap> c() {
            return preview;
        }
    }
}
