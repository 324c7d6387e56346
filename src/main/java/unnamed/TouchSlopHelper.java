/*
 * Returns the paging touch slop in pixels, scaled for the device's density.
 */
package unnamed;

import android.view.ViewConfiguration;

/** The paging touch slop that ViewConfigurationCompat hands out from API 8 on. */
class TouchSlopHelper {

    static int getTouchSlop(ViewConfiguration config) {
        return config.getScaledPagingTouchSlop();
    }
}
