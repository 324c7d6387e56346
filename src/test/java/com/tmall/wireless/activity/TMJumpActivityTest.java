/*
 * Sets the rollback request on the shared BundleRollbackState, builds TMJumpActivity through
 * setup, and reads back the toast and the two flags the activity changes.
 */
package com.tmall.wireless.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.jaldano.wireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.BundleRollbackState;

/**
 * The bundle framework's fallback screen: it says the module failed to load and marks the bundles
 * for deletion before the app exits. (The looper is not run on: the exit would end the process.)
 */
@RunWith(RobolectricTestRunner.class)
public class TMJumpActivityTest {

    @Test
    public void marksBundlesForDeletion() {
        Application app = RuntimeEnvironment.getApplication();
        // The request is set first so the test can see the activity clear it.
        BundleRollbackState.getInstance(app).setRequestBundleRollback(true);
        Robolectric.buildActivity(TMJumpActivity.class, new Intent(app, TMJumpActivity.class)).setup();
        // The toast is compared with the string resource itself, so the check holds in any locale.
        assertEquals(app.getString(R.string.tm_atlas_load_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(BundleRollbackState.getInstance(app).isDeleteBundles());
        assertFalse(BundleRollbackState.getInstance(app).isRequestBundleRollback());
    }
}
