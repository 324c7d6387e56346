package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Static helpers that forward to an {@link AccessibilityNodeInfo} passed in as an Object. */
class AccessibilityNodeInfoHelper {

	/**
    * Gets whether this node is visible to the user.
    *
    * @return Whether the node is visible to the user.
    */
   public static boolean isVisibleToUser(Object info) {
    	// Every helper casts info directly, so a non-AccessibilityNodeInfo argument throws
    	// ClassCastException and null throws NullPointerException.
    	return ((AccessibilityNodeInfo) info).isVisibleToUser();
    }

   /**
    * Sets whether this node is visible to the user.
    *
    * @param info The info.
    * @param visibleToUser Whether the node is visible to the user.
    */
    public static void setVisibleToUser(Object info, boolean visibleToUser) {
    	((AccessibilityNodeInfo) info).setVisibleToUser(visibleToUser);
    }

    /**
     * Granularities is a bit mask of AccessibilityNodeInfo MOVEMENT_GRANULARITY_* flags, passed
     * through unchanged.
     */
    public static void setMovementGranularities(Object info, int granularities) {
    	((AccessibilityNodeInfo) info).setMovementGranularities(granularities);
    }

    /**
     * Gets the movement granularities of this node.
     *
     * @return The movement granularities of this node.
     */
    public static int getMovementGranularities(Object info) {
    	return ((AccessibilityNodeInfo) info).getMovementGranularities();
    }

    /**
     * Gets whether this node is accessibility focused.
     *
     * @return Whether the node is accessibility focused.
     */
    public static boolean isAccessibilityFocused(Object info) {
    	// Accessibility focus is tracked separately from input focus.
    	return ((AccessibilityNodeInfo) info).isAccessibilityFocused();
    }

    /**
     * Set whether this node is accessibility focused.
     *
     * @param info      The info.
     * @param focused   Whether this node is focused.
     */
    public static void setAccessibilityFocused(Object info, boolean focused) {
    	((AccessibilityNodeInfo) info).setAccessibilityFocused(focused);
    }

}
