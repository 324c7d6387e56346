/*
 * Setters run on any thread under the object's lock; each stores its value and posts a single
 * coalesced draw. draw copies that state under the lock, then makes every GL call on the handler
 * thread without holding it. The EGL handles, the uploaded textures and the set-up filter are
 * touched only on that thread, and releaseGl frees them there. A new surface starts the thread and
 * EGL before the first draw, and a destroyed surface releases everything.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Draws a texture through a BaseFilter onto the SurfaceTexture of a TextureView. All GL work runs
 * on one render thread that owns an EGL context bound to the view's surface; every change (filter,
 * parameter, texture, size) draws the frame again.
 */
public class EffectRenderer implements TextureView.SurfaceTextureListener {

    /** Full-screen quad as a triangle strip: x, y for a_position (location 0). */
    private static final float[] POSITIONS = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /** Texture coordinates for a_texcoords (location 1); bitmaps are stored top row first. */
    private static final float[] TEXCOORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};

    /**
     * When false, the next draw must size and set up the current filter again; filter changes,
     * size changes and releaseGl clear it, and draw sets it back.
     */
    private BaseFilter filter;
    private GlTexture texture;
    private boolean filterReady;
    /** The filter whose GL objects exist on the render thread, or null. */
    private BaseFilter setUpFilter;
    /**
     * Textures already set up on the render thread; draw keeps at most one, the last one drawn.
     */
    private final ArrayList<GlTexture> uploaded = new ArrayList<GlTexture>();
    /**
     * Keyed by parameter index. TreeMap makes draw apply the values in ascending index order, and
     * a repeated index keeps only its last value.
     */
    private final TreeMap<Integer, Float> params = new TreeMap<Integer, Float>();
    /** Part of the texture drawn: offset is its top-left corner, window its size, both as shares. */
    private float[] offset;
    private float[] window;
    private boolean touching;

    private HandlerThread thread;
    private Handler handler;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;
    private int width;
    private int height;

    /**
     * One shared Runnable, so requestDraw can remove a pending copy before posting; many setter
     * calls between two frames produce one draw.
     */
    private final Runnable drawFrame = new Runnable() {
        @Override
        public void run() {
            draw();
        }
    };

    public synchronized void setFilter(BaseFilter filter) {
        // The old filter's GL objects are freed on the render thread, and only if it is still the
        // filter set up there. When there is no handler, no release is posted.
        if (this.filter != null && this.filter != filter && handler != null) {
            final BaseFilter old = this.filter;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (setUpFilter == old) {
                        old.release();
                        setUpFilter = null;
                    }
                }
            });
        }
        this.filter = filter;
        // Forces draw to size and set up the filter again, even when the same instance is set a
        // second time.
        filterReady = false;
        requestDraw();
    }

    /**
     * Kept and given to the filter on the render thread before each frame, since a filter sets
     * its parameters as uniforms of its GL program.
     */
    public synchronized void setFilterParam(int index, float value) {
        // A later value for the same index replaces the earlier one. Values are never removed, so
        // they are applied to every filter that follows.
        params.put(index, value);
        requestDraw();
    }

    public synchronized void setTexture(GlTexture texture) {
        this.texture = texture;
        requestDraw();
    }

    /** Draws the part of the texture that is sx by sy of its size (a view covering part of its parent). */
    public synchronized void setScale(float sx, float sy) {
        // A new array is stored each time, so the reference draw copied never changes underneath
        // it.
        window = new float[]{sx, sy};
        requestDraw();
    }

    /** Moves the drawn part of the texture to start at ox, oy (shares of its size). */
    public synchronized void setOffset(float ox, float oy) {
        offset = new float[]{ox, oy};
        requestDraw();
    }

    /** While the view is dragged each move is drawn at once; on release the last place is drawn. */
    public synchronized void setTouching(boolean touching) {
        // Setting true requests no draw by itself; setting false posts one.
        this.touching = touching;
        if (!touching) {
            requestDraw();
        }
    }

    /** Frees the GL objects and ends the render thread; a new surface starts them again. */
    public synchronized void release() {
        // Acts only while the thread runs, so a second call does nothing.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    releaseGl();
                }
            });
            // quitSafely still lets the posted releaseGl, and any draws queued before it, run
            // before the looper ends.
            thread.quitSafely();
            // Clearing handler turns requestDraw into a no-op until a new surface arrives.
            handler = null;
            thread = null;
        }
    }

    /**
     * Setters call this with the lock held; it does nothing before the surface exists.
     */
    private void requestDraw() {
        if (handler != null) {
            handler.removeCallbacks(drawFrame);
            handler.post(drawFrame);
        }
    }

    @Override
    public synchronized void onSurfaceTextureAvailable(final SurfaceTexture st, int w, int h) {
        width = w;
        height = h;
        if (thread == null) {
            thread = new HandlerThread("effect-renderer");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                initGl(st);
            }
        });
        requestDraw();
    }

    @Override
    public synchronized void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
        width = w;
        height = h;
        // A new size needs onSizeChanged, so the filter is set up again on the next draw.
        filterReady = false;
        requestDraw();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    /**
     * On any failure it returns with surface still EGL_NO_SURFACE, so draw skips every frame.
     */
    private void initGl(SurfaceTexture st) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        int[] version = new int[2];
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            return;
        }
        // Asks for 8 bits per RGBA channel with OpenGL ES 2 support; only the first matching
        // config is taken.
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            return;
        }
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        surface = EGL14.eglCreateWindowSurface(display, configs[0], st, new int[]{EGL14.EGL_NONE}, 0);
        // Binds the context to this thread, so all later GL calls must run on it.
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    /**
     * Takes a snapshot of the state under the lock and renders without it, so setters never wait
     * on GL work.
     */
    private void draw() {
        BaseFilter f;
        GlTexture t;
        boolean ready;
        TreeMap<Integer, Float> values;
        float[] off;
        float[] win;
        synchronized (this) {
            off = offset;
            win = window;
            f = filter;
            t = texture;
            ready = filterReady;
            // Marked ready before rendering; a setter that arrives during this frame clears the
            // flag again and requests a new draw.
            filterReady = true;
            // Copied so that params can change while the entries are being applied.
            values = new TreeMap<Integer, Float>(params);
        }
        // Nothing is drawn until EGL, a filter, a texture and a non-zero size all exist.
        if (surface == EGL14.EGL_NO_SURFACE || f == null || t == null || width == 0 || height == 0) {
            return;
        }
        // Each texture is set up once. Earlier textures are freed only after the new one's setup
        // succeeds, so a failed setup keeps the old texture and skips this frame; the next draw
        // tries again.
        if (!uploaded.contains(t)) {
            if (!t.setup()) {
                return;
            }
            for (GlTexture old : uploaded) {
                old.release();
            }
            uploaded.clear();
            uploaded.add(t);
        }
        f.setTexture(t);
        // Set up again when the flag says not ready or a different filter has arrived. An instance
        // already set up is released first, so its GL objects are not created twice.
        if (!ready || setUpFilter != f) {
            if (setUpFilter == f) {
                f.release();
            }
            // Passes the texel size and the view size: a 512 by 256 texture gives 1/512 and 1/256.
            f.onSizeChanged(1f / t.width, 1f / t.height, width, height);
            f.setup();
            setUpFilter = f;
        }
        // Offset and window are passed to the filter only after their setters have been called.
        if (off != null) {
            f.setOffset(off);
        }
        if (win != null) {
            f.setWindow(win);
        }
        for (Map.Entry<Integer, Float> e : values.entrySet()) {
            f.setParam(e.getKey(), e.getValue());
        }
        GLES20.glViewport(0, 0, width, height);
        // Clears to transparent black before the quad is drawn.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnableVertexAttribArray(0);
        // buffer builds a fresh direct buffer on every frame.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, buffer(POSITIONS));
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glVertexAttribPointer(1, 2, GLES20.GL_FLOAT, false, 0, buffer(TEXCOORDS));
        // prepare runs before draw, once both vertex arrays are bound.
        f.prepare();
        f.draw();
        // Presents the finished frame on the TextureView's surface.
        EGL14.eglSwapBuffers(display, surface);
    }

    private static FloatBuffer buffer(float[] values) {
        // Direct and in native order, as glVertexAttribPointer needs. At 4 bytes per float, 8
        // floats take 32 bytes.
        FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds the buffer so GL reads from the first value.
        fb.put(values).position(0);
        return fb;
    }

    /**
     * Runs on the render thread. It frees the filter and the textures before EGL, then resets the
     * handles so a later initGl starts fresh.
     */
    private void releaseGl() {
        if (setUpFilter != null) {
            setUpFilter.release();
            setUpFilter = null;
        }
        filterReady = false;
        for (GlTexture t : uploaded) {
            t.release();
        }
        uploaded.clear();
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Unbinds the context first, so the surface and the context can be destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (surface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(display, surface);
            }
            if (context != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(display, context);
            }
            EGL14.eglTerminate(display);
        }
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        surface = EGL14.EGL_NO_SURFACE;
    }
}
