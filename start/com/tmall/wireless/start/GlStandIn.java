/*
 * Robolectric shadows that share static GL state: the unit chosen last, the texture id bound on
 * each unit, each texture's uploaded bitmap, and the image the last draw picked. Calls must come
 * in device order: choose a unit and bind before texImage2D so the upload lands under that id,
 * then draw with it on unit 0, then read. Nothing here clears this state, so it carries over
 * between views and tests in one process.
 */
package com.tmall.wireless.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.view.TextureView;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's GL (the host's part, not the app's), a plain renderer: Robolectric draws no GL, so a
 * TextureView never reports its surface. These shadows, named in the start's robolectric.properties: a TextureView
 * reports a surface available when it is first drawn, as on a device; GLES20 (over Robolectric's ids) keeps each bitmap that GLUtils.texImage2D
 * uploads to the bound texture, glDrawArrays "draws" the texture bound to unit 0, and glReadPixels gives that
 * image back, scaled to the rectangle read, in GL's order (RGBA bytes, bottom row first). No shader runs.
 * EGL: start/javax/microedition/khronos/egl/EGLContext (a class Robolectric cannot shadow) answers the EGL10 calls.
 */
public final class GlStandIn {
    /**
     * Keyed by texture id; a later upload to the same id replaces the earlier image.
     */
    private static final Map<Integer, Bitmap> images = new ConcurrentHashMap<>();
    /**
     * glActiveTexture must stay within GL_TEXTURE0 to GL_TEXTURE0 + 31, or glBindTexture throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] bound = new int[32];
    private static int active;
    private static Bitmap drawn;

    @Implements(TextureView.class)
    public static class Texture extends ShadowTextureView {
        @RealObject
        private TextureView view;

        @Implementation
        protected void draw(Canvas canvas) {
            super.draw(canvas);
            // Fires once, because after mSurface is set below getSurfaceTexture is no longer null;
            // it also waits for a listener and a laid-out width.
            if (view.getSurfaceTexture() == null && view.getSurfaceTextureListener() != null && view.getWidth() > 0) {
                SurfaceTexture surface = new SurfaceTexture(false);
                ReflectionHelpers.setField(view, "mSurface", surface); // the view's own, so it reports it destroyed on leaving
                view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
            }
        }
    }

    @Implements(GLES20.class)
    public static class Gles extends ShadowGLES20 {
        @Implementation
        protected static void glActiveTexture(int texture) {
            active = texture - GLES20.GL_TEXTURE0;
        }

        @Implementation
        protected static void glBindTexture(int target, int texture) {
            bound[active] = texture;
        }

        @Implementation
        protected static void glDrawArrays(int mode, int first, int count) {
            // Mode, first and count are ignored; a bound id with no upload leaves drawn null.
            drawn = images.get(bound[0]);
        }

        @Implementation
        protected static void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
            // x, y, format and type are ignored; with nothing drawn the read gives all-zero,
            // transparent black pixels.
            Bitmap b = drawn == null ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    : Bitmap.createScaledBitmap(drawn, width, height, true);
            int[] argb = new int[width * height];
            b.getPixels(argb, 0, width, 0, 0, width, height);
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // Output row i takes bitmap row height-1-i (height 4: row 0 from row 3); red
                    // and blue then swap, 0xFF112233 becoming 0xFF332211. pixels must be an
                    // IntBuffer, and put by index leaves its position.
                    int c = argb[(height - 1 - i) * width + j];
                    ((IntBuffer) pixels).put(i * width + j, c & 0xFF00FF00 | (c >> 16) & 0xFF | (c & 0xFF) << 16);
                }
            }
        }
    }

    @Implements(GLUtils.class)
    public static class Utils {
        @Implementation
        protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
            // Target, level and border are ignored; the copy keeps the image even if the caller
            // later recycles its bitmap.
            images.put(bound[active], bitmap.copy(Bitmap.Config.ARGB_8888, false));
        }
    }
}
