/*
 * A decoder plugin: accept screens the data and key, and decodeBitmap decodes them.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapHandler {

    boolean accept(byte[] data, String key);

    Bitmap decodeBitmap(byte[] data, String key);

}
