/*
 * Every method takes the layout state and the first and last laid-out children. Each returns item
 * counts when mSmoothScrollbarEnabled is false, and pixel estimates when it is true; the estimates
 * assume every item is as large as the average visible item. All three return 0 when there are no
 * children, no items or a missing child. For a given flag, offset, extent and range share the same
 * units, so they can be compared.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 根据首尾可见子 View 计算 RecyclerView 滚动条的偏移、范围和总长度。
 */
public class RecyclerScrollUtil {

    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager mLayoutManager, boolean mSmoothScrollbarEnabled, boolean mShouldReverseLayout) {
        if (mLayoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        // Min and max make the result independent of which child comes first in layout order.
        final int minPosition = Math.min(mLayoutManager.getPosition(startChild), mLayoutManager.getPosition(endChild));
        final int maxPosition = Math.max(mLayoutManager.getPosition(startChild), mLayoutManager.getPosition(endChild));
        // Counts the items before the visible window, from the adapter's end when the layout is
        // reversed. Example: 100 items with positions 10 to 14 visible give max(0, 10 - 1) = 9
        // forward and 100 - 14 - 1 = 85 reversed.
        final int itemsBefore = mShouldReverseLayout
                ? Math.max(0, state.getItemCount() - maxPosition - 1)
                : Math.max(0, minPosition - 1);
        if (!mSmoothScrollbarEnabled) {
            return itemsBefore;
        }
        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
        final int itemRange = Math.abs(mLayoutManager.getPosition(startChild)
                - mLayoutManager.getPosition(endChild)) + 1;
        // Example: 500 px laid out over 5 items gives 100 px per item.
        final float avgSizePerRow = (float) laidOutArea / itemRange;

        // Adds how far the first child reaches past the start padding: with 9 items before, 100 px
        // each, padding 0 and a first child starting at -30, the result is 900 + 30 = 930.
        return Math.round(itemsBefore * avgSizePerRow + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager mLayoutManager, boolean mSmoothScrollbarEnabled) {
        if (mLayoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!mSmoothScrollbarEnabled) {
            // Without smoothing, the extent is the number of visible items, e.g. positions 10 to
            // 14 give 5.
            return Math.abs(mLayoutManager.getPosition(startChild)
                    - mLayoutManager.getPosition(endChild)) + 1;
        }
        // The span can exceed the viewport when the edge children are partly off screen, so it is
        // capped at the space inside the padding.
        final int extend = orientation.getDecoratedEnd(endChild)
                - orientation.getDecoratedStart(startChild);
        return Math.min(orientation.getTotalSpace(), extend);
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager mLayoutManager, boolean mSmoothScrollbarEnabled) {
        if (mLayoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!mSmoothScrollbarEnabled) {
            return state.getItemCount();
        }

        // smooth, extrapolate the scroll range.
        final int laidOutArea = orientation.getDecoratedEnd(endChild)
                - orientation.getDecoratedStart(startChild);
        final int laidOutRange = Math.abs(mLayoutManager.getPosition(startChild)
                - mLayoutManager.getPosition(endChild)) + 1;
        // Extrapolates the average visible item size over all items: 500 px over 5 items with 100
        // items gives 10000.
        return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
    }
}
