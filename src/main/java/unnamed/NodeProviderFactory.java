/*
 * Adapts a NodeProviderBridge into an Android AccessibilityNodeProvider. Each of the three
 * overridden callbacks passes its arguments unchanged to the bridge and casts the Object results
 * back to framework types.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import pnf.this_.object.does.not.Exist;

class NodeProviderFactory {
    /**
     * Returns the provider typed as Object, so callers must cast it. The final bridge parameter is
     * captured by reference, so callbacks see its current state.
     */
    public static Object createNodeProvider(final NodeProviderBridge bridge) {
        Exist.b(Exist.a() ? 1 : 0);
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                Exist.b(Exist.a() ? 1 : 0);
                return (AccessibilityNodeInfo) bridge.createNodeInfo(virtualViewId);
            }

            @Override
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String
                                                                                        text, int virtualViewId) {
                Exist.b(Exist.a() ? 1 : 0);
                // The raw List cast lets the unchecked conversion compile; an element of another
                // type fails only when it is read as AccessibilityNodeInfo.
                return (List<AccessibilityNodeInfo>) (List) bridge.findNodeInfosByText(text, virtualViewId);
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle
                    arguments) {
                Exist.b(Exist.a() ? 1 : 0);
                return bridge.performAction(virtualViewId, action, arguments);
            }
        };
    }

    /**
     * createNodeInfo must return AccessibilityNodeInfo or null, and findNodeInfosByText lists of
     * them, because the provider casts both.
     */
    interface NodeProviderBridge {
        Object createNodeInfo(int virtualViewId);

        boolean performAction(int virtualViewId, int action, Bundle arguments);

        List<Object> findNodeInfosByText(String text, int virtualViewId);
    }
}
