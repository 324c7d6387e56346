/*
 * Per-url holder. The manager sets the loaded drawable, which is linked back to this loader, and
 * binders read it either as it is or converted. The converted copy is cached until the drawable or
 * the convertor changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The loader ("image handler") of one picture url in AdClientManager: holds the picture once it is
 * loaded, counts the binders using it, and keeps the converted version a binder asked for.
 */
public class ImageLoader {

    private final String url;
    private final int cachePolicy;
    private String groupName;
    private RecyclableBitmapDrawable drawable;
    private Drawable converted;
    private DrawableConvertor convertedWith;
    /**
     * Package-private count of binders using this loader, maintained by code in this package.
     */
    int refCount;

    public ImageLoader(String url, int cachePolicy) {
        this.url = url;
        this.cachePolicy = cachePolicy;
    }

    public String getUrl() {
        return url;
    }

    public int getCachePolicy() {
        return cachePolicy;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    void setDrawable(RecyclableBitmapDrawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setImageLoader(this);
        }
        // A new picture makes the old conversion stale, so the cached copy is dropped.
        converted = null;
        convertedWith = null;
    }

    /** The loaded picture, or null while it is not loaded. */
    public Drawable getDrawable() {
        return drawable;
    }

    public Drawable getConvertedDrawable(DrawableConvertor convertor) {
        if (drawable == null || convertor == null) {
            // Without a picture or a convertor, the plain drawable comes back, which may be null.
            return drawable;
        }
        // The cache is checked by identity and holds only the last convertor. Calling twice with A
        // converts once; switching to B converts again; going back to A converts once more.
        if (converted == null || convertedWith != convertor) {
            converted = convertor.convert(drawable);
            convertedWith = convertor;
        }
        return converted;
    }
}
