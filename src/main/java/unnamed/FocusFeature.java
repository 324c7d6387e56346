/*
 * Feature hooks that a host view calls on either side of its own focus and window-focus callbacks,
 * passing the same arguments through.
 */
package unnamed;

import android.graphics.Rect;

/** Hooks around the host's onFocusChanged and onWindowFocusChanged. */
public interface FocusFeature {

    void beforeOnFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);

    void afterOnFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);

    void beforeOnWindowFocusChanged(boolean hasWindowFocus);

    void afterOnWindowFocusChanged(boolean hasWindowFocus);
}
