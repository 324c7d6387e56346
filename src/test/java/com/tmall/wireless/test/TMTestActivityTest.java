/*
 * Drives the developers' test screen under Robolectric. It builds the activity and counts the
 * grid's cases, then clicks one case. It resolves the intent that click started against the
 * package manager. The test therefore proves that the page URL maps to the expected screen, not
 * just that some intent was fired.
 */
package com.tmall.wireless.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;

import com.jaldano.wireless.R;
import com.tmall.wireless.module.login.TMLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The developers' test screen lists its cases in a grid; a case opens its page through the app's
 * page URLs (here "登录", the fourth case, opens the sign-in screen).
 */
@RunWith(RobolectricTestRunner.class)
public class TMTestActivityTest {

    @Test
    public void caseOpensItsPage() {
        TMTestActivity activity = Robolectric.buildActivity(TMTestActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.test_grid_view);
        assertEquals(13, grid.getAdapter().getCount());
        // Position 3 is the fourth case. A null view is passed, so this works only while the click
        // handling reads the position and id rather than the clicked view.
        grid.performItemClick(null, 3, 3);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Resolving with flags 0 goes through the manifest's intent filters. A URL with no
        // matching filter gives null and fails the next assertion with the intent printed.
        ResolveInfo target = activity.getPackageManager().resolveActivity(next, 0);
        assertNotNull("no screen for " + next, target);
        assertEquals(TMLoginActivity.class.getName(), target.activityInfo.name);
    }
}
