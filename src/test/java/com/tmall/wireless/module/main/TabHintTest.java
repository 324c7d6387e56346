/*
 * Drives the main screen under the tab shadows and takes the model of the activity hosted in the
 * current tab. It then checks that the model's updateMycarTips calls show and hide the hint icon
 * inside the third tab's view. Each model call is followed by idling the main looper, so the
 * visibility change is expected to be posted rather than applied at once.
 */
package com.tmall.wireless.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;

import com.jaldano.wireless.R;
import com.jaldano.wireless.homepage.model.CarHomePageModel;
import com.tmall.wireless.RealTabShadows;
import com.tmall.wireless.module.TMActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The car home page in the main screen's first tab asks for the hint on the "my" tab (tab tag
 * "tmall_my"); the main screen shows it on that tab and hides it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Activity.class, RealTabShadows.Host.class, RealTabShadows.Spec.class,
        RealTabShadows.Children.class})
public class TabHintTest {

    @Test
    public void homePageSetsAndClearsMyTabHint() {
        TMMainActivity main = Robolectric.buildActivity(TMMainActivity.class).setup().get();
        // Lets work posted during setup run, so the activity in the first tab exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Activity home = main.getLocalActivityManager().getCurrentActivity();
        assertTrue(((TMActivity) home).getModel() instanceof CarHomePageModel);
        CarHomePageModel model = (CarHomePageModel) ((TMActivity) home).getModel();
        // Index 2 is the third child of the tab widget, and the test takes that as the tab whose
        // hint changes.
        View hint = ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(2)
                .findViewById(R.id.tab_icon_hint);

        // A false argument is expected to show the hint, and true, below, to hide it.
        model.updateMycarTips(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hint.getVisibility());

        model.updateMycarTips(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hint.getVisibility());
    }
}
