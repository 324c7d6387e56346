/*
 * Drives pull-to-refresh list views with synthetic touch gestures under Robolectric, then checks
 * which refresh callbacks fired and how the header moved. setUp inflates the screen into a fixed
 * 480x800 activity, fills the list with 30 tall rows and logs each listener callback as a tag in
 * the shared calls list. layout forces a measure and layout pass and drains the main looper, so
 * every gesture lands on views that already have bounds. drag turns a start and end y into a down,
 * ten evenly spaced moves and an up. The first test runs its refresh and no-refresh cases in order
 * on one view; the second times how a released header shrinks.
 */
package com.handmark.pulltorefresh.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.jaldano.wireless.carcommon.ui.widget.listview.PullListView;
import com.tmall.wireless.R;
import com.tmall.wireless.ui.widget.TMListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull to refresh on the list of the life master tag screen's layout: a pull from the top past the
 * header calls the listener's pull-down, a short pull, a scrolled list or a disabled view does
 * not, and completing the refresh hides the header. The car module's bouncing list gives a
 * pulled header back a pixel a step once released.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

    /**
     * Each callback appends "down" or "up", and tests compare the list's toString, so "[]" means
     * no refresh and "[down]" means exactly one pull-down; JUnit makes a new instance per test, so
     * the list starts empty.
     */
    private final List<String> calls = new ArrayList<String>();
    /**
     * Kept so a test can re-run layout on the whole tree after changing the list's selection.
     */
    private View root;

    private TMPullToRefreshListView setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = LayoutInflater.from(activity).inflate(R.layout.tm_bizgroup_activity_lifemaster_tag, null);
        // These layout params match the exact 480x800 measure specs that layout uses below.
        activity.setContentView(root, new FrameLayout.LayoutParams(480, 800));
        TMPullToRefreshListView ptr = (TMPullToRefreshListView) root.findViewById(
                R.id.tm_bizgroup_activity_lifemaster_tag_listview);
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < 30; i++) {
            items.add("item " + i);
        }
        ptr.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // 30 rows of at least 100 px give about 3000 px of content, well over the 800 px
                // window, so selecting row 20 really moves the list away from its start.
                v.setMinimumHeight(100);
                return v;
            }
        });
        // The two-way listener lets tests tell a pull-down from a pull-up by the tag each one
        // logs.
        ptr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<TMListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<TMListView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<TMListView> refreshView) {
                calls.add("up");
            }
        });
        // Without this pass the views would have no size and no posted work would have run before
        // the first drag.
        layout(root);
        return ptr;
    }

    /**
     * Measures exactly 480x800, places the tree at the origin, then runs every task queued on the
     * paused main looper.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * All events share the down time t and x = 100, and event times advance 10 ms per step.
     * Example: drag(v, 100, 700) moves through y = 160, 220, ... 700 in 60 px steps, and drag(v,
     * 100, 130) moves 3 px a step.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // At i = 10 the factor is exactly 1, so the last move already sits at toY and the up
            // adds no further distance.
            float y = fromY + (toY - fromY) * i / 10f;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullingTheTopPastTheHeaderRefreshes() {
        TMPullToRefreshListView ptr = setUp();
        // A 30 px pull is expected to stay under the distance the view needs before it refreshes.
        drag(ptr, 100, 130);
        assertEquals("a short pull does not refresh", "[]", calls.toString());
        assertFalse(ptr.isRefreshing());

        // A 600 px pull from the top goes far past the header and must call onPullDownToRefresh
        // once.
        drag(ptr, 100, 700);
        assertEquals("[down]", calls.toString());
        assertTrue(ptr.isRefreshing());
        // A negative scrollY means the view is scrolled up to show the header above the list.
        assertTrue("the header shows", ptr.getScrollY() < 0);

        ptr.onRefreshComplete();
        assertFalse(ptr.isRefreshing());
        // The header is expected to be hidden right after completion, with no extra looper idling.
        assertEquals(0, ptr.getScrollY());

        // a scrolled list is not at its start: the drag scrolls it instead
        ptr.getRefreshableView().setSelection(20);
        // The new selection only takes effect on the next layout pass, which has to run before the
        // drag.
        layout(root);
        drag(ptr, 100, 700);
        // Still one entry: the drag scrolled the list and logged no second "down".
        assertEquals("[down]", calls.toString());

        // The list goes back to its top after the mode change, so only the DISABLED mode can
        // explain why no refresh follows.
        ptr.setMode(PullToRefreshBase.Mode.DISABLED);
        ptr.getRefreshableView().setSelection(0);
        layout(root);
        drag(ptr, 100, 700);
        assertEquals("[down]", calls.toString());
    }

    @Test
    public void pullListHeaderShrinksAtItsPaceAfterRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with a null attribute set rather than inflated.
        PullListView list = new PullListView(activity, null);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        layout(list);
        // The test treats the list's first child as the pull header.
        View header = list.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A 100 px finger move from y = 100 to 200 is expected to set the header height to 60 px.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, header.getLayoutParams().height);

        // the header goes back one pixel a step, a step each 0.7 ms: 60 px take over 41 ms
        long start = System.nanoTime();
        // The clock starts before the up event, so the time counted covers the whole shrink.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        // Spins until the header is gone, running one queued main-looper task at a time. Because
        // real time passes between tasks, the test measures the delay the view puts between steps.
        while (header.getLayoutParams().height > 0) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The integer division truncates to whole milliseconds.
        long ms = (System.nanoTime() - start) / 1000000;
        // 60 steps of 0.7 ms come to 42 ms; the bound of 41 leaves room for the truncation above.
        assertTrue("back in " + ms + " ms", ms >= 41);
    }
}
