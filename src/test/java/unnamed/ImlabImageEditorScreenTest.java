/*
 * Exercises the image editor screen against gateway data. The first test writes a 120x80 PNG,
 * opens the editor by its page intent with outputSize 64, waits for the label icons, picks the
 * second filter and checks its shader. It then presses next while a helper thread plays the GL
 * thread: it sets the renderer's private capturedBitmap by reflection and wakes the main thread.
 * The second test checks that TextureRenderer.captureBitmap returns when finishCapture runs before
 * the caller waits.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tmall.wireless.imagelab.activities.TMImlabImageEditor;
import com.tmall.wireless.imagelab.filter.method.BlendMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import mtopsdk.mtop.standin.GatewayStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The editor opened by its page URL (input, outputSize, callerName) lists the filters and the label
 * icons of the gateway, hands the chosen filter's shader to the renderer, and on "next" saves the
 * rendered frame as a JPEG square of outputSize and returns its path. Robolectric renders no GL: a
 * thread of the test hands the frame over where the GL thread's finishCapture would.
 */
@RunWith(RobolectricTestRunner.class)
public class ImlabImageEditorScreenTest {

    @Before
    public void startGateway() throws Exception {
        // The data file must be named before startFromSettings reads the property.
        System.setProperty(GatewayStandIn.PROPERTY_DATA, "classpath:imagelab/gateway.json");
        GatewayStandIn.startFromSettings();
    }

    @After
    public void stopGateway() {
        GatewayStandIn.stop();
    }

