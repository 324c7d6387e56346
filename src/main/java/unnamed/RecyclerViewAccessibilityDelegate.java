/*
 * Routes accessibility queries for a RecyclerView and its item views to the view's current layout
 * manager. For both the list and each item, the default handling runs first. Then node info is
 * filled in, or an action the default did not consume is passed on, to the layout manager if one
 * is attached. With no layout manager, unhandled actions return false and nothing is added to the
 * node info.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * The AccessibilityDelegate used by RecyclerView. 
 */
public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    final RecyclerView recyclerView;
    /**
     * One delegate shared by all item views; it reads the layout manager at each call, so swapping
     * the layout manager needs no new delegate.
     */
    final AccessibilityDelegateCompat itemDelegate = new AccessibilityDelegateCompat() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(host, info);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (super.performAccessibilityAction(host, action, args)) {
                return true;
            }
            if (recyclerView.getLayoutManager() != null) {
                return recyclerView.getLayoutManager().performAccessibilityActionForItem(host,
                        action, args);
            }
            return false;
        }
    };

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (recyclerView.getLayoutManager() != null) {
            return recyclerView.getLayoutManager().performAccessibilityAction(action, args);
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The class name is set before the layout manager adds its details, so the host node
        // reports RecyclerView's name even when the host is a subclass.
        info.setClassName(RecyclerView.class.getName());
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(info);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(RecyclerView.class.getName());
        // Uses the event's host rather than the stored recyclerView, and skips the layout manager
        // step when the host is not a RecyclerView.
        if (host instanceof RecyclerView) {
            final RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                rv.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    /**
     * Gets the AccessibilityDelegate for an item view, {@link #itemDelegate}.
     *
     * @return the AccessibilityDelegate for an item view.
     */
    public AccessibilityDelegateCompat getItemDelegate() {
        return itemDelegate;
    }
}
