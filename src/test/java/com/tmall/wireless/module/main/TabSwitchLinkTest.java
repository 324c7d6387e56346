/*
 * Builds the main screen from a tab-switch intent made by RewriteEngine and checks the selected
 * tab tag. It then delivers a second such intent through newIntent to the running activity and
 * checks that the selection follows it.
 */
package com.tmall.wireless.module.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tmall.wireless.RealTabShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.RewriteEngine;

/** A tab.switch link selects the tab it names, when the main screen opens and when it is already open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Activity.class, RealTabShadows.Host.class, RealTabShadows.Spec.class,
        RealTabShadows.Children.class})
public class TabSwitchLinkTest {

    @Test
    public void linkSelectsItsTab() {
        Application app = RuntimeEnvironment.getApplication();
        // setup runs the whole create-to-resume cycle, so the tab named by the launch intent must
        // be selected by then.
        ActivityController<TMMainActivity> ctl = Robolectric.buildActivity(TMMainActivity.class,
                RewriteEngine.getInstance().createTabSwitchIntent(app, "fun", null)).setup();
        assertEquals("fun", ctl.get().getTabHost().getCurrentTabTag());

        // newIntent reaches the same activity instance, so this covers the onNewIntent path rather
        // than a fresh launch.
        ctl.newIntent(RewriteEngine.getInstance().createTabSwitchIntent(app, "tmall_my", null));
        assertEquals("tmall_my", ctl.get().getTabHost().getCurrentTabTag());
    }
}
