/*
 * Checks under Robolectric that a listener registered on the receiver gets a
 * window-visible-changed broadcast only when the tab really changes. The listener writes each
 * change it gets into a list as "from->to". Two broadcasts go out, one with a change and one
 * without. The main looper is then drained so that queued deliveries run before the list is
 * checked.
 */
package com.tmall.wireless.module;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab-change broadcast: a registered listener hears each change of tab, and nothing when the
 * tab stays.
 */
@RunWith(RobolectricTestRunner.class)
public class TMWindowVisiableChangedBroadCastReceiverTest {

    @Test
    public void tabChangeReachesTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        final List<String> changes = new ArrayList<String>();
        // Registration goes through the receiver's static register with the application context,
        // so the broadcasts below reach it through that context.
        TMWindowVisiableChangedBroadCastReceiver.register(context,
                new TMWindowVisiableChangedBroadCastReceiver.TabChangeListener() {
                    @Override
                    public void onTabChanged(int from, int to) {
                        // Each change becomes one string, for example 0 and 3 give "0->3", so
                        // order and values can be checked with one comparison.
                        changes.add(from + "->" + to);
                    }
                });
        Intent intent = new Intent("com.tmall.wireless.WindowVisiableChanged");
        intent.putExtra("original_id", 0);
        intent.putExtra("current_id", 3);
        context.sendBroadcast(intent);
        // Both ids are 2, so this broadcast carries no change; a count of one below shows the
        // receiver drops it.
        Intent same = new Intent("com.tmall.wireless.WindowVisiableChanged");
        same.putExtra("original_id", 2);
        same.putExtra("current_id", 2);
        context.sendBroadcast(same);
        // Broadcasts are delivered on the main looper; without draining it, the list could still
        // be empty when it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, changes.size());
        assertEquals("0->3", changes.get(0));
    }
}
