/*
 * Opens the about screen with a page intent from IntentUtils, the way the app builds it, and reads
 * the version text view after setup.
 */
package com.tmall.wireless.application;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jaldano.wireless.mycar.ui.AboutusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppResources4;
import unnamed.IntentUtils;

/**
 * About us: the version line joins the version symbol, the versionName the application's init read
 * from the package (manifest), the build symbol and config_buildNumber.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutVersionLineTest {

    @Test
    public void versionLineShowsTheInstalledVersionAndBuild() {
        Intent page = IntentUtils.createPageIntent(RuntimeEnvironment.getApplication(), "aboutUs", null);
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, page).setup().get();
        String line = ((TextView) about.findViewById(AppResources4.Id.tv_about_us_version)).getText().toString();
        // Only the prefix is fixed: the version symbol, versionName 1.0.0, the build symbol and
        // build number 1. Whatever follows the underscore may vary.
        assertTrue(line, line.startsWith("版本 1.0.0 Build 1_"));
    }
}
