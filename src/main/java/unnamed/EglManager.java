/*
 * Runs a dedicated render thread that sets up EGL on a SurfaceTexture and drives a TextureRenderer
 * frame by frame. start() must come first, because it stores the surface and creates the thread.
 * The thread builds the display, context and window surface and calls onGlInit. It then loops:
 * update, draw, capture, swap buffers. requestFrame() and stop() wake the loop through the
 * RenderLoop monitor, and stop() also clears the shared running flag. When the loop ends,
 * onGlRelease runs before the EGL objects are destroyed.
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

public class EglManager {

    /**
     * Key/value pairs ended by EGL_NONE: 8 bits per RGBA channel (32 in total), ES 2 renderable,
     * usable for window surfaces.
     */
    private static final int[] configAttribs = new int[] {
            EGL10.EGL_BUFFER_SIZE, 32,
            EGL10.EGL_ALPHA_SIZE, 8,
            EGL10.EGL_BLUE_SIZE, 8,
            EGL10.EGL_GREEN_SIZE, 8,
            EGL10.EGL_RED_SIZE, 8,
            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
            EGL10.EGL_NONE };

    /**
     * Asks for an ES 2 client context, matching the ES2 renderable bit requested in configAttribs.
     */
    private static final int[] contextAttribs = new int[] {
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL10.EGL_NONE };


    private RenderLoop renderLoop;
    private EGL10 egl;
    /**
     * Read by the loop at the top of each pass and before waiting; stop() clears it while holding
     * the loop's monitor.
     */
    public boolean running = true;


    /**
     * Handles start as the NO_ sentinels and are filled in on the render thread by initEgl;
     * destroyEgl resets only the context and surface.
     */
    private EGLDisplay eglDisplay = EGL10.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL10.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL10.EGL_NO_SURFACE;


    private SurfaceTexture surfaceTexture;
    private TextureRenderer renderer;

    public EglManager(TextureRenderer renderer) {
        this.renderer = renderer;
    }


    /**
     * The surface is stored before the thread starts because initEgl reads it on that thread; each
     * call creates a new thread.
     */
    public void start(SurfaceTexture st)  {
        surfaceTexture = st;
        renderLoop = new RenderLoop();
        renderLoop.start();
    }

    /**
     * Request a new frame to be rendered
     */
    public void requestFrame() {
        // Requests before start() are ignored; the loop holds this monitor for a whole frame, so a
        // notify lands only while it waits, and one slipping between passes is served by the next
        // frame drawn anyway.
        if(renderLoop != null) {
            synchronized (renderLoop) {
                renderLoop.notify();
            }
        }
    }

    /**
     * Stop all GL operations
     */
    public void stop() {
        // Needs start() to have run, since renderLoop is locked directly; under the lock the loop
        // is either waiting and wakes, or will see running false before it waits.
        synchronized (renderLoop) {
            running = false;
            renderLoop.notify();
        }
    }


    /**
     * Runs on the render thread so the context becomes current there; each failure throws a
     * RuntimeException that ends the thread.
     */
    private void initEgl() {
        egl = (EGL10) EGLContext.getEGL();

        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetdisplay failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // Receives the major and minor EGL version.
        int[] version = new int[2];
        if (!egl.eglInitialize(eglDisplay, version)) {
            throw new RuntimeException("eglInitialize failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // At most one matching config is requested; configs[0] is used for both the context and
        // the surface.
        int[] num_config = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        if (!egl.eglChooseConfig(eglDisplay, configAttribs, configs, 1, num_config)) {
            throw new RuntimeException("eglChooseConfig failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }


        eglContext = egl.eglCreateContext(eglDisplay, configs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);
        eglSurface = egl.eglCreateWindowSurface(eglDisplay, configs[0], surfaceTexture, null);

        // One check covers both create calls; a bad native window gets its own message.
        if (eglSurface == EGL10.EGL_NO_SURFACE || eglContext == EGL10.EGL_NO_CONTEXT) {
            int error = egl.eglGetError();
            if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                throw new RuntimeException("eglCreateWindowSurface returned  EGL_BAD_NATIVE_WINDOW. ");
            }
            throw new RuntimeException("eglCreateWindowSurface failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // The same surface serves as both draw and read target.
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw new RuntimeException("eglMakeCurrent failed : " +
                    GLUtils.getEGLErrorString(egl.eglGetError()));
        }

    }

    /**
     * Called after onGlRelease, so the renderer frees its GL objects while the context is still
     * current.
     */
    private void destroyEgl() {
        egl.eglDestroyContext(eglDisplay, eglContext);
        egl.eglDestroySurface(eglDisplay, eglSurface);
        eglContext = EGL10.EGL_NO_CONTEXT;
        eglSurface = EGL10.EGL_NO_SURFACE;
    }


    /**
     * Rendering thread owning the EGL context.
     */
    class RenderLoop extends Thread {

        /**
         * Only EglManager can create the thread.
         */
        private RenderLoop() {}

        @Override
        public void run() {
            // EGL must be current before onGlInit so the renderer can create GL objects.
            initEgl();
            renderer.onGlInit();
            // Render until a stop is requested
            while (running) {
                // The monitor is held for the whole frame, so requestFrame and stop block until
                // wait() releases it.
                synchronized (this) {
                    // Update what needs to be updated
                    renderer.updateIfDirty();
                    // Draw the texture and retrieve a request status
                    boolean status = renderer.drawFrame();
                    // Render the pending capture request (if any)
                    try {
                        // An OutOfMemoryError while reading the capture ends the loop, which then
                        // tears down GL.
                        renderer.finishCapture();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        break;
                    }
                    // Now, swap the frame buffers
                    egl.eglSwapBuffers(eglDisplay, eglSurface);
                    // Unless continuous rendering was requested, wait for the next frame request
                    if (!status && running) {
                        try {
                            // An interrupt is only logged; the loop goes on and draws another
                            // frame.
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            // Renderer cleanup runs while the context is still current, before destroyEgl.
            renderer.onGlRelease();
            destroyEgl();
        }
    }

}
