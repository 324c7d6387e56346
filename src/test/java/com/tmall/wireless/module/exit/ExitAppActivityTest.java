/*
 * Drives the exit menu activity under Robolectric. One test presses each menu entry and checks
 * that the screen finishes, the feedback page starts, or the exit broadcast is sent only within
 * the package. The other test starts GatewayStandIn with no answers, triggers the version check,
 * and waits for its progress dialog to close with a failure toast. An @After stops the gateway
 * after every test.
 */
package com.tmall.wireless.module.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.feedback.TMNewFeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import mtopsdk.mtop.standin.GatewayStandIn;

/**
 * The exit menu: cancel and a tap outside close it, help opens the feedback page, exit closes the
 * screen and tells the app (within its package) that it is exiting. A version check that fails
 * closes its progress dialog and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAppActivityTest {

    @Test
    public void menuActions() {
        // Each action gets a fresh activity, because every one of them finishes the screen it runs
        // on.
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
        // The application's shadow records every broadcast sent; the last one is taken to be the
        // one the exit press sent.
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("tm_action_app_lifecycle_exit", last.getAction());
        // The package is set on the intent, which keeps delivery within the app.
        assertEquals(exit.getPackageName(), last.getPackage());
    }

    @After
    public void stopGateway() {
        // Runs after every test, including menuActions, so a gateway started in one test does not
        // carry over into the next.
        GatewayStandIn.stop();
    }

    @Test
    public void failedVersionCheckEndsItsProgress() throws Exception {
        // no entry for the update API, so the gateway answers it with an error
        GatewayStandIn.start(0, new com.alibaba.fastjson.JSONObject());
        ExitAppActivity menu = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
        menu.findViewById(R.id.menu_version_fresh).performClick();
        // The check shows a progress dialog at once, before any answer arrives.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Polls for up to 300 × 20 ms, about 6 s, idling the main looper each time so that a reply
        // posted from a background thread can close the dialog.
        for (int i = 0; i < 300 && progress.isShowing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        // The failure message is shown as a custom toast whose text sits in the toast_msg view.
        assertTrue(ShadowToast.showedCustomToast(menu.getString(R.string.tm_str_ver_check_fail), R.id.toast_msg));
    }
}
