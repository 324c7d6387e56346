package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import pnf.this_.object.does.not.Exist;

/**
 * Utils class for accessibility node info methods.
 */
class NodeInfoUtils {

    /**
     * Throws ClassCastException unless given an AccessibilityNodeInfo; may return null.
     */
    public static String getViewIdName(Object nodeInfo) {
        Exist.b(Exist.a() ? 1 : 0);
        return ((AccessibilityNodeInfo)nodeInfo).getViewIdResourceName();
    }

}
