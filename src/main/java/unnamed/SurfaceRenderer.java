/*
 * Runs a Renderer on its own thread with an EGL context bound to a SurfaceTexture window. start
 * launches RenderThread, which creates the EGL display, config, context and surface, calls
 * renderer.setup, then loops drawing and swapping. The loop waits on the thread object whenever
 * drawFrame returns false. notifyRender, setSurface and stop wake that wait. setSurface makes the
 * loop rebuild the window surface before its next frame. stop clears running, so the loop ends
 * with renderer.release and then EGL teardown, keeping all GL work on the render thread.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class SurfaceRenderer {

    /**
     * Asks for a 32-bit RGBA8888 window config renderable by ES 2.0. Only the first match returned
     * by eglChooseConfig is used.
     */
    private static final int[] configAttribs = {
            EGL10.EGL_BUFFER_SIZE, 32,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
            EGL10.EGL_NONE};

    private static final int[] contextAttribs = {
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL10.EGL_NONE};
    private RenderThread renderThread;
    private EGL10 egl;
    EGLConfig[] configs;

    /**
     * Read by the render loop on each pass; stop clears it under the thread's lock so a waiting
     * loop wakes and exits.
     */
    public boolean running = true;
    public boolean surfacePending = false;

    private EGLDisplay display = EGL10.EGL_NO_DISPLAY;
    private EGLContext context = EGL10.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL10.EGL_NO_SURFACE;

    private Renderer renderer;
    private SurfaceTexture surfaceTexture;

    public SurfaceRenderer(Renderer renderer) {
        this.renderer = renderer;
    }


    public void start(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        renderThread = new RenderThread();
        renderThread.start();
    }

    /**
     * The surface is only flagged here; the render thread rebuilds it, since the context is
     * current only on that thread.
     */
    public void setSurface(SurfaceTexture desSurfaceTexture) {
        this.surfaceTexture = desSurfaceTexture;
        surfacePending = true;
        notifyRender();
    }


    /**
     * Does nothing before start; otherwise wakes the render loop if it is waiting.
     */
    public void notifyRender() {
        if (renderThread != null) {
            synchronized (renderThread) {
                renderThread.notify();
            }
        }
    }

    /**
     * start must have run first, because locking on a null renderThread throws
     * NullPointerException.
     */
    public void stop() {
        synchronized (renderThread) {
            running = false;
            renderThread.notify();
        }
    }


    /**
     * Each failure throws RuntimeException with the EGL error text, ending the render thread
     * before renderer.setup runs.
     */
    private void initEgl() {
        egl = (EGL10) EGLContext.getEGL();

        this.display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (this.display == EGL10.EGL_NO_DISPLAY)
            throw new RuntimeException("eglGetdisplay failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));

        int[] version = new int[2];
        if (!egl.eglInitialize(this.display, version))
            throw new RuntimeException("eglInitialize failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));

        int[] numConfigs = new int[1];
        configs = new EGLConfig[1];
        if (!egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs))
            throw new RuntimeException("eglChooseConfig failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));

        context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);
        surface = egl.eglCreateWindowSurface(display, configs[0], surfaceTexture, null);
        // The context and the surface are both created before either is checked, so a failure of
        // either one is reported here.
        if (surface == EGL10.EGL_NO_SURFACE || context == EGL10.EGL_NO_CONTEXT) {
            int error = egl.eglGetError();
            if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                throw new RuntimeException("eglCreateWindowSurface returned  EGL_BAD_NATIVE_WINDOW. ");
            }
            throw new RuntimeException("eglCreateWindowSurface failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }

    /**
     * The handles are reset so later code sees NO_CONTEXT and NO_SURFACE rather than destroyed
     * objects.
     */
    private void destroyEgl() {
        egl.eglDestroyContext(display, this.context);
        egl.eglDestroySurface(display, this.surface);
        context = EGL10.EGL_NO_CONTEXT;
        surface = EGL10.EGL_NO_SURFACE;
    }


    class RenderThread extends Thread {
        private RenderThread() {
        }

        @Override
        public void run() {
            initEgl();
            renderer.setup();

            // Draws frames while the renderer asks for more, otherwise waits for notifyRender()
            while (running) {
                synchronized (this) {
                    if (surfacePending) {
                        surfacePending = false;
                        // The old surface is unbound before it is destroyed, because a surface
                        // that is still current is not freed at once. A new one is then made from
                        // the latest surfaceTexture and the context is bound to it again.
                        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                        egl.eglDestroySurface(display, surface);
                        surface = egl.eglCreateWindowSurface(display, configs[0], surfaceTexture, null);

                        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
                            throw new RuntimeException("eglMakeCurrent failed : "
                                    + GLUtils.getEGLErrorString(egl.eglGetError()));
                        }
                    }
                    // The return value decides between drawing continuously and sleeping; buffers
                    // are swapped either way, so the last frame is shown.
                    boolean shallRender = renderer.drawFrame();
                    egl.eglSwapBuffers(display, surface);
                    // Skipping the wait once running is false keeps stop from leaving the loop
                    // asleep. Callers of notify block on this lock until wait releases it.
                    if (!shallRender && running) {
                        try {
                            this.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Runs while the context is still current, so the renderer can still delete its GL
            // objects before EGL teardown.
            renderer.release();
            destroyEgl();
        }
    }

}
