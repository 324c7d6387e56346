/*
 * Adapts a callback interface that uses only Object to the platform's AccessibilityNodeProvider.
 * Each override forwards its arguments unchanged and casts the callback's answer back to the
 * platform type.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * The platform accessibility node provider NodeProviderCompat makes from API 19 on: like
 * NodeProviderFactory's, plus findFocus. Each callback's answer is handed to the platform as is.
 */
class KitKatBridge {

    interface KitKatCallback {
        boolean performAction(int virtualViewId, int action, Bundle arguments);

        List<Object> findNodeInfosByText(String text, int virtualViewId);

        Object createNodeInfo(int virtualViewId);

        Object findFocus(int focus);
    }

    /**
     * Builds a new provider on every call; the provider keeps the callback for its whole life.
     */
    public static Object createProvider(final KitKatCallback callback) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                // The callback must return an AccessibilityNodeInfo or null; any other object
                // fails here with a ClassCastException inside the platform's call.
                return (AccessibilityNodeInfo) callback.createNodeInfo(virtualViewId);
            }

            @Override
            @SuppressWarnings("unchecked")
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
                // The double cast goes through the raw List type, so element types are not checked
                // here, and a wrong element surfaces only when the platform reads the list.
                return (List<AccessibilityNodeInfo>) (List) callback.findNodeInfosByText(text, virtualViewId);
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                return callback.performAction(virtualViewId, action, arguments);
            }

            @Override
            public AccessibilityNodeInfo findFocus(int focus) {
                // focus is the kind of focus the platform asks for (input or accessibility), and
                // the answer must be a node or null, as in createNodeInfo.
                return (AccessibilityNodeInfo) callback.findFocus(focus);
            }
        };
    }
}
