/*
 * Wraps a decoded bitmap and reports its size; decode reads the whole stream with BitmapFactory
 * and returns null instead of a source when decoding fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapTileSource implements TileSource {
    Bitmap bitmap;

    private BitmapTileSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static BitmapTileSource decode(InputStream is) {
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        return bitmap != null ? new BitmapTileSource(bitmap) : null;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
