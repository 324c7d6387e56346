/*
 * Checks that tapping the guide row on the about page starts the guide screen, and that one tap on
 * the guide's view closes it. The page is built from an intent made by IntentUtils, and the guide
 * is then built from the exact intent that the about page started.
 */
package com.jaldano.wireless.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaldano.wireless.mycar.ui.AboutusActivity;
import com.jaldano.wireless.mycar.ui.dialog.GuideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppResources4;
import unnamed.IntentUtils;

/** About us (tmall://page.tm/aboutUs): the "使用帮助" row opens the guide. */
@RunWith(RobolectricTestRunner.class)
public class AboutGuideTest {

    @Test
    public void helpRowOpensTheGuide() {
        Intent page = IntentUtils.createPageIntent(RuntimeEnvironment.getApplication(), "aboutUs", null);
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, page).setup().get();
        about.findViewById(AppResources4.Id.rlay_about_us_guide).performClick();
        // Robolectric does not run the started activity; it only records the intent, so the next
        // started intent is read from the shadow and checked by its component class name.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertNotNull("the help row opens nothing", started);
        assertEquals(GuideDialog.class.getName(), started.getComponent().getClassName());

        // The intent is reused as it was, so the guide receives whatever extras the about page put
        // on it.
        GuideDialog guide = Robolectric.buildActivity(GuideDialog.class, started).setup().get();
        guide.findViewById(AppResources4.Id.guide_view).performClick();
        org.junit.Assert.assertTrue(guide.isFinishing());
    }
}
