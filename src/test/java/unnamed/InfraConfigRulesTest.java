/*
 * Checks config expiry against timestamps written straight into the key-value store, and runs
 * ConfigUpdater subclasses against a loopback HTTP server whose body the test can swap between
 * calls. The server counts hits, so the test can tell whether an update call actually downloaded.
 * Downloads finish off the test thread, so waitFor idles the main looper and polls. OtherConfig's
 * stored config stays empty while JsonConfig's is set, so stored state is kept per subclass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stored-config rules: when a config counts as expired, and how a config updater downloads,
 * checks and stores a config (from a server on loopback).
 */
@RunWith(RobolectricTestRunner.class)
public class InfraConfigRulesTest {

    private HttpServer server;
    /**
     * Requests served so far. It is atomic because the handler runs on the server's own thread.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Volatile so a change made on the test thread is seen by the server thread on the next
     * request.
     */
    private volatile String body = "{\"ok\":true}";

    @Before
    public void setUp() throws Exception {
        // The updater and the store reach the application through AppContext, so it must be set
        // before any test touches them.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, which the test reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", exchange -> {
            hits.incrementAndGet();
            byte[] b = body.getBytes("UTF-8");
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
    public void expiryIsShorterAtBootAndAFutureTimeIsExpired() {
        long now = System.currentTimeMillis();
        // Stores a time one hour old under p1 plus the wv-time suffix, which is the key
        // ConfigExpiry reads for name p1 in store cfgtest.
        KeyValueStore.putLong("cfgtest", "p1wv-time", now - 60L * 60 * 1000);
        assertTrue("an hour is too old at boot", ConfigExpiry.isExpired(true, "cfgtest", "p1"));
        assertFalse("an hour is fine later on", ConfigExpiry.isExpired(false, "cfgtest", "p1"));
        KeyValueStore.putLong("cfgtest", "p1wv-time", now - 7L * 60 * 60 * 1000);
        // Seven hours old is past the limit even outside boot.
        assertTrue(ConfigExpiry.isExpired(false, "cfgtest", "p1"));
        // A time one minute in the future also counts as expired.
        KeyValueStore.putLong("cfgtest", "p1wv-time", now + 60L * 1000);
        assertTrue("clock went back", ConfigExpiry.isExpired(false, "cfgtest", "p1"));
        assertTrue("never stored", ConfigExpiry.isExpired(false, "cfgtest", "never"));
    }

    static class JsonConfig extends ConfigUpdater {
        String url;

        @Override
        protected String getUrl() {
            return url;
        }

        @Override
        protected boolean isValid(String data) {
            return data.startsWith("{");
        }

        String stored() {
            return loadStoredConfig();
        }
    }

    static class OtherConfig extends JsonConfig {
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> c) throws Exception {
        // Gives up after ten seconds. Each round idles the main looper so callbacks posted there
        // run.
        long end = System.currentTimeMillis() + 10000;
        while (!c.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void updaterDownloadsWhenExpiredAndStoresOnlyValidConfig() throws Exception {
        final JsonConfig config = new JsonConfig();
        config.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
        config.update(false);
        waitFor(() -> config.stored().length() > 0);
        assertEquals("{\"ok\":true}", config.stored());
        assertEquals(1, hits.get());

        config.update(false);
        // A short wait in which a second download would show up as a second hit.
        Thread.sleep(300);
        assertEquals("fresh config is not fetched again", 1, hits.get());

        body = "not json";
        final OtherConfig other = new OtherConfig();
        other.url = config.url;
        // OtherConfig has nothing stored yet, so this boot-time update downloads even though
        // JsonConfig was just refreshed.
        other.update(true);
        waitFor(() -> hits.get() == 2);
        Thread.sleep(300);
        // The body fails isValid because it does not start with an opening brace.
        assertEquals("invalid config is not stored", "", other.stored());
        other.update(true);
        Thread.sleep(300);
        // The rejected download still counts for the interval, so a second call right after does
        // not fetch.
        assertEquals("a rejected download still waits its interval", 2, hits.get());
    }
}
