/*
 * Defines four focus hooks for a view feature. The three-argument pair mirrors onFocusChanged
 * (gain, direction, previous rectangle), and the one-argument pair mirrors onWindowFocusChanged.
 */
package unnamed;

import android.graphics.Rect;

/** Focus hooks of a view feature: before and after onFocusChanged / onWindowFocusChanged. */
public interface OverlayStateListener {

    void onVisibilityChangedAt(boolean gainFocus, int direction, Rect previouslyFocusedRect);

    void onEnabledChangedAt(boolean gainFocus, int direction, Rect previouslyFocusedRect);

    void onVisibilityChanged(boolean hasWindowFocus);

    void onEnabledChanged(boolean hasWindowFocus);
}
