/*
 * Launches a tab-switch link the way an outside app would and follows the intent IntentUtils
 * actually starts. The package manager must resolve that intent to the main activity, and reading
 * the tab back from it must give the same tab name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tmall.wireless.module.main.TMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tab link from outside under the tmall scheme (the splash takes it) is handed on under the
 * jaldano scheme that the main screen and the tab-switch reader take.
 */
@RunWith(RobolectricTestRunner.class)
public class OutsideTabLinkTest {

    @Test
    public void tmallTabLinkOpensMainScreenTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that getNextStartedActivity returns the intent from this launch, not one left
        // over from setup.
        shadowOf(app).clearNextStartedActivities();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://tab.switch/cart"));
        assertTrue(IntentUtils.launchUri(app, view));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        ResolveInfo screen = app.getPackageManager().resolveActivity(started, 0);
        // Resolving through the package manager checks the declared intent filters, so a
        // mismatched scheme or host fails here.
        assertNotNull("no screen takes " + started.getDataString(), screen);
        assertEquals(TMMainActivity.class.getName(), screen.activityInfo.name);
        assertEquals("cart", IntentUtils.getTabSwitchTarget(app, started));
    }
}
