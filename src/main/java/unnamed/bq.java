package unnamed;

import android.view.accessibility.AccessibilityRecord;

/**
 * PageBridge's accessibility-record calls on API 14 and later (the class keeps the short name
 * PageBridge calls it by): a record is an AccessibilityRecord.
 */
class bq {

    /** A new record. */
    static Object a() {
        return AccessibilityRecord.obtain();
    }

    /** Sets whether the record's source is scrollable. */
    static void a(Object record, boolean scrollable) {
        ((AccessibilityRecord) record).setScrollable(scrollable);
    }

    /** Sets the number of items of the record's source. */
    static void b(Object record, int itemCount) {
        ((AccessibilityRecord) record).setItemCount(itemCount);
    }

    /** Sets the index of the first visible item. */
    static void a(Object record, int fromIndex) {
        ((AccessibilityRecord) record).setFromIndex(fromIndex);
    }

    /** Sets the index of the last visible item. */
    static void c(Object record, int toIndex) {
        ((AccessibilityRecord) record).setToIndex(toIndex);
    }
}
