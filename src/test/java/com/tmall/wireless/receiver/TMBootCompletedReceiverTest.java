/*
 * Calls the receiver directly with boot and connectivity intents and reads which service it
 * started from the shadow application's queue. Push is switched by a boolean in the app's shared
 * preferences. The test writes that boolean with commit, so the value is stored before the
 * receiver runs.
 */
package com.tmall.wireless.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Boot and connectivity broadcasts start the push service while push is enabled, and nothing
 * while the user has turned push off.
 */
@RunWith(RobolectricTestRunner.class)
public class TMBootCompletedReceiverTest {

    /**
     * Returns the first service started after the broadcast, or null if none starts within about
     * two seconds (40 rounds of 50 ms).
     */
    private static Intent startedAfter(Intent broadcast) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadow = Shadows.shadowOf(app);
        // Empties the queue so that a service started by an earlier call, or at app start, is not
        // taken for this broadcast's.
        while (shadow.getNextStartedService() != null) {
            // drop services started before
        }
        new TMBootCompletedReceiver().onReceive(app, broadcast);
        Intent started = null;
        for (int i = 0; i < 40 && started == null; i++) { // the receiver's thread posts the start
            Thread.sleep(50);
            // Runs whatever the receiver's thread posted to the main looper during the sleep.
            ShadowLooper.idleMainLooper();
            started = shadow.getNextStartedService();
        }
        return started;
    }

    @Test
    public void bootStartsPushServiceUnlessTurnedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest must register a receiver for boot completion; otherwise calling onReceive
        // directly would say nothing about real boots.
        assertTrue(Shadows.shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED)));
        app.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("push_settings", true).commit();
        Intent started = startedAfter(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("com.tmall.wireless.service.TMBackgroundPeriodNetService", started.getComponent().getClassName());
        started = startedAfter(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("com.tmall.wireless.service.TMBackgroundPeriodNetService", started.getComponent().getClassName());

        app.getSharedPreferences("com.tmall.wireless_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("push_settings", false).commit();
        // With push off, the two seconds pass with no service started, so null comes back.
        assertNull(startedAfter(new Intent(Intent.ACTION_BOOT_COMPLETED)));
    }
}
