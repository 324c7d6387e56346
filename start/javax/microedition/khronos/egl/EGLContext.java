/*
 * Builds an EGL10 as a dynamic proxy whose handler answers each method by its return type, with
 * one display, surface and context shared by all calls and all proxies. Only eglChooseConfig
 * writes into its arguments, and the context's getGL gives null.
 */
package javax.microedition.khronos.egl;

/**
 * Stand-in for the platform's EGLContext, part of the start's GL stand-in (com.tmall.wireless.start.GlStandIn):
 * the platform's makes a native EGL, which Robolectric cannot load (javax classes are not its to replace), so on
 * the start's class path this one comes first. getEGL() gives an EGL10 that answers every call with success:
 * a display, one config, a context and a window surface; no GL runs (GlStandIn answers the GLES20 calls).
 */
public abstract class EGLContext {
    private static final EGLDisplay DISPLAY = new EGLDisplay() { };
    private static final EGLSurface SURFACE = new EGLSurface() { };
    private static final EGLContext CONTEXT = new EGLContext() {
        @Override
        public javax.microedition.khronos.opengles.GL getGL() {
            return null;
        }
    };

    public static EGL getEGL() {
        // Object methods go through the handler too: equals answers true, hashCode EGL_SUCCESS and
        // toString an empty string.
        return (EGL) java.lang.reflect.Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, m, args) -> {
            Class<?> r = m.getReturnType();
            // Needs a configs array of length 1 or more and a count array, or it throws.
            if (m.getName().equals("eglChooseConfig")) { // (display, attributes, configs, size, count)
                ((EGLConfig[]) args[2])[0] = new EGLConfig() { };
                ((int[]) args[4])[0] = 1;
            }
            // Void methods get null, and eglGetError gives EGL_SUCCESS; query calls answer true
            // without filling their output arrays.
            return r == boolean.class ? Boolean.TRUE : r == int.class ? (Object) EGL10.EGL_SUCCESS : r == EGLDisplay.class ? DISPLAY
                    : r == EGLSurface.class ? SURFACE : r == EGLContext.class ? CONTEXT : r == String.class ? "" : null;
        });
    }

    public abstract javax.microedition.khronos.opengles.GL getGL();
}
