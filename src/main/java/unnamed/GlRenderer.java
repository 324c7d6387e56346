/*
 * Draws a source texture through the active GLSL filter onto a full-screen quad, scaled to keep
 * the texture's aspect ratio inside the view. setFilter and setTexture only stage pending values
 * and set dirty flags; drawFrame, on the GL thread, swaps them in, releasing the old GL resources
 * before initialising the new ones. onGlInit re-stages the current filter and texture so that a
 * new surface rebuilds them. readBitmap reads back just the fitted image area as an upright ARGB
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public abstract class GlRenderer extends TextureRenderer {

    protected GLSLFilter activeFilter;
    protected GLSLFilter pendingFilter;

    protected GlTexture2 sourceTexture;
    protected GlTexture2 pendingTexture;

    private float textureWidth;
    private float textureHeight;


    /**
     * Full-screen quad in clip space, in triangle-strip order: bottom-left, bottom-right,
     * top-left, top-right.
     */
    private final float[] vertexCoords = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * The t coordinate is flipped against the vertices, so the bitmap's first row, stored at t =
     * 0, lands at the top of the quad.
     */
    private final byte[] texCoords = {
            0, 1,
            1, 1,
            0, 0,
            1, 0,
    };

    // Buffers provide a quick helper to convert coordinate arrays to
    // OpenGL coordinate buffers.
    private FloatBuffer vertexBuffer = null;
    private ByteBuffer texCoordBuffer = null;

    /**
     * Set when a new filter is staged and cleared once drawFrame takes it; read and written under
     * this renderer's lock.
     */
    private boolean filterDirty = false;

    /**
     * Set by setTexture or onGlInit, and cleared when drawFrame uploads pendingTexture.
     */
    private boolean textureDirty = false;

    public GlRenderer() {
        // Both buffers are direct and rewound to position 0 so GL reads every coordinate from the
        // start; the float buffer uses native byte order as GL requires.
        this.vertexBuffer = ByteBuffer.allocateDirect(4 * vertexCoords.length)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(vertexCoords).position(0);
        this.texCoordBuffer = ByteBuffer.allocateDirect(2 * texCoords.length);
        texCoordBuffer.put(texCoords).position(0);
    }

    @Override
    public void onGlInit() {
        setupFilter();
        // After a new surface is created, the current filter is queued as pending so drawFrame
        // initialises it in the new context; this is skipped if a newer filter is already pending.
        if (!filterDirty && activeFilter != null) {
            pendingFilter = activeFilter;
            activeFilter = null;
            filterDirty = true;
        }

        // Replace the OpenGL texture(s) on this surface with new one (possibly loaded before this
        // surface is created); the old texture(s) will be deleted.
        if (!textureDirty && sourceTexture != null) {
            pendingTexture = sourceTexture;
            sourceTexture = null;
            textureDirty = true;
        }
    }

    @Override
    public void onGlRelease() {
        // The subclass hook runs before the active filter and source texture free their GL
        // resources.
        initFilter();
        if (activeFilter != null) {
            activeFilter.onGlRelease();
        }
        if (sourceTexture != null) {
            sourceTexture.onGlRelease();
        }
    }

    /**
     * Set up filter.
     */
    protected abstract void setupFilter();

    protected abstract void initFilter();

    public void setFilter(GLSLFilter filter){
        Log.i("xzy", "==>setFilter");
        onFilterChanged(filter);
        // This lock pairs with the block in drawFrame, because setFilter may run on a thread other
        // than the GL one.
        synchronized (this) {
            pendingFilter = filter;
            filterDirty = true;
        }
        requestRender();
    }
    protected abstract void onFilterChanged(GLSLFilter filter);

    protected void setTexture(GlTexture2 texture) {
        // Dimensions are kept because drawFrame, updateViewport and readBitmap derive aspect
        // ratios from them.
        textureWidth = texture.getWidth();
        textureHeight = texture.getHeight();
        pendingTexture = texture;
        textureDirty = true;
        requestRender();
    }

    @Override
    protected boolean drawFrame() {
        // Clear the color buffer.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The texture is swapped before the filter step so that a newly staged filter can bind it;
        // the old texture frees its slot before the new one claims one. pendingTexture must be
        // non-null whenever textureDirty is set.
        if (textureDirty) {
            textureDirty = false;
            if (null != sourceTexture) {
                sourceTexture.onGlRelease();
            }
            // If texture has been changed, the old one should be deleted first.
            sourceTexture = pendingTexture;
            sourceTexture.onGlInit();
            pendingTexture = null;
            // The new texture may have a different aspect ratio, so the active filter's scale is
            // recomputed.
            if (activeFilter != null) {
                updateViewport();
            }
        }

        GLSLFilter nextFilter = null;
        synchronized (this) {
            // A filter staged before any texture exists stays pending, with filterDirty still set,
            // until a texture arrives.
            if (filterDirty && sourceTexture != null) {
                filterDirty = false;
                nextFilter = pendingFilter;
                pendingFilter = null;
            }
        }
        if (nextFilter != null) {
            if (activeFilter != null) {
                activeFilter.onGlRelease();
            }
            activeFilter = nextFilter;
            activeFilter.onGlInit();
            // Bind the source texture to texture unit 0.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture.getTextureId());
            GLES20.glUniform1i(activeFilter.getUniformLocation("tex_target"), 0);
            // Example: a 1080x1920 view gives viewRatio 1.778, and a 1000x1000 texture gives
            // texRatio 1. So the x scale is 1 and the y scale is 1 / 1.778 = 0.5625: the image
            // spans the full width and is centred vertically, with pixel size 1/1000 on both axes.
            float viewRatio = viewHeight / viewWidth;
            float texRatio = textureHeight / textureWidth;
            if (viewRatio > texRatio) {
                activeFilter.draw(vertexBuffer, texCoordBuffer, 1,
                        texRatio / viewRatio, 1.0f / textureWidth, 1.0f / textureHeight);
            } else {
                activeFilter.draw(vertexBuffer, texCoordBuffer, viewRatio / texRatio,
                        1, 1.0f / textureWidth, 1.0f / textureHeight);
            }
        }

        // Draws the quad as a 4-vertex strip on every frame, including frames where nothing
        // changed.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        return false;
    }

    @Override
    protected boolean updateViewport() {
        // Same fit as in drawFrame, applied to the filter already active.
        float viewRatio = viewHeight / viewWidth;
        float texRatio = textureHeight / textureWidth;
        if (viewRatio > texRatio) {
            activeFilter.setScaleAndPixelSize(
                    1, texRatio / viewRatio, 1.0f / textureWidth, 1.0f / textureHeight);
        } else {
            activeFilter.setScaleAndPixelSize(
                    viewRatio / texRatio, 1, 1.0f / textureWidth, 1.0f / textureHeight);
        }
        return false;
    }

    @Override
    protected Bitmap readBitmap() {
        // Reads back only the fitted image area. For the 1080x1920 view and square texture above:
        // h = 0.5625 * 1920 = 1080, y = (1920 - 1080) / 2 = 420, x = 0, w = 1080.
        float viewRatio = viewHeight / viewWidth;
        float texRatio = textureHeight / textureWidth;
        int x, y, w, h;
        if (viewRatio > texRatio) {
            x = 0;
            y = (int) (viewHeight - (int) (texRatio / viewRatio * viewHeight)) / 2;
            w = (int) viewWidth;
            h = (int) (texRatio / viewRatio * viewHeight);
        } else {
            x = (int) (viewWidth - (int) (viewRatio / texRatio * viewWidth)) / 2;
            y = 0;
            w = (int) (viewRatio / texRatio * viewWidth);
            h = (int) viewHeight;
        }
        // Read origin pixels from GL surface.
        int[] pixels = new int[w * h];
        int[] flippedPixels = new int[w * h];
        IntBuffer buffer = IntBuffer.wrap(pixels);
        buffer.position(0);
        GLES20.glReadPixels(x, y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);

        // Swap blue and red data for creating bitmap.
        int pixel;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                pixel = pixels[i * w + j];
                // Swaps the bytes in bits 0-7 and 16-23, keeps green, and forces alpha to 0xFF,
                // giving the ARGB int layout that Bitmap.createBitmap expects.
                final int red = (pixel >> 16) & 0xFF;
                final int blue = (pixel << 16) & 0x00FF0000;
                final int pixelA = pixel & 0xFF00FF00;
                pixel = pixelA | blue | red | 0xFF000000;
                // glReadPixels returns rows from the bottom up, so row i is written to row h - i -
                // 1 to make the image upright.
                flippedPixels[(h - i - 1) * w + j] = pixel;
            }
        }

        return Bitmap.createBitmap(flippedPixels, w, h, Bitmap.Config.ARGB_8888);
    }

}
