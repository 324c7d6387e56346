/*
 * Lazy process-wide singleton that collects views given a drawable. On clearCache it sets the
 * image of each view still alive to null and forgets them all; enabled is a flag callers set and
 * read.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Remembers which image view shows which drawable, so a page can let go of all of them at once
 * when it closes.
 */
public class ImageRecycleHelper {
    private static ImageRecycleHelper instance;

    /**
     * Weak references let views be collected even if a page goes without clearing; collected ones
     * are skipped at clear time.
     */
    private final List<WeakReference<ImageView>> views = new ArrayList<WeakReference<ImageView>>();
    private boolean enabled;

    public static synchronized ImageRecycleHelper getInstance() {
        if (instance == null) {
            instance = new ImageRecycleHelper();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void bindDrawable(Drawable drawable, ImageView imageView) {
        // Only the view is remembered; the drawable just has to be non-null for the view to be
        // recorded.
        if (drawable != null && imageView != null) {
            views.add(new WeakReference<ImageView>(imageView));
        }
    }

    /** Takes the drawables off every remembered view. */
    public void clearCache() {
        for (WeakReference<ImageView> ref : views) {
            ImageView v = ref.get();
            if (v != null) {
                v.setImageDrawable(null);
            }
        }
        // Emptied after the pass, so each recorded view is cleared at most once per binding.
        views.clear();
    }
}
