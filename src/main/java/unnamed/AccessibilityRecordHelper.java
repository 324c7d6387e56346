/*
 * Static wrappers that take an untyped Object, cast it to AccessibilityRecord and forward to the
 * matching setter or factory call.
 */
package unnamed;

import android.view.accessibility.AccessibilityRecord;

class AccessibilityRecordHelper {

    public static Object obtain() {
        return AccessibilityRecord.obtain();
    }

    /**
     * An object that is not an AccessibilityRecord throws ClassCastException here and in each
     * other setter.
     */
    public static void setFromIndex(Object object, int fromIndex) {
        ((AccessibilityRecord) object).setFromIndex(fromIndex);
    }

    public static void setItemCount(Object object, int itemCount) {
        ((AccessibilityRecord) object).setItemCount(itemCount);
    }

    public static void setScrollable(Object object, boolean scrollable) {
        ((AccessibilityRecord) object).setScrollable(scrollable);
    }

    public static void setToIndex(Object object, int toIndex) {
        ((AccessibilityRecord) object).setToIndex(toIndex);
    }
}
