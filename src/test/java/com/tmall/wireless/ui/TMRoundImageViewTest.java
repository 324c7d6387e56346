/*
 * Renders the round image view into an off-screen ARGB bitmap with native graphics, then samples
 * single pixels, so clipping is judged on real drawn output. The view is measured and laid out at
 * 200x100 before draw, so it has a size to draw into.
 */
package com.tmall.wireless.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The round image view draws its picture clipped to the centred circle: corners stay clear. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TMRoundImageViewTest {

    @Test
    public void imageIsClippedToACircle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TMRoundImageView view = new TMRoundImageView(activity, null);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        // The assertions below imply a circle of radius 50 centred at (100,50). The point (100,5)
        // is 45 away and inside it. The point (40,50) is 60 away and outside it. The point (2,2)
        // is a corner.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);

        Bitmap out = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        assertEquals("centre drawn", Color.RED, out.getPixel(100, 50));
        assertEquals("inside the circle near its edge", Color.RED, out.getPixel(100, 5));
        // Only alpha is checked for the clear points, so any colour with zero alpha passes.
        assertEquals("corner clear", 0, Color.alpha(out.getPixel(2, 2)));
        assertEquals("beside the circle clear", 0, Color.alpha(out.getPixel(40, 50)));
    }
}
