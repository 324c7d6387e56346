/*
 * Checks the feature hooks of the T-views with a Recorder that appends "name.hook" entries to one
 * shared list, so the order of calls across several features can be compared as a single string.
 * The first test adds two features of different classes to a TImageView, drives measure, layout,
 * draw and a touch down, and compares the log. It then checks lookup and removal by class on a
 * TListView and a TTextView. The second test drives a FeatureList directly, adding a feature
 * before init so that its constructor hook runs during init. The log is cleared between phases, so
 * each assertion sees only the calls of its own phase.
 */
package com.taobao.uikit.feature.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawFeature;
import unnamed.Feature;
import unnamed.MeasureFeature;
import unnamed.TouchFeature;

/**
 * The feature rules of the hosts: hooks nest (before in list order, after in reverse), a feature
 * is bound to its host on add and only one feature of a class is kept, removal stops the hooks,
 * touches are reported around the view's own handling.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureHostTest {

    /**
     * Implements all three hook interfaces so one instance logs draw, touch and measure calls; the
     * dispatch-draw hooks log nothing, so they never appear in the expected strings.
     */
    static class Recorder extends Feature<View> implements DrawFeature, TouchFeature, MeasureFeature {
        final String name;
        /**
         * Shared by every recorder in a test, so entries from different features interleave in the
         * order the host calls them.
         */
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override public void constructor(Context context, AttributeSet attrs, int defStyle) { log.add(name + ".constructor"); }
        @Override public void beforeDraw(Canvas canvas) { log.add(name + ".beforeDraw"); }
        @Override public void afterDraw(Canvas canvas) { log.add(name + ".afterDraw"); }
        @Override public void beforeOnDraw(Canvas canvas) { log.add(name + ".beforeOnDraw"); }
        @Override public void afterOnDraw(Canvas canvas) { log.add(name + ".afterOnDraw"); }
        @Override public void beforeDispatchDraw(Canvas canvas) { }
        @Override public void afterDispatchDraw(Canvas canvas) { }
        @Override public void beforeOnTouchEvent(MotionEvent e) { log.add(name + ".beforeTouch"); }
        @Override public void afterOnTouchEvent(MotionEvent e) { log.add(name + ".afterTouch"); }
        @Override public void beforeDispatchTouchEvent(MotionEvent e) { log.add(name + ".beforeDispatch"); }
        @Override public void afterDispatchTouchEvent(MotionEvent e) { log.add(name + ".afterDispatch"); }
        @Override public void beforeOnMeasure(int w, int h) { log.add(name + ".beforeMeasure"); }
        @Override public void afterOnMeasure(int w, int h) { log.add(name + ".afterMeasure"); }
    }

    /**
     * A distinct subclass, so a host that keeps one feature per class accepts it next to a
     * Recorder, while removal by Recorder.class still reaches it.
     */
    static class OtherRecorder extends Recorder {
        OtherRecorder(String name, List<String> log) {
            super(name, log);
        }
    }

    private Activity activity() {
        // Each call builds and sets up a fresh activity, so every view gets its own context.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void hooksNestAroundTheViewAndFollowAddRemove() {
        List<String> log = new ArrayList<String>();
        TImageView view = new TImageView(activity());
        Recorder a = new Recorder("A", log);
        OtherRecorder b = new OtherRecorder("B", log);
        // addFeature answers true when the host takes the feature, and false when it refuses it,
        // as for the second Recorder below.
        assertTrue(view.addFeature(a));
        assertTrue(view.addFeature(b));
        assertSame(view, a.getHost());
        // one feature per class
        assertFalse(view.addFeature(new Recorder("A2", log)));

        // The exact 50 by 50 specs make measure run onMeasure; layout and a draw on a 50 by 50
        // bitmap then run the draw hooks.
        view.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 50, 50);
        view.draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)));
        // Before hooks run in add order, A then B, and after hooks in reverse; the beforeOnDraw
        // entries come after both beforeDraw entries because View.draw calls onDraw from inside
        // draw.
        assertEquals("[A.beforeMeasure, B.beforeMeasure, B.afterMeasure, A.afterMeasure, "
                + "A.beforeDraw, B.beforeDraw, A.beforeOnDraw, B.beforeOnDraw, B.afterOnDraw, A.afterOnDraw, "
                + "B.afterDraw, A.afterDraw]", log.toString());

        // Cleared so the touch assertion sees only touch calls.
        log.clear();
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5) with no meta state; the dispatch hooks wrap the touch
        // hooks because dispatchTouchEvent calls onTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals("[A.beforeDispatch, B.beforeDispatch, A.beforeTouch, B.beforeTouch, "
                + "B.afterTouch, A.afterTouch, B.afterDispatch, A.afterDispatch]", log.toString());

        // removal is by class and covers subclasses; the removed ones get no more hooks
        ListView list = new TListView(activity(), null);
        Recorder c = new Recorder("C", log);
        ((TListView) list).addFeature(c);
        // The cast is needed because list is declared as ListView; findFeature by Recorder.class
        // returns the very instance that was added.
        assertSame(c, ((TListView) list).findFeature(Recorder.class));
        TTextView text = new TTextView(activity());
        text.addFeature(new Recorder("T", log));
        text.addFeature(new OtherRecorder("U", log));
        // Removing Recorder.class answers true and also drops U, an OtherRecorder, so findFeature
        // of the subclass then gives null.
        assertTrue(text.removeFeature(Recorder.class));
        assertNull(text.findFeature(OtherRecorder.class));
        log.clear();
        // measure(0, 0) passes UNSPECIFIED specs of size 0; the empty log shows that neither
        // removed feature was called.
        text.measure(0, 0);
        assertEquals("[]", log.toString());
    }

    @Test
    public void featuresAddedBeforeInitReadTheAttributes() {
        final List<String> log = new ArrayList<String>();
        // The FeatureList is built around a plain ImageView, so its hooks run only when the test
        // calls them.
        com.taobao.uikit.utils.FeatureList<ImageView> features =
                new com.taobao.uikit.utils.FeatureList<ImageView>(new ImageView(activity()));
        features.addFeature(new Recorder("A", log));
        // init with null attributes and style 0 runs the constructor hook of each feature added so
        // far.
        features.init(activity(), null, 0);
        assertEquals("[A.constructor]", log.toString());
        // A null feature is refused with false.
        assertFalse(features.addFeature(null));
    }
}
