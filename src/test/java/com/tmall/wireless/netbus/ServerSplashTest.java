package com.tmall.wireless.netbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.module.main.TMMainActivity;
import com.tmall.wireless.module.splash.TMSplashActivity;
import com.tmall.wireless.module.splash.constant.SplashConstants;
import com.tmall.wireless.module.splash.controller.SplashConfigManager;
import com.tmall.wireless.module.splash.controller.TMSplashController;
import com.tmall.wireless.module.splash.util.TMSplashUtil;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig4;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The server splash: the splash screen asks the gateway (api splash.current) for the current
 * splash, downloads its zip from the stand-in and unpacks it; the next start shows it and hands its pictures
 * (superA of the zip's config) to the main screen and asks for the splash with the version it has.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSplashTest {

    @Before
    public void setUp() throws Exception {
        // Both properties must be set before startFromSettings reads them; the files folder is
        // where the splash zip is served from.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:net/gateway.json");
        System.setProperty(GatewayStandIn.PROPERTY_FILES, new File("src/test/resources/net/static").getAbsolutePath());
        GatewayStandIn.startFromSettings();
        // Clears splash state left by any earlier test before this test starts fetching.
        forgetSplash();
        onWifi();
    }

    /** The device is on Wi-Fi: the app downloads a splash zip off Wi-Fi only when the splash it has allows it. */
    private static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        // Registered both by type and as the active network, so either lookup reports Wi-Fi.
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    @After
    public void tearDown() {
        GatewayStandIn.stop();
        System.clearProperty(GatewayStandIn.PROPERTY_FILES);
        forgetSplash();
    }

    /** The app keeps its splash in process-wide singletons and preferences: none before or after this test. */
    private static void forgetSplash() {
        // Nulls the singleton field, so the old controller and its in-memory splash info are
        // dropped.
        ReflectionHelpers.setStaticField(TMSplashController.class, "ins", null);
        TMSplashUtil.clearSplashPrefConfig();
        // An empty JSON object is given as the splash info, so the controller holds no splash.
        TMSplashController.getIns().setSplashInfo("{}");
        SplashConfigManager.getInstance().superA = null;
        SplashConfigManager.getInstance().sort = null;
    }

    @Test
    public void splashFromTheGatewayIsShownAtTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent is what the launcher sends, so the splash runs its normal start path.
        Robolectric.buildActivity(TMSplashActivity.class, launch).setup();
        // the app's start jobs, the request and the download run on worker threads: bounded wait
        for (int i = 0; i < 150 && !TMSplashUtil.isServerSplashNeedShow(false); i++) {
            // At most 150 rounds of 200 ms looper time plus a 50 ms real sleep: about 30 s of
            // looper time and 7.5 s of wall time before giving up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue("the server splash was not fetched", TMSplashUtil.isServerSplashNeedShow(false));
        // Drains the started activities, so the reads below see only what the second start opens.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first start went on to the main screen without it
        }

        TMSplashActivity second = Robolectric.buildActivity(TMSplashActivity.class, launch).setup().get();
        // the splash shows the zip's picture (solid 0x1e5ac8), not the bundled one
        android.widget.ImageView shown = second.findViewById(com.jaldano.wireless.R.id.static_splash);
        // The expected pixel puts full alpha in the top byte of the colour named above; because
        // the picture is solid, one pixel is enough.
        assertEquals(0xff1e5ac8, ((android.graphics.drawable.BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
        Intent main = null;
        // Each round advances the looper by one splash display time so the display timer can fire,
        // for up to 100 rounds.
        for (int i = 0; i < 100 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashConstants.SPLASH_DISPLAY_TIME));
            main = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", main);
        assertEquals(TMMainActivity.class.getName(), main.getComponent().getClassName());
        // backGround must name a file that exists after unpacking, while forwardGround is checked
        // only by its file name.
        assertTrue(new File(main.getStringExtra("backGround")).isFile());
        assertTrue(main.getStringExtra("forwardGround").endsWith("splash_fg.png"));
        assertEquals("tmall://page.tm/discovery", main.getStringExtra("superaAction"));
        assertEquals("standin-splash-1", main.getStringExtra("flashTrace"));

        // the next request for the splash carries the version the app now has
        String lastData = null;
        // Counts splash.current calls on every pass and keeps the data of the last one; two calls
        // mean the second start has asked again.
        for (int i = 0; i < 100; i++) {
            List<Map<String, String>> calls = GatewayStandIn.get().getCalls();
            int splashCalls = 0;
            for (Map<String, String> call : calls) {
                if ("splash.current".equals(call.get("api"))) {
                    splashCalls++;
                    lastData = call.get("data");
                }
            }
            if (splashCalls >= 2) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertNotNull(lastData);
        assertEquals("1", JSON.parseObject(lastData).getString("fshVer"));
    }

    @Test
    public void gifSplashWithoutSortConfigGoesOnToTheMainScreen() throws Exception {
        // a GIF-type server splash (fshType 2) whose zip brought no config, so no sort list
        String gif = "{\"id\":\"standin-gif-1\",\"fshVer\":\"1\",\"fshType\":2,\"fshDur\":3000,\"tStart\":0,"
                + "\"tEnd\":4102444800000,\"unwifiLoad\":1,\"sellerId\":\"0\",\"zipUrl\":\"http://127.0.0.1/static/splash1.zip\"}";
        // Writes the splash into the config, names its zip file and hands it to the controller, so
        // no fetch is needed; the next line checks that this is enough for it to be shown.
        AppConfig4.setSplashInfo(gif);
        AppConfig4.setSplashZipFile("splash1.zip");
        TMSplashController.getIns().setSplashInfo(gif);
        assertTrue(TMSplashUtil.isServerSplashNeedShow(false));
        // forgetSplash left the sort list null, which is the case under test.
        assertNull(SplashConfigManager.getInstance().getSort());

        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        TMSplashActivity splash = Robolectric.buildActivity(TMSplashActivity.class, launch).setup().get();
        assertEquals(android.view.View.VISIBLE, splash.findViewById(com.jaldano.wireless.R.id.gif_splash).getVisibility());
        // the GIF's play end leads on (the bundled still picture ends at once), before the 10 s cap
        Intent main = null;
        // Only ten display-time rounds are allowed, against a hundred in the first test, so a
        // splash that waits on something that never arrives fails here.
        for (int i = 0; i < 10 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashConstants.SPLASH_DISPLAY_TIME));
            main = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened nothing", main);
        assertEquals(TMMainActivity.class.getName(), main.getComponent().getClassName());
    }
}
