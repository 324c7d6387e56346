package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * bitmap texture.
 */

public final class BitmapTexture2 extends GlTexture2 {
    private Bitmap bitmap;

    /**
     * bitmap must be non-null, because its size is read here.
     */
    public BitmapTexture2(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    @Override
    protected void upload(int index) {
        // Allocate texture.
        GLES20.glGenTextures(1, slots, index);
        // glGenTextures just wrote the new name into slots[index], so getTextureId returns it
        // here.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, getTextureId());
        // Set filtering.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        // Set wrapping mode.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        // Upload bitmap to texture.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    /**
     * Fills params with the auto optimization values of the bitmap when auto optimization is enabled:
     * [0]: temperature
     * [1]: brightness
     * [2]: saturation
     * [3]: contrast
     * [4]: sharpness
     */
    public void estimateWhiteBalance(float[] params) {
        // When auto optimization is off, params is left untouched, so callers must pre-fill it.
        // Each call builds a new analyzer, which parses the JSON again.
        ImlabSwitchHelper switchHelper = ImlabSwitchHelper.getInstance();
        if(switchHelper.isAutoOptimizationEnabled()) {
            WhiteBalanceAnalyzer analyzer = new WhiteBalanceAnalyzer();
            analyzer.analyze(bitmap, params);
        }
    }
}
