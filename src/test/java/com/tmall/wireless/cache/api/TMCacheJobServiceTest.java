/*
 * Checks the offline-cache job end to end. Each test gets a JDK HTTP server on loopback that
 * serves one fixed JSON body. WebConfig is given a single startup entry pointing at that server,
 * and the job service is run through Robolectric. The test then polls CacheManager2 until the body
 * appears under the entry key. The second test also changes the session sid and expects the
 * session-bound entry to read as null.
 */
package com.tmall.wireless.cache.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.tmall.wireless.cache.test.TestAct;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;

import unnamed.AccountManager;
import unnamed.AppContext;
import unnamed.CacheManager2;
import unnamed.UserSession2;
import unnamed.WebConfig;

/**
 * The offline-cache job: the test screen starts it, and it prefetches the "startup" entries of
 * its config (here one page on loopback) into the disk cache under the entry's key; an entry kept
 * for one signed-in user is not given to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class TMCacheJobServiceTest {

    /**
     * Created in setUp and stopped in tearDown, so each test binds its own port, which the config
     * URL reads back through getAddress().getPort().
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Runs first, so any code that reads the app context during the test finds the Robolectric
        // application.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/home.json", exchange -> {
            // The declared length is the exact byte count, so the response has a fixed length;
            // both tests compare the cached bytes with this same text.
            byte[] b = "{\"floors\":[1,2]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, b.length);
            // Closing the body stream ends the exchange.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(b);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void testScreenStartsTheJobWhichPrefetchesStartupEntries() throws Exception {
        // Robolectric only records startService calls, so the activity's setup leaves an intent to
        // inspect rather than a running job.
        TestAct act = Robolectric.buildActivity(TestAct.class).setup().get();
        Intent started = Shadows.shadowOf(act).getNextStartedService();
        assertEquals(TMCacheJobService.class.getName(), started.getComponent().getClassName());

        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/home.json";
        // Set before startCommand, so the job sees only this one startup entry.
        WebConfig.getInstance().configData = new JSONObject("{\"configs\":[{\"key\":\"home\",\"type\":\"external\","
                + "\"url\":\"" + url + "\",\"triggerPage\":\"startup\",\"expireSeconds\":60}]}");
        Robolectric.buildService(TMCacheJobService.class, started).create().startCommand(0, 1);
        // Each round idles the main looper so posted callbacks run, sleeps 50 ms for the download,
        // then reads the key. If 15 s pass, cached stays null and new String throws, which fails
        // the test.
        long end = System.currentTimeMillis() + 15000;
        byte[] cached = null;
        while (cached == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            cached = CacheManager2.getInstance().get("home");
        }
        assertEquals("{\"floors\":[1,2]}", new String(cached, "UTF-8"));
    }

    @Test
    public void sessionEntryIsNotGivenToTheNextUser() throws Exception {
        // The private loginSession field is read by reflection to reach the very session object
        // whose sid the test changes.
        Field field = CacheManager2.class.getDeclaredField("loginSession");
        field.setAccessible(true);
        CacheManager2.getInstance().setUp(RuntimeEnvironment.getApplication());
        UserSession2 session = ((AccountManager) field.get(CacheManager2.getInstance())).getAccountInfo();
        // The sid is saved and restored in finally because the session lives in the CacheManager2
        // singleton and outlasts this test.
        String sid = session.getSid();
        try {
            session.setSid("sid-of-user-a");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/home.json";
            WebConfig.getInstance().configData = new JSONObject("{\"configs\":[{\"key\":\"mine\",\"type\":\"external\","
                    + "\"url\":\"" + url + "\",\"triggerPage\":\"startup\",\"expireSeconds\":60,\"needSession\":true}]}");
            Robolectric.buildService(TMCacheJobService.class).create().startCommand(0, 1);
            long end = System.currentTimeMillis() + 15000;
            while (CacheManager2.getInstance().get("mine") == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals("{\"floors\":[1,2]}", new String(CacheManager2.getInstance().get("mine"), "UTF-8"));

            // No new fetch happens here; with the sid now different, get must refuse the entry
            // that was stored under sid-of-user-a.
            session.setSid("sid-of-user-b");
            assertNull(CacheManager2.getInstance().get("mine"));
        } finally {
            session.setSid(sid);
        }
    }
}
