/*
 * Decodes a whole byte array through BitmapFactory. Availability is always reported as true, since
 * nothing native is checked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes WebP image data for WebpBitmapHelper once its native library is loaded; the platform's
 * bitmap decoder reads WebP, so decoding goes through it.
 */
public class WebpDecoder {

    public static boolean isAvailable() {
        return true;
    }

    /** The decoded bitmap, or null when the data is not an image. */
    public static Bitmap decode(byte[] data) {
        // Null input returns null before BitmapFactory is reached, matching the null that
        // BitmapFactory gives for data it cannot decode.
        if (data == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
