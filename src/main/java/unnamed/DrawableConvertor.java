/*
 * Single-method transform applied to a drawable before an image binder displays it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** Turns a loaded picture into the one an image binder shows (e.g. rounded). */
public interface DrawableConvertor {

    Drawable convert(Drawable source);
}
