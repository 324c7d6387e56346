/*
 * Custom view that sizes and draws one dot per adapter page and listens to the pager itself:
 * selecting a page repaints, and a scroll-state change re-measures.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled in. It follows the
 * pager once setViewPager has been called.
 */
public class ViewPagerIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager pager;
    private int current;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    /**
     * Unregisters from any previous pager first, so an old pager no longer moves these dots;
     * viewPager must not be null.
     */
    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int count() {
        // Zero dots without a pager or adapter, so the view then measures to its padding only.
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // Example at density 2: radius 6 px, gap 16 px; three dots need 3×12 + 2×16 = 68 px plus
        // padding.
        int width = (int) (n * 2 * radius + Math.max(0, n - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < n; i++) {
            // Centres step by one diameter plus gap: 6, 34 and 62 px from the left padding in that
            // example.
            float cx = getPaddingLeft() + radius + i * (2 * radius + gap);
            // The current dot is opaque white; the others are white at alpha 0x88.
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Re-measures because the page count is read only in onMeasure and onDraw, so a changed
        // adapter size shows after the next scroll.
        requestLayout();
    }
}
