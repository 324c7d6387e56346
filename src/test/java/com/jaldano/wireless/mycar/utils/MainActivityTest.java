/*
 * Builds the push demo screen, runs it through setup and destroy, then asserts the application
 * holds no receiver for that broadcast action, so the screen must unregister its receiver when it
 * is destroyed.
 */
package com.jaldano.wireless.mycar.utils;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push demo screen: it takes the push commands' broadcasts only while it lives. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aClosedScreenTakesNoMoreCommands() {
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.taobao.adapter.agoosdkdemo")));
    }
}
