/*
 * Picks a decoder for raw image bytes: each handler in the shared list is asked in turn whether it
 * accepts the data and key, and the first one that does decodes it. If none accepts, the default
 * decoder runs. Either way, the decode time in milliseconds goes to NetSpeedStat.
 */
package unnamed;

import android.graphics.Bitmap;
import android.taobao.apirequest.NetSpeedStat;

import java.util.ArrayList;

/**
 * Decodes bitmaps with the first registered handler that accepts the data,
 * falling back to the default decoder. Decoding time is reported to NetSpeedStat.
 */
public class BitmapDecoderChain {

	static ArrayList<BitmapHandler> handlers = new ArrayList<BitmapHandler>();

    public static Bitmap decode(byte[] data, String key) {
        Bitmap b = null;
        Object[] array = null;
        long cost = -1;
        // The list is copied under the lock, so handlers are asked and run without holding it.
        synchronized (handlers) {
            array = handlers.toArray();
        }
        for (int i = 0; i < array.length; ++i) {
            BitmapHandler h = (BitmapHandler) array[i];
            if (h.accept(data, key)) {
                cost = System.currentTimeMillis();
                b = h.decodeBitmap(data, key);
                cost = System.currentTimeMillis() - cost;
                NetSpeedStat.instance().onBitmapEnd(cost);
                // A null bitmap from an accepting handler is returned as is, and the default
                // decoder is not tried.
                return b;
            }
        }
        cost = System.currentTimeMillis();
        b = DefaultBitmapDecoder.decode(data);
        cost = System.currentTimeMillis() - cost;
        NetSpeedStat.instance().onBitmapEnd(cost);
        return b;
    }

    public static boolean canDecode(byte[] data, String key) {
        synchronized (handlers) {
            for (int i = 0; i < handlers.size(); ++i) {
                BitmapHandler h = handlers.get(i);
                if (h.accept(data, key)) {
                    return true;
                }
            }
        }
        return false;
    }
}
