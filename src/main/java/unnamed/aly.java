// Stand-in for the image pipeline library that the app ships in obfuscated form (outside code;
// its classes keep the short names the callers use), written from ImageUtil,
// DegradableNetworkFetcher and ImageLoadStatsReporter.
package unnamed;

/** Decode options of a request; b() starts a builder (a(flag) decodes a preview frame), g() builds. */
public class aly {
    private static final aly DEFAULTS = new aly(false);
    public final boolean decodePreviewFrame;

    private aly(boolean decodePreviewFrame) {
        this.decodePreviewFrame = decodePreviewFrame;
    }

    /** The default options. */
    public static aly a() {
        return DEFAULTS;
    }

    public static Builder b() {
        return new Builder();
    }

    public static class Builder {
        private boolean previewFrame;

        public Builder a(boolean decodePreviewFrame) {
            this.previewFrame = decodePreviewFrame;
            return this;
        }

        public aly g() {
            return new aly(previewFrame);
        }
    }
}
