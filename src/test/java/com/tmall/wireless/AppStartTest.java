/*
 * Runs the start path of the app screen by screen, each time taking the intent the previous screen
 * started and building the next activity from it. The launcher intent must name
 * TMLaunchAlertActivity, whose setup starts the splash. The main looper is then advanced past
 * SPLASH_DISPLAY_TIME, so the splash starts the main screen and finishes. The RealTabShadows in
 * @Config let the main screen's own layout TabHost hold and launch the tab pages, so the tab count
 * and the shown tab can be read from the views.
 */
package com.tmall.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;

import com.jaldano.wireless.R;
import com.tmall.wireless.application.TMApplication;
import com.tmall.wireless.module.main.TMMainActivity;
import com.tmall.wireless.module.launchalert.TMLaunchAlertActivity;
import com.tmall.wireless.module.splash.TMSplashActivity;
import com.tmall.wireless.module.splash.constant.SplashConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RewriteEngine;

/**
 * The app's start: the launcher (the launch alert, with no traffic notice configured) opens the
 * splash, which shows the static splash picture, then opens the main
 * screen, whose tab bar (the layout's TabHost) holds the tab.json pages the app's screens take,
 * each tab showing its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabShadows.Activity.class, RealTabShadows.Host.class, RealTabShadows.Spec.class,
        RealTabShadows.Children.class})
public class AppStartTest {

    @Test
    public void splashLeadsToMainWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // The test application must be the app's own class, so its start-up code has run.
        assertTrue(app instanceof TMApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TMLaunchAlertActivity.class.getName(), launch.getComponent().getClassName());
        // Only setup is needed, since the launch alert starts the splash during it.
        Robolectric.buildActivity(TMLaunchAlertActivity.class, launch).setup();
        Intent toSplash = shadowOf(app).getNextStartedActivity();
        assertEquals(TMSplashActivity.class.getName(), toSplash.getComponent().getClassName());

        TMSplashActivity splash = Robolectric.buildActivity(TMSplashActivity.class, toSplash).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.static_splash).getVisibility());
        // The skip button stays hidden on the static splash.
        assertEquals(View.GONE, splash.findViewById(R.id.btn_guide_splash_skip).getVisibility());

        // Advances the looper clock 50 ms past the display time so the delayed start of the main
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashConstants.SPLASH_DISPLAY_TIME + 50));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(TMMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        TMMainActivity main = Robolectric.buildActivity(TMMainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
        // one tab for each tab.json page, each taken by a screen of the app
        String[] pages = {"carHome", "discovery", "myCar"};
        for (String page : pages) {
            Intent tab = RewriteEngine.getInstance().resolveUrl(app, "tmall://page.tm/" + page);
            assertNotNull("no screen takes " + page, tab.resolveActivity(app.getPackageManager()));
        }
        // the tab bar of the screen's layout holds them, and the first one shows its page
        TabWidget tabs = (TabWidget) main.findViewById(android.R.id.tabs);
        assertEquals(pages.length, tabs.getTabCount());
        // The first tab is current and its content view exists, so its page was launched.
        assertEquals(0, main.getTabHost().getCurrentTab());
        assertNotNull(main.getTabHost().getCurrentView());
    }
}
