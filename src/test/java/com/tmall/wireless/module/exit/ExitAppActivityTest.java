package com.tmall.wireless.module.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.feedback.TMNewFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/**
 * The exit menu: cancel and a tap outside close it, help opens the feedback page, exit closes the
 * screen and tells the app (within its package) that it is exiting.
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

        ExitAppActivity exit = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        exit.findViewById(R.id.menu_exit_app).performClick();
        assertTrue(exit.isFinishing());
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("tm_action_app_lifecycle_exit", last.getAction());
        assertEquals(exit.getPackageName(), last.getPackage());
    }
}
