/*
 * Maps layout questions onto one axis of a RecyclerView.LayoutManager, so the same start, end,
 * size and offset calls serve either orientation. The factory returns an anonymous subclass built
 * on width, left/right padding and margins for orientation 0, or on height, top/bottom padding and
 * margins for orientation 1. onLayoutComplete and getTotalSpaceChange share lastTotalSpace: record
 * once after a layout, and later calls report how far the usable space has moved since.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class OrientationHelper {
    protected final RecyclerView.LayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE marks that onLayoutComplete() has not been called yet.
     */
    private int lastTotalSpace = Integer.MIN_VALUE;

    /**
     * Private, so instances come only from the factory methods' anonymous subclasses.
     */
    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * getStartAfterPadding and getEndAfterPadding bound the area inside the padding along the
     * axis; getEnd is the full size including the end padding.
     */
    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int amount);

    public abstract int getStartAfterPadding();

    /**
     * The Measurement methods return sizes including margins, not positions; the InOther variant
     * measures across the axis.
     */
    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndPadding();

    /**
     * 记录当前 getTotalSpace() 的值
     */
    public void onLayoutComplete() {
        // Example: if getTotalSpace() is 1040 here and 1000 later, getTotalSpaceChange()
        // returns -40.
        lastTotalSpace = getTotalSpace();
    }

    /**
     * 返回 getTotalSpace() 相对上次 onLayoutComplete() 记录值的变化量，尚未记录时返回 0
     *
     * @return int
     */
    public int getTotalSpaceChange() {
        // Returns 0 until onLayoutComplete() has recorded a value.
        return Integer.MIN_VALUE == lastTotalSpace ? 0 : getTotalSpace() - lastTotalSpace;
    }


    /**
     * 根据orientation创建具体的实例，0 和 1 以外的值抛出异常
     *
     * @param layoutManager
     * @param orientation   the desire Orientation
     */
    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case RecyclerView.HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case RecyclerView.VERTICAL:
                return createVerticalHelper(layoutManager);
        }

        throw new IllegalArgumentException("invalid orientation");
    }

    /**
     * @param layoutManager
     * @return an instance of OrientationHelper
     */
    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Orientation 0. getDecoratedEnd(View) adds only the right margin and
        // getDecoratedStart(View) subtracts only the left, so both include the margin on the
        // outer edge.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                // Example: width 1080 with right padding 24 gives 1056; subtracting
                // getStartAfterPadding from this gives getTotalSpace.
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int getEnd() {
                // Full width, including the right padding that getEndAfterPadding excludes.
                return layoutManager.getWidth();
            }

            @Override
            public int getTotalSpace() {
                // Example: getWidth()=1080, getPaddingLeft()=16, getPaddingRight()=24 gives 1040.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            @Override
            public void offsetChildren(int amount) {
                // Shifts every attached child sideways by amount; negative values move them left.
                layoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // getDecoratedMeasurementInOther(View) uses getDecoratedMeasuredHeight(view) with
                // top/bottom margins and getDecoratedMeasurement(View) uses
                // getDecoratedMeasuredWidth(view) with left/right margins. The helper for
                // orientation 1 swaps the two.
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: decorated measured width 300 with left margin 8 and right margin 12
                // gives 320.
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: decorated right 500 with right margin 12 gives 512.
                return layoutManager.getDecoratedRight(view) + params.rightMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: decorated left 200 with left margin 8 gives 192; with the end above,
                // 512 - 192 = 320, matching getDecoratedMeasurement when the decorated width is
                // 300.
                return layoutManager.getDecoratedLeft(view) - params.leftMargin;
            }

            @Override
            public int getEndPadding() {
                // Only the end-side padding; the start padding comes from getStartAfterPadding.
                return layoutManager.getPaddingRight();
            }
        };
    }

    /**
     * @param layoutManager
     * @return an instance of OrientationHelper
     */
    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Orientation 1 mirrors the helper above, using height, top/bottom paddings and the
        // top/bottom margins in place of width, left/right paddings and left/right margins.
        return new OrientationHelper(layoutManager) {
            @Override
            public int getEndAfterPadding() {
                // Example: height 1920 with bottom padding 48 gives 1872.
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int getEnd() {
                // Full height, including the bottom padding that getEndAfterPadding excludes.
                return layoutManager.getHeight();
            }

            @Override
            public int getTotalSpace() {
                // Example: getHeight()=1920, getPaddingTop()=48, getPaddingBottom()=48 gives 1824.
                return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            @Override
            public void offsetChildren(int amount) {
                // Moves every attached child up or down by amount, negative values moving them up.
                layoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int getStartAfterPadding() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int getDecoratedMeasurementInOther(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Cross-axis size: decorated measured width plus left and right margins, e.g. 300
                // + 8 + 12 = 320.
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int getDecoratedMeasurement(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: decorated measured height 200 with top margin 4 and bottom margin 6
                // gives 210.
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int getDecoratedEnd(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: decorated bottom 600 with bottom margin 6 gives 606.
                return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
            }

            @Override
            public int getDecoratedStart(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Example: decorated top 400 with top margin 4 gives 396; 606 - 396 = 210, the
                // measurement above when the decorated height is 200.
                return layoutManager.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public int getEndPadding() {
                return layoutManager.getPaddingBottom();
            }
        };
    }
}
