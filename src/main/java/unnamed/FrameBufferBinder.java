/*
 * Owns one framebuffer object. setup creates it, bind points its colour output at a texture,
 * unbind returns drawing to the default framebuffer, and release deletes it. Every call needs the
 * GL context to be current on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * One GL framebuffer object: bind(textureId) sends drawing into that texture, unbind() back to
 * the window.
 */
public class FrameBufferBinder implements GlStage {

    /**
     * Id 0 means no framebuffer; setup reports failure this way, and release uses it to know there
     * is nothing to delete.
     */
    private final int[] fbo = new int[]{0};

    @Override
    public boolean setup() {
        GLES20.glGenFramebuffers(1, fbo, 0);
        return fbo[0] != 0;
    }

    public void bind(int textureId) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);
    }

    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void release() {
        if (fbo[0] != 0) {
            GLES20.glDeleteFramebuffers(1, fbo, 0);
            fbo[0] = 0;
        }
    }
}
