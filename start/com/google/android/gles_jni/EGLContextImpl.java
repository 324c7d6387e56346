package com.google.android.gles_jni;

/**
 * Stand-in for the platform's EGL context handle, part of the start's GL stand-in (com.tmall.wireless.start.GlStandIn):
 * EGL10.EGL_NO_CONTEXT is one, and the platform's makes a native GL that Robolectric cannot load; this one holds the
 * handle only and has no GL.
 */
public class EGLContextImpl extends javax.microedition.khronos.egl.EGLContext {
    /**
     * The handle given at construction; nothing in this class reads it.
     */
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public javax.microedition.khronos.opengles.GL getGL() {
        // Always null, so a caller asking this context for its GL gets none.
        return null;
    }
}
