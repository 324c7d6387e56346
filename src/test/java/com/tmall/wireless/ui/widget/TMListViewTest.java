/*
 * Exercises the load-more footer of the list held in the pull-to-refresh view of the real
 * tag-screen layout. Each step moves the selection, re-runs layout through the helper and then
 * counts how often the load-more listener fired, so the counts rely on layout driving the scroll
 * callbacks. The calls startLoading, stopLoading and finishLoad follow one page request's course,
 * and each leaves the footer text in a different state.
 */
package com.tmall.wireless.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.TMPullToRefreshListView;
import com.tmall.wireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceIds3;

/**
 * The list with the load-more footer, as the life master tag screen's layout holds it: reaching
 * the end asks for the next page once, the footer shows loading, then the retry or the end.
 */
@RunWith(RobolectricTestRunner.class)
public class TMListViewTest {

    /**
     * A new activity is built for each test method, since JUnit makes a new instance per test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Exact 480x800 specs make the 30 rows overflow the screen, so there is a real end to scroll
     * to.
     */
    private static void layout(View v) throws InterruptedException {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        // Two idle rounds let posted scroll and footer work run before the caller asserts.
        idle(2);
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listLoadsMoreAtItsEnd() throws Exception {
        View root = LayoutInflater.from(activity).inflate(R.layout.tm_bizgroup_activity_lifemaster_tag, null);
        activity.setContentView(root, new FrameLayout.LayoutParams(480, 800));
        TMListView list = ((TMPullToRefreshListView) root.findViewById(
                R.id.tm_bizgroup_activity_lifemaster_tag_listview)).getRefreshableView();
        final int[] loads = {0};
        list.setupLoadMore(activity, new TMListView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < 30; i++) {
            items.add("item " + i);
        }
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Each row is at least 100 px tall, so the 30 rows are about 3000 px and only
                // about 8 fit in 800.
                v.setMinimumHeight(100);
                return v;
            }
        });
        // Called before the first layout. The assertion below shows the listener is still not
        // called while the top of the list is shown.
        list.startLoading();
        layout(root);
        assertEquals("no load at the top", 0, loads[0]);

        // Selecting the last row, index 29, brings the end into view, and after layout the
        // listener is called once.
        list.setSelection(29);
        layout(root);
        assertEquals("the end asks for the next page", 1, loads[0]);
        // The footer's text view is found by id inside the list, so the footer is a child of the
        // list view.
        TextView footerText = (TextView) list.findViewById(ResourceIds3.IdRes.list_getmore_foot_tv);
        assertNotNull(footerText);
        assertEquals("\u73a9\u547d\u52a0\u8f7d\u4e2d", footerText.getText().toString());
        // Moving back one row and laying out again still shows the end, yet the count stays at 1
        // while a load is under way.
        list.setSelection(28);
        layout(root);
        assertEquals("only once while loading", 1, loads[0]);

        // The footer text changes with no layout or idle before the check, so stopLoading updates
        // it directly.
        list.stopLoading();
        assertEquals("\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a", footerText.getText().toString());
        // The click goes to the footer container, not its text view, and that click is what raises
        // the count to 2.
        list.findViewById(ResourceIds3.IdRes.list_getmore_foot).performClick();
        assertEquals("tapping the failed footer retries", 2, loads[0]);

        list.finishLoad(true);
        // The end-state text is checked only after three idle rounds, so it may be applied through
        // posted work.
        idle(3);
        assertEquals("\u55b5\uff0c\u5df2\u7ecf\u770b\u5230\u6700\u540e\u5566", footerText.getText().toString());
    }
}
