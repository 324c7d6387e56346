package com.tmall.wireless.module.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.feedback.TMNewFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The exit menu: cancel and a tap outside close it, help opens the feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAppActivityTest {

    @Test
    public void menuActions() {
        ExitAppActivity menu = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        menu.findViewById(R.id.menu_cancel_popup).performClick();
        assertTrue(menu.isFinishing());

        ExitAppActivity outside = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        outside.findViewById(R.id.ll_exit_container).performClick();
        assertTrue(outside.isFinishing());

        ExitAppActivity help = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        help.findViewById(R.id.menu_help_and_feedback).performClick();
        assertEquals(TMNewFeedbackActivity.class.getName(),
                Shadows.shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        assertTrue(help.isFinishing());
    }
}
