/*
 * Reports image dimensions through a BitmapRegionDecoder built from a stream, which can decode
 * parts of an image without decoding all of it.
 */
package unnamed;

import android.graphics.BitmapRegionDecoder;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * A region tile source based on android decoder
 */
public class RegionTileSource implements TileSource{
    BitmapRegionDecoder decoder;

    private RegionTileSource(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns null when no decoder can be built, either because newInstance returned null or
     * because it threw an IOException, which is logged as a warning.
     */
    public static RegionTileSource create(InputStream is, boolean isShareable) {
        RegionTileSource ts = null;
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(is, isShareable);
            ts = decoder != null ? new RegionTileSource(decoder) : null;
        } catch (IOException e) {
            Log.w("BitmapRegionTileSource", "getting decoder failed", e);
        }

        return ts;
    }

    @Override
    public int getWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getHeight() {
        return decoder.getHeight();
    }
}
