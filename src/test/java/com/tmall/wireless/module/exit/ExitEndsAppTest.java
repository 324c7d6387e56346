/*
 * Checks that pressing exit in the exit menu finishes an app screen that was already open, and
 * that no other screen is started afterwards.
 */
package com.tmall.wireless.module.exit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.ModulesTestSupport;
import com.tmall.wireless.module.alarm.TMAlarmListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** 退出应用 in the exit menu ends the app: the app's open screens finish and no other screen opens. */
@RunWith(RobolectricTestRunner.class)
public class ExitEndsAppTest {

    @Test
    public void exitFinishesTheAppsScreens() {
        // Any app screen will do; the alarm list is opened first, so it is already running when
        // exit is pressed.
        Activity open = Robolectric.buildActivity(TMAlarmListActivity.class, ModulesTestSupport.page("alarmList")).setup().get();
        ExitAppActivity menu = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        menu.findViewById(R.id.menu_exit_app).performClick();
        // Finishing a screen other than the menu shows that exit reaches every open screen, not
        // just the menu itself.
        assertTrue(open.isFinishing());
        // Null means nothing was started after exit, so the app does not move to another screen.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
