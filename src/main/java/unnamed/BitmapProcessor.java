package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * The returned drawable replaces the event's drawable. If this throws, the original is kept.
 */
public interface BitmapProcessor {

    /**transforms the given drawable
     *
     * @param bitmapDrawable is the drawable to transform
     */
    public BitmapDrawable transform(BitmapDrawable bitmapDrawable);
}
