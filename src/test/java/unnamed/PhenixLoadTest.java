/*
 * Loads images through the Phenix instance and waits for either the success listener or the one
 * set with setStartListener, taking whichever ticket arrives as the result. Native graphics mode
 * makes PNG encoding and decoding produce real bitmaps whose widths can be checked. Files go to
 * the cache directory. Network images come from a loopback server that picks body and status from
 * the request path, so one server covers success, 404 and not-an-image. The second file load
 * relies on the memory cache kept between loads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Loading an image through Phenix: from a local file, from the network (a server on this machine),
 * the second time from memory; a missing file, a refused url and bytes that are no image end in
 * the failure listener with the code the image features switch on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhenixLoadTest {

    /**
     * Set by whichever listener fires and cleared at the start of each load, so a stale result
     * never ends the wait.
     */
    private Object result;

    private Object load(String url) throws Exception {
        result = null;
        Phenix.getInstance().with(RuntimeEnvironment.getApplication()).load(url)
                .setSuccessListener(new TicketFilter<ImageTicket2>() {
                    @Override
                    public boolean accept(ImageTicket2 ticket) {
                        result = ticket;
                        return true;
                    }
                })
                .setStartListener(new TicketFilter<StatusTicket>() {
                    @Override
                    public boolean accept(StatusTicket ticket) {
                        result = ticket;
                        return true;
                    }
                })
                .fetch();
        // Waits up to 250 rounds of 20 ms, five seconds, idling the main looper so listener calls
        // posted there run.
        for (int i = 0; i < 250 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer for " + url, result);
        return result;
    }

    private static byte[] png(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFDD2727);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void loadsFromFileAndNetworkAndReportsFailures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "local.png");
        OutputStream os = new FileOutputStream(file);
        os.write(png(12, 8));
        os.close();

        ImageTicket2 fromFile = (ImageTicket2) load(file.getAbsolutePath());
        assertEquals(12, fromFile.getDrawable().getBitmap().getWidth());
        assertFalse(fromFile.isFromMemCache());
        // The same path again must be served from the memory cache filled by the first load.
        ImageTicket2 again = (ImageTicket2) load(file.getAbsolutePath());
        assertTrue(again.isFromMemCache());

        // A file that does not exist ends with result code -1.
        assertEquals(-1, ((StatusTicket) load(new File(app.getCacheDir(), "none.png").getAbsolutePath())).getResultCode());

        final byte[] image = png(20, 20);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws java.io.IOException {
                String path = ex.getRequestURI().getPath();
                // Only paths ending in /a.png get the PNG; every other path gets text.
                byte[] body = path.endsWith("/a.png") ? image : "not an image".getBytes();
                // gone.png answers 404. text.png answers 200 with a text body that cannot be
                // decoded, and the test expects -3 for it.
                int code = path.endsWith("/gone.png") ? 404 : 200;
                ex.sendResponseHeaders(code, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ImageTicket2 fromNet = (ImageTicket2) load(base + "/img/a.png");
            assertEquals(20, fromNet.getDrawable().getBitmap().getWidth());
            assertEquals(404, ((StatusTicket) load(base + "/img/gone.png")).getResultCode());
            assertEquals(-3, ((StatusTicket) load(base + "/img/text.png")).getResultCode());
        } finally {
            server.stop(0);
        }
    }
}
