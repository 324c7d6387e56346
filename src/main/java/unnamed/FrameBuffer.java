/*
 * A texture allocated with no pixel data and sized by the constructor; one pass renders into it
 * and the next pass samples it.
 */
package unnamed;

import android.opengl.GLES20;

/**
 * An empty texture of the given size that a first filter pass draws into (through
 * FrameBufferBinder) and a second pass samples.
 */
public class FrameBuffer extends GlTexture {

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected void upload() {
        // Linear filtering without mipmaps and clamped edges keep a non-power-of-two texture
        // usable under OpenGL ES 2.0. These calls act on whatever texture is bound to
        // GL_TEXTURE_2D.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Null data reserves width by height RGBA storage whose contents are undefined.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
    }
}
