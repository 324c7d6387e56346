package com.handmark.pulltorefresh.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull to refresh on the scroll view: a pull from the top past the header calls the listener's
 * pull-down, a short pull or a scrolled view does not, and completing the refresh hides the header.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

    private final List<String> calls = new ArrayList<String>();

    private PullToRefreshScrollView setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullToRefreshScrollView ptr = new PullToRefreshScrollView(activity, null);
        TextView content = new TextView(activity);
        content.setHeight(2000);
        ptr.getRefreshableView().addView(content);
        activity.setContentView(ptr, new FrameLayout.LayoutParams(480, 800));
        ptr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                calls.add("up");
            }
        });
        ptr.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ptr.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        return ptr;
    }

    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10f;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullingTheTopPastTheHeaderRefreshes() {
        PullToRefreshScrollView ptr = setUp();
        drag(ptr, 100, 130);
        assertEquals("a short pull does not refresh", "[]", calls.toString());
        assertFalse(ptr.isRefreshing());

        drag(ptr, 100, 700);
        assertEquals("[down]", calls.toString());
        assertTrue(ptr.isRefreshing());
        assertTrue("the header shows", ptr.getScrollY() < 0);

        ptr.onRefreshComplete();
        assertFalse(ptr.isRefreshing());
        assertEquals(0, ptr.getScrollY());

        // a scrolled view is not at its start: the drag scrolls it instead
        ptr.getRefreshableView().scrollTo(0, 300);
        drag(ptr, 100, 700);
        assertEquals("[down]", calls.toString());

        ptr.setMode(PullToRefreshBase.Mode.DISABLED);
        ptr.getRefreshableView().scrollTo(0, 0);
        drag(ptr, 100, 700);
        assertEquals("[down]", calls.toString());
    }
}
