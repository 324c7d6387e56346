/*
 * Checks that the "exit totally" menu item starts an intent with the action "tmall.app.exit", and
 * that the package manager resolves that action to ExitAppActivity. The test runs with a plain
 * Application, set through @Config, so that only the handler's own work takes place.
 */
package com.tmall.wireless.module.exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppResources3;
import unnamed.MenuActionHandler;

/** The menu's "exit totally" pops the exit menu by its action "tmall.app.exit". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitMenuRouteTest {

    @Test
    public void exitTotallyOpensTheExitMenu() {
        Application app = RuntimeEnvironment.getApplication();
        // The item is chosen by its string resource id, the same way the handler receives it.
        new MenuActionHandler(app).onMenuItemSelected(AppResources3.StringRes.menu_exist_totally);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("tmall.app.exit", started.getAction());

        // Resolving the intent proves that the manifest declares a screen for the action; a null
        // result would mean the intent leads nowhere.
        ResolveInfo ri = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull("no screen takes tmall.app.exit", ri);
        assertEquals(ExitAppActivity.class.getName(), ri.activityInfo.name);
    }
}
