/*
 * Tests the launch alert against the traffic-notice switch in SwitchConfig2. With the switch off,
 * the screen goes straight to TMSplashActivity. With it on, a dialog is shown; a confirm with
 * "don't ask again" checked writes a preference, and a later launch then skips the dialog.
 * tearDown turns the switch off again because the config object is shared by every test.
 */
package com.tmall.wireless.module.launchalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.splash.TMSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SwitchConfig2;

/**
 * The launch alert: with the traffic notice switched on it asks first, remembers "don't ask
 * again" and goes on to the splash screen; switched off it goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class TMLaunchAlertActivityTest {

    @After
    public void tearDown() {
        // The switch lives on a singleton, so leaving it on would change later tests.
        SwitchConfig2.getInstance().trafficDialogEnabled = false;
    }

    /**
     * Gives the class name of the next started screen, or null when nothing was started.
     */
    private static String next(TMLaunchAlertActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void noticeOffGoesToSplash() {
        SwitchConfig2.getInstance().trafficDialogEnabled = false;
        TMLaunchAlertActivity activity = Robolectric.buildActivity(TMLaunchAlertActivity.class).setup().get();
        assertEquals(TMSplashActivity.class.getName(), next(activity));
        // Once it has sent the user on, the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeAsksThenRemembersTheChoice() {
        SwitchConfig2.getInstance().trafficDialogEnabled = true;
        TMLaunchAlertActivity activity = Robolectric.buildActivity(TMLaunchAlertActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        ((CheckBox) dialog.findViewById(R.id.cb_splash_traffic_ban)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the click run before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(TMSplashActivity.class.getName(), next(activity));
        // The choice is stored as key_no_traffic_dialog_next_time in the app's preference file.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.tmall.wireless_preference",
                Context.MODE_PRIVATE).getBoolean("key_no_traffic_dialog_next_time", false));

        // The switch is still on, so only the saved preference can explain going straight to
        // splash.
        TMLaunchAlertActivity again = Robolectric.buildActivity(TMLaunchAlertActivity.class).setup().get();
        assertEquals("not asked again", TMSplashActivity.class.getName(), next(again));
    }
}
