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
import com.tmall.wireless.module.splash.TMSplashActivity;
import com.tmall.wireless.module.splash.constant.SplashConstants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RewriteEngine;

/**
 * The app's start: the launcher splash shows the static splash picture, then opens the main
 * screen, whose tabs are the tab.json pages the app's screens take.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLeadsToMainWithItsTabs() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TMApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(TMSplashActivity.class.getName(), launch.getComponent().getClassName());

        TMSplashActivity splash = Robolectric.buildActivity(TMSplashActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.static_splash).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.btn_guide_splash_skip).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashConstants.SPLASH_DISPLAY_TIME + 50));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertEquals(TMMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        TMMainActivity main = Robolectric.buildActivity(TMMainActivity.class, next).setup().get();
        assertFalse(main.isFinishing());
        // one tab for each tab.json entry whose page an activity of the app takes
        int resolvable = 0;
        for (String page : new String[]{"carHome", "discovery", "myCar"}) {
            Intent tab = RewriteEngine.getInstance().resolveUrl(app, "tmall://page.tm/" + page);
            if (tab.resolveActivity(app.getPackageManager()) != null) {
                resolvable++;
            }
        }
        TabWidget tabs = main.getTabHost().getTabWidget();
        assertEquals(resolvable, tabs.getTabCount());
    }
}
