/*
 * Keeps the one call that needs API 14 apart, casting the stored Object to OverScroller like the
 * other adapter.
 */
package unnamed;

import android.widget.OverScroller;

/**
 * ScrollerCompat's call that needs API 14: the current velocity of the OverScroller.
 */
class ScrollerIcs {

    static float getCurrVelocity(Object scroller) {
        return ((OverScroller) scroller).getCurrVelocity();
    }
}
