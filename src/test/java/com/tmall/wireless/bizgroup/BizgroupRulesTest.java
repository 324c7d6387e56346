/*
 * Unit checks on the bizgroup helpers, with no screen involved. The countdown test runs against a
 * real timer thread and waits on a latch and on bounded main-looper idles; destroy in finally
 * stops that thread even when an assert fails. The other tests are plain calls: pager position
 * mapping, parsing a topic JSON object into a topic card and item cards, and the filter class
 * BaseFilter.create picks for each effect.
 */
package com.tmall.wireless.bizgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.bizgroup.filter.EffectType;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseFilter;
import unnamed.BlurFilter;
import unnamed.CountdownManager;
import unnamed.HueSelectFilter;
import unnamed.InfinitePagerAdapter;
import unnamed.LumaCurveFilter;
import unnamed.PassThroughFilter;
import unnamed.TopicSection;

/** The rules the bizgroup screens rest on: snap-up countdown, album paging, image filters. */
@RunWith(RobolectricTestRunner.class)
public class BizgroupRulesTest {

    @Test
    public void countdownShowsTimeLeftAndCallsBackWhenItEnds() throws Exception {
        CountdownManager timer = new CountdownManager();
        try {
            countDown(timer);
        } finally {
            // stops the timer thread
            timer.destroy();
        }
    }

    private static void countDown(CountdownManager timer) throws Exception {
        // Deadlines are built from the timer's own clock, so the offsets below are measured
        // against the time it compares with.
        long now = timer.currentTime();
        final CountDownLatch ended = new CountDownLatch(1);
        CountdownManager.FinishCallback callback = new CountdownManager.FinishCallback() {
            @Override
            public void onFinish() {
                ended.countDown();
            }
        };
        // less than a second left: refused, nothing to count down
        assertFalse(timer.registerCallback(now + 500, callback));
        // A countdown of 1.5 s is accepted; the latch opens when the timer calls onFinish.
        assertTrue(timer.registerCallback(now + 1500, callback));
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // 90061000 ms is 86400 + 3600 + 61 s, that is 1 day, 1 hour, 1 minute and 1 second. Once a
        // couple of seconds pass, the minute reads 0, so the final check accepts 1 or 0.
        timer.bindCountdown(view, "ends in ", now + 90061000L);
        // the first tick comes after a second; the 1.5 s countdown then has under a second left
        assertTrue(ended.await(3, TimeUnit.SECONDS));
        // each tick hands the new texts to the main thread after the callbacks; a view bound
        // during a tick gets its text on the next one
        for (int i = 0; i < 120 && !view.getText().toString().matches("ends in 1天1小时\\d+分\\d+秒"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The regex is checked again after the loop, so a timeout fails with the last text in the
        // message.
        assertTrue(view.getText().toString(), view.getText().toString().matches("ends in 1天1小时[01]分\\d+秒"));
    }

    @Test
    public void loopPagerMapsVirtualPagesOntoRealOnes() {
        InfinitePagerAdapter loop = new InfinitePagerAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // 3 real pages times 80, plus 4, gives 244 virtual pages.
        assertEquals(3 * 80 + 4, loop.getCount());
        // Real = (virtual − 2) mod 3 fits every value here: 0 → 1, 2 → 0, 5 → 0, and real 0 maps
        // back to virtual 2.
        assertEquals(1, loop.toRealPosition(0));
        assertEquals(0, loop.toRealPosition(2));
        assertEquals(0, loop.toRealPosition(5));
        assertEquals(2, loop.toVirtualPosition(0));
    }

    @Test
    public void albumPagesCountTheTopicAndItsItemsAndNameTheNextAlbum() throws Exception {
        TopicSection last = new TopicSection(new JSONObject(
                "{\"topicContentId\":\"7\",\"albumTitle\":\"Kitchen\",\"nextTopicContentId\":\"\","
                        + "\"items\":[{\"itemId\":\"1\",\"title\":\"Pan\"},{\"itemId\":\"2\",\"title\":\"Pot\"}]}"));
        // The topic counts as page 1, so two items make totalNum 3. The items are numbered 2 and
        // 3, and each carries the topic's id as albumId.
        assertEquals(3, last.topic.totalNum);
        assertEquals(2, last.items.size());
        assertEquals(2, last.items.get(0).currentIndex);
        assertEquals(3, last.items.get(1).currentIndex);
        assertEquals(3, last.items.get(1).totalNum);
        assertEquals("7", last.items.get(1).albumId);
        // no next album id: album paging ends here
        assertEquals("", last.topic.nextTopicContentId);
        // Without an items array, items stays null rather than empty, and the topic counts only
        // itself.
        TopicSection empty = new TopicSection(new JSONObject("{\"topicContentId\":\"8\",\"nextTopicContentId\":\"9\"}"));
        assertNull(empty.items);
        assertEquals(1, empty.topic.totalNum);
        assertEquals("9", empty.topic.nextTopicContentId);
    }

    @Test
    public void eachEffectGetsItsFilter() {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // Each effect type maps to its own filter class.
        assertTrue(BaseFilter.create(res, EffectType.NORMAL) instanceof PassThroughFilter);
        assertTrue(BaseFilter.create(res, EffectType.GAUSSIAN_BLUR) instanceof BlurFilter);
        assertTrue(BaseFilter.create(res, EffectType.GRAY) instanceof LumaCurveFilter);
        assertTrue(BaseFilter.create(res, EffectType.BLUE_ONLY) instanceof HueSelectFilter);
    }
}
