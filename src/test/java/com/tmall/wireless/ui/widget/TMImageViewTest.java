/*
 * Checks the remote image view end to end against a JDK HTTP server on loopback. One inflated item
 * is pointed at a path the server answers with a PNG, the other at a path it answers with 404.
 * Loading starts only after measure and layout, and results land on the main looper. The test
 * therefore alternates idling Robolectric's main looper with short real sleeps until both outcomes
 * appear or the loop gives up.
 */
package com.tmall.wireless.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tmall.wireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The remote image of the life master tag item layout: once laid out it loads its url (from a
 * server on loopback) and shows the picture; a url the server refuses ends in the fail listener
 * and the failure image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TMImageViewTest {

    @Test
    public void imageLoadsItsUrlOrShowsTheFailureImage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A 30x30 solid bitmap is encoded as PNG. Its width is checked after the view decodes it,
        // so the bytes must round-trip through a real codec, which native graphics mode provides.
        Bitmap b = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF4A90E2);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] image = png.toByteArray();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws java.io.IOException {
                boolean ok = ex.getRequestURI().getPath().contains("/ok.png");
                // A body length of -1 tells the JDK HttpServer that no body follows, which is used
                // for the 404 case.
                ex.sendResponseHeaders(ok ? 200 : 404, ok ? image.length : -1);
                if (ok) ex.getResponseBody().write(image);
                ex.close();
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The same item layout is inflated twice, so each child holds its own image view under
            // the same id. Lookups are then done per child to tell the two apart.
            root.addView(inflater.inflate(R.layout.tm_bizgroup_lifemaster_tag_item, root, false));
            root.addView(inflater.inflate(R.layout.tm_bizgroup_lifemaster_tag_item, root, false));
            activity.setContentView(root);
            TMImageView ok = (TMImageView) root.getChildAt(0).findViewById(R.id.tm_bizgroup_lifemaster_tag_item_imageview);
            TMImageView bad = (TMImageView) root.getChildAt(1).findViewById(R.id.tm_bizgroup_lifemaster_tag_item_imageview);
            final List<String> failed = new ArrayList<String>();
            // Only the failing view gets a listener, so every fail callback counted here comes
            // from the 404 URL.
            bad.setFailListener(new TMImageView.FailListener() {
                @Override
                public void onFail(ImageView view, String imageUrl, int failCode) {
                    failed.add(imageUrl);
                }
            });
            ok.setImageUrl(base + "/img/ok.png");
            bad.setImageUrl(base + "/img/gone.png");
            // Measure and layout come after both URLs are set, since the views begin loading only
            // once laid out.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            // Runs up to 200 rounds of idle plus 20 ms, about 4 s. It stops once a failure is
            // recorded and the good view holds a bitmap drawable.
            for (int i = 0; i < 200 && (failed.isEmpty() || !(ok.getDrawable() instanceof BitmapDrawable)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(ok.getDrawable() instanceof BitmapDrawable);
            assertEquals(30, ((BitmapDrawable) ok.getDrawable()).getBitmap().getWidth());
            assertEquals(1, failed.size());
            // startsWith is used instead of equals, so the URL handed to the listener may carry
            // added text after the requested one.
            assertTrue(failed.get(0).startsWith(base + "/img/gone.png"));
            // On failure the view shows no foreground drawable; the failure image is set as its
            // background instead.
            assertNull(bad.getDrawable());
            assertNotNull("the failure image", bad.getBackground());
        } finally {
            // Stopping with delay 0 frees the port at once, and the finally block does so even
            // when an assertion fails.
            server.stop(0);
        }
    }
}
