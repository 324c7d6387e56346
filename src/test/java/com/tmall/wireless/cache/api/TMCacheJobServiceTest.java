package com.tmall.wireless.cache.api;

import static org.junit.Assert.assertEquals;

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
import java.net.InetSocketAddress;

import unnamed.AppContext;
import unnamed.CacheManager2;
import unnamed.WebConfig;

/**
 * The offline-cache job: the test screen starts it, and it prefetches the "startup" entries of
 * its config (here one page on loopback) into the disk cache under the entry's key.
 */
@RunWith(RobolectricTestRunner.class)
public class TMCacheJobServiceTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/home.json", exchange -> {
            byte[] b = "{\"floors\":[1,2]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, b.length);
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
        TestAct act = Robolectric.buildActivity(TestAct.class).setup().get();
        Intent started = Shadows.shadowOf(act).getNextStartedService();
        assertEquals(TMCacheJobService.class.getName(), started.getComponent().getClassName());

        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/home.json";
        WebConfig.getInstance().configData = new JSONObject("{\"configs\":[{\"key\":\"home\",\"type\":\"external\","
                + "\"url\":\"" + url + "\",\"triggerPage\":\"startup\",\"expireSeconds\":60}]}");
        Robolectric.buildService(TMCacheJobService.class, started).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 15000;
        byte[] cached = null;
        while (cached == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            cached = CacheManager2.getInstance().get("home");
        }
        assertEquals("{\"floors\":[1,2]}", new String(cached, "UTF-8"));
    }
}
