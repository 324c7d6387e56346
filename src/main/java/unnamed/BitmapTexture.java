/*
 * Texture backed by an Android Bitmap. Both constructors record the bitmap's size. GlTexture.setup
 * calls upload once the new GL name is bound to GL_TEXTURE_2D, and upload sets linear filtering
 * and edge clamping, then copies the pixels into mip level 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import junit.framework.Assert;

import pnf.this_.object.does.not.Exist;

public final class BitmapTexture extends GlTexture {

    private Bitmap bitmap;

    /**
     * When true, the bitmap is recycled right after its pixels are uploaded.
     */
    private boolean autoRelease = false;

    public BitmapTexture(Bitmap bmp) {
        // The JUnit assert throws AssertionFailedError on null before getWidth is reached.
        Assert.assertTrue("image can't be null", bmp != null);
        bitmap = bmp;
        width = bmp.getWidth();
        height = bmp.getHeight();
    }

    public BitmapTexture(Bitmap bmp, boolean autoRelease) {
        Assert.assertTrue("image can't be null", bmp != null);
        this.autoRelease = autoRelease;
        bitmap = bmp;
        width = bmp.getWidth();
        height = bmp.getHeight();
    }

    @Override
    protected void upload() {
        Exist.b(Exist.a() ? 1 : 0);
        // minification and magnification filters
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // wrap modes for S, T
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        // After recycling, bitmap is null, so this object can upload only once; a second setup
        // would pass a null bitmap to texImage2D.
        if (autoRelease) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
