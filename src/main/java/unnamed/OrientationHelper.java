package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives one API over the horizontal (0) or vertical (1) axis of a layout manager. The constructor
 * is private, so only the factories below create instances.
 */
public abstract class OrientationHelper {
    protected final RecyclerView.LayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE marks that a() has not been called yet.
     */
    private int b = Integer.MIN_VALUE;

    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int d();

    public abstract int e();

    public abstract int f();

    public abstract void a(int amount);

    public abstract int c();

    public abstract int c(View view);

    public abstract int d(View view);

    public abstract int b(View view);

    public abstract int a(View view);

    public abstract int g();

    /**
     * 记录当前 f() 的值
     */
    public void a() {
        // Example: if f() is 1040 here and 1000 later, b() returns -40.
        b = f();
    }

    /**
     * 返回 f() 相对上次 a() 记录值的变化量，尚未记录时返回 0
     *
     * @return int
     */
    public int b() {
        // Returns 0 until a() has recorded a value.
        return Integer.MIN_VALUE == b ? 0 : f() - b;
    }


    /**
     * 根据orientation创建具体的实例，0 和 1 以外的值抛出异常
     *
     * @param layoutManager
     * @param orientation   the desire Orientation
     */
    public static OrientationHelper a(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return a(layoutManager);
            case 1:
                return b(layoutManager);
        }

        throw new IllegalArgumentException("invalid orientation");
    }

    /**
     * @param layoutManager
     * @return an instance of OrientationHelper
     */
    public static OrientationHelper a(RecyclerView.LayoutManager layoutManager) {
        // Orientation 0. b(View) adds only the right margin and a(View) subtracts only the left,
        // so both include the margin on the outer edge.
        return new OrientationHelper(layoutManager) {
            @Override
            public int d() {
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            }

            @Override
            public int e() {
                return layoutManager.getWidth();
            }

            @Override
            public int f() {
                // Example: s()=1080, u()=16, w()=24 gives 1040.
                return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
            }

            @Override
            public void a(int amount) {
                layoutManager.offsetChildrenHorizontal(amount);
            }

            @Override
            public int c() {
                return layoutManager.getPaddingLeft();
            }

            @Override
            public int d(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // d(View) uses f(view) with top/bottom margins and c(View) uses e(view) with
                // left/right margins. The helper for orientation 1 swaps the two.
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int c(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int b(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedRight(view) + params.rightMargin;
            }

            @Override
            public int a(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedLeft(view) - params.leftMargin;
            }

            @Override
            public int g() {
                return layoutManager.getPaddingRight();
            }
        };
    }

    /**
     * @param layoutManager
     * @return an instance of OrientationHelper
     */
    public static OrientationHelper b(RecyclerView.LayoutManager layoutManager) {
        // Orientation 1 mirrors the helper above, using t/v/x and the top/bottom margins in place
        // of s/u/w and left/right.
        return new OrientationHelper(layoutManager) {
            @Override
            public int d() {
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
            }

            @Override
            public int e() {
                return layoutManager.getHeight();
            }

            @Override
            public int f() {
                // Example: t()=1920, v()=48, x()=48 gives 1824.
                return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
            }

            @Override
            public void a(int amount) {
                layoutManager.offsetChildrenVertical(amount);
            }

            @Override
            public int c() {
                return layoutManager.getPaddingTop();
            }

            @Override
            public int d(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            }

            @Override
            public int c(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            }

            @Override
            public int b(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedBottom(view) + params.bottomMargin;
            }

            @Override
            public int a(View view) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedTop(view) - params.topMargin;
            }

            @Override
            public int g() {
                return layoutManager.getPaddingBottom();
            }
        };
    }
}