    @Test
    public void editorAppliesTheChosenFilterAndSavesTheFrameAtTheUrlSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File src = new File(app.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(src);
        // The source is not square, so the 64x64 result shows that the size comes from outputSize
        // and not from the photo.
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        HashMap<String, String> query = new HashMap<String, String>();
        query.put("input", src.getPath());
        query.put("outputSize", "64");
        query.put("callerName", "t");
        // The page name and query build the same intent the app uses, and the assertion checks
        // that the manifest resolves it to the editor.
        Intent intent = IntentUtils.createPageIntent(app, "imageEditor", query);
        assertEquals(TMImlabImageEditor.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity editor = Robolectric.buildActivity(TMImlabImageEditor.class, intent).setup().visible().get();
        assertFalse(editor.isFinishing());

        // the label icons come from the gateway (2 in the data)
        ViewGroup labels = (ViewGroup) editor.findViewById(ResourceIds2.ViewIds.ly_labelicons);
        // Polls up to 300 times, 10 ms apart, running the main looper each time so that the
        // gateway result posted to it can add the icons.
        for (int i = 0; i < 300 && labels.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, labels.getChildCount());

        // 11 filters; choosing the second (amaro: curve + paper vignette in OVERLAY) gives its shader
        ViewGroup filters = (ViewGroup) editor.findViewById(ResourceIds2.ViewIds.ly_filter);
        // One row per filter; row 1 is amaro, checked by its name string.
        assertEquals(11, filters.getChildCount());
        assertEquals(editor.getString(ResourceIds2.StringIds.tm_imlab_str_filter_amaro),
                ((TextView) filters.getChildAt(1).findViewById(ResourceIds2.ViewIds.txtv_name)).getText().toString());
        filters.getChildAt(1).performClick();
        TextureView effectView = (TextureView) editor.findViewById(ResourceIds2.ViewIds.v_filter);
        // The renderer is the view's surface texture listener, so it is reached through the view.
        final GlRenderer renderer = (GlRenderer) effectView.getSurfaceTextureListener();
        assertTrue(renderer.pendingFilter instanceof CurveBlendFilter2);
        String shader = renderer.pendingFilter.getFragmentShader();
        // The OVERLAY blend body is picked from blendModeBodies by the enum's ordinal.
        assertTrue(shader.contains(ShaderLibrary.ShaderSources.blendModeBodies[BlendMode.OVERLAY.ordinal()]));
        assertFalse(shader.contains("length(center - v_texcoord)")); // amaro has no vignette

        // "next": the renderer asks for a frame; the stand-in GL thread delivers it (bounded wait)
        final Bitmap frame = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        final Thread main = Thread.currentThread();
        Thread gl = new Thread() {
            public void run() {
                try {
                    for (int i = 0; i < 500; i++) {
                        // It waits until the capture is requested and main is already waiting, so
                        // the notify below cannot come before the wait and be lost.
                        if (renderer.captureRequested && main.getState() == Thread.State.WAITING) {
                            // capturedBitmap is private in TextureRenderer, so it is set by
                            // reflection on the renderer.
                            Field f = TextureRenderer.class.getDeclaredField("capturedBitmap");
                            f.setAccessible(true);
                            f.set(renderer, frame);
                            // The request flag is reset before waking main.
                            renderer.captureRequested = false;
                            // notifyAll needs main's monitor, which is the object the waiting
                            // capture is woken through in both tests.
                            synchronized (main) {
                                main.notifyAll();
                            }
                            return;
                        }
                        Thread.sleep(10);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only without a capture within about 5 seconds; the interrupt ends main's
                // wait so the test fails instead of hanging.
                main.interrupt();
            }
        };
        gl.start();
        editor.findViewById(ResourceIds2.ViewIds.txtv_next).performClick();
        // The join is bounded to 6 seconds, just above the helper thread's own limit.
        gl.join(6000);
        assertTrue(frame.isRecycled()); // copied, then recycled as the code does

        // Saving continues after the capture, so the main looper is run until the editor finishes,
        // for at most about 3 seconds.
        for (int i = 0; i < 300 && !editor.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("output");
        assertNotNull(path);
        File saved = new File(path);
        // The JPEG is written to TmallPic under the public DCIM directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "TmallPic"),
                saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded, which is enough to check the 64x64 output.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertEquals(64, size.outWidth);
        assertEquals(64, size.outHeight);
    }

    @Test
    public void captureReturnsAFrameThatTheGlThreadFinishedBeforeTheCallerWaited() throws Exception {
        final Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // GL hooks do nothing, and readBitmap returns the known frame, so finishCapture has
        // something to hand over.
        final TextureRenderer renderer = new TextureRenderer() {
            public void onGlInit() { }
            public void onGlRelease() { }
            protected boolean drawFrame() { return false; }
            protected Bitmap readBitmap() { return frame; }
            protected boolean updateViewport() { return false; }
        };
        final Thread main = Thread.currentThread();
        final CountDownLatch glHoldsCaller = new CountDownLatch(1);
        final AtomicBoolean returned = new AtomicBoolean();
        final AtomicBoolean stuck = new AtomicBoolean();
        // the GL thread finishes the capture (in its notify block) before the caller can wait
        Thread gl = new Thread() {
            public void run() {
                try {
                    // Holding main's monitor while finishing keeps the caller from waiting yet;
                    // the latch guarantees the monitor is taken before captureBitmap is called.
                    synchronized (main) {
                        glHoldsCaller.countDown();
                        for (int i = 0; i < 300 && !renderer.captureRequested; i++)
                            Thread.sleep(10);
                        renderer.finishCapture();
                    }
                    // After releasing the monitor it allows about 2 seconds for captureBitmap to
                    // return, then marks the run stuck and interrupts main so it cannot block
                    // forever.
                    for (int i = 0; i < 200 && !returned.get(); i++)
                        Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (!returned.get()) {
                    stuck.set(true);
                    main.interrupt();
                }
            }
        };
        gl.start();
        // captureBitmap is called only once the GL thread holds the monitor, so the finish always
        // comes before the wait.
        glHoldsCaller.await();
        Bitmap captured = renderer.captureBitmap();
        returned.set(true);
        gl.join();
        assertFalse(stuck.get());
        // The very bitmap from readBitmap comes back, not a copy or null.
        assertSame(frame, captured);
    }
}
