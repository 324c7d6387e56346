/*
 * Checks navigation in two layers. The first test starts the splash screen with a VIEW link and
 * moves the main-looper clock past the splash display time. It then drains every activity the
 * application started, sorting them into the main screen (matched by component class) and the page
 * (matched by navigation action). The second test calls RewriteEngine and IntentUtils directly for
 * web addresses, tab switches, each named page, unknown pages and unsupported links. Both tests
 * resolve through the manifest's intent filters, so a broken filter fails here even when the
 * intent itself is built correctly.
 */
package com.tmall.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.module.main.TMMainActivity;
import com.tmall.wireless.module.splash.TMSplashActivity;
import com.tmall.wireless.module.splash.constant.SplashConstants;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.IntentUtils;
import unnamed.RewriteEngine;

/**
 * A link into the app: the splash takes it, opens the main screen and then the page the link
 * names, as an internal navigation intent; and the routing rules the links rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlNavigationTest {

    @Test
    public void linkOpensMainThenItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("tmall://page.tm/discovery?from=test"));
        // Limiting the link to this package makes resolveActivity consider only the app's own
        // screens, so the assert shows the splash is the manifest's handler for it.
        view.setPackage(app.getPackageName());
        assertEquals(TMSplashActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        TMSplashActivity splash = Robolectric.buildActivity(TMSplashActivity.class, view).setup().get();
        // The extra 50 ms beyond the display time is margin, so delayed work posted during setup
        // has come due before the started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashConstants.SPLASH_DISPLAY_TIME + 50));

        // the splash opens the main screen, then the page the link names
        Intent main = null;
        Intent page = null;
        // getNextStartedActivity removes each intent as it returns it, so the loop empties the
        // queue and ends on null. A later match overwrites an earlier one.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            // The main screen is recognised by its explicit component and the page by the
            // navigation action alone. An intent that is neither is skipped.
            if (started.getComponent() != null
                    && TMMainActivity.class.getName().equals(started.getComponent().getClassName())) {
                main = started;
            } else if (RewriteEngine.ACTION_NAVIGATION.equals(started.getAction())) {
                page = started;
            }
        }
        assertNotNull("the main screen was not opened", main);
        assertNotNull("the link's page was not opened", page);
        assertTrue(page.hasCategory(RewriteEngine.CATEGORY_NAVIGATION));
        // The page intent carries the original link unchanged as its data, query included.
        assertEquals("tmall://page.tm/discovery?from=test", page.getDataString());
        assertTrue(IntentUtils.matchesPage(page, "discovery"));
        assertEquals("test", IntentUtils.getQueryParam(page, "from"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void routingRules() {
        Application app = RuntimeEnvironment.getApplication();
        // a web address opens the web page screen with the address as its parameter
        TMBaseIntent web = RewriteEngine.getInstance().resolveUrl(app, "https://example.test/a?b=1");
        assertTrue(IntentUtils.matchesPage(web, "webview"));
        assertEquals("https://example.test/a?b=1", web.getData().getQueryParameter("url"));
        // a tab switch names the main screen's tab
        HashMap<String, String> query = new HashMap<String, String>();
        query.put("k", "v");
        TMBaseIntent tab = RewriteEngine.getInstance().createTabSwitchIntent(app, "cart", query);
        // With a single entry in the query map, map order cannot change the expected string.
        assertEquals("jaldano://tab.switch/cart?k=v", tab.getDataString());
        assertEquals("cart", IntentUtils.getTabSwitchTarget(app, tab));
        // each page the code names opens the screen that takes it
        String[][] pages = {
                {"carHome", "com.jaldano.wireless.homepage.activity.CarHomePageActivity"},
                {"discovery", "com.jaldano.wireless.discovery.DiscoveryActivity"},
                {"myCar", "com.jaldano.wireless.mycar.ui.MyActivity"},
                {"cityList", "com.jaldano.wireless.mycar.ui.CitySelectActivity"},
                {"login", "com.tmall.wireless.module.login.TMLoginActivity"},
                {"shenghuojia", "com.tmall.wireless.bizgroup.activity.TMLifeMasterActivity"},
                {"brandSnapup", "com.tmall.wireless.bizgroup.activity.TMBrandSnapupActivity"},
                {"photoPicker", "com.tmall.wireless.imagelab.activities.TMImlabPhotoPicker"},
                {"feedback", "com.tmall.wireless.module.feedback.TMNewFeedbackActivity"},
        };
        // Each code becomes a page URL that must match by IntentUtils and also resolve through the
        // manifest to the listed activity. A missing intent filter shows as a null screen, with
        // the code in the message.
        for (String[] page : pages) {
            TMBaseIntent intent = RewriteEngine.getInstance().resolveUrl(app, "tmall://page.tm/" + page[0] + "?from=test");
            assertTrue(IntentUtils.matchesPage(intent, page[0]));
            ResolveInfo screen = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no screen takes " + page[0], screen);
            assertEquals(page[1], screen.activityInfo.name);
        }
        // An unknown page still yields an intent, but no activity in the manifest takes it.
        assertNull(app.getPackageManager().resolveActivity(
                RewriteEngine.getInstance().resolveUrl(app, "tmall://page.tm/noSuchPage"), 0));
        // what the app cannot open gives no intent
        assertNull(RewriteEngine.getInstance().resolveUrl(app, "mailto:a@b.c"));
        // An empty string also gives null, just as an unsupported scheme does.
        assertNull(RewriteEngine.getInstance().resolveUrl(app, ""));
    }
}
