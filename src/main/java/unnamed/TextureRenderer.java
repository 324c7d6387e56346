package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.TextureView;

/**
 * Base class for TextureView renderers
 */
public abstract class TextureRenderer implements TextureView.SurfaceTextureListener, RenderCallbacks {

    private Bitmap capturedBitmap;

    protected boolean viewportDirty = false;
    private EglManager glThread;

    // Thread waiting for a bitmap capture
    private Thread waitingThread;


    /** If a capture request is pending */
    protected volatile boolean captureRequested = false;

    /** Current view width */
    protected float viewWidth = 0;

    /** Current view height */
    protected float viewHeight = 0;


    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        // A new EglManager and render thread are created each time a surface becomes available.
        glThread = new EglManager(this);
        glThread.start(surface);
        viewWidth = width;
        viewHeight = height;
    }

    /**{@inheritDoc}*/
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // Create a default viewport
        GLES20.glViewport(0, 0, width, height);
        // Picked up by the GL thread in updateIfDirty before the next frame.
        viewportDirty = true;
    }

    /**{@inheritDoc}*/
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Only signals the render loop. GL teardown happens later on the render thread, and this
        // call does not wait for it.
        glThread.stop();
        glThread = null;
        // With false, the TextureView does not release the SurfaceTexture itself.
        return false;
    }

    /**{@inheritDoc}*/
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) { }

    /**
     * Capture a frame as a Bitmap
     * This must be called from a different thread than the GL thread
     * @return A Bitmap representation of the frame
     */
    public Bitmap captureBitmap() {
        // Blocks the caller until finishCapture notifies it, so calling this on the GL thread
        // would stop rendering. The flag is set before the render request so the requested frame
        // sees it.
        waitingThread = Thread.currentThread();
        captureRequested = true;
        requestRender();
        // Wait for completion
        try {
            synchronized (waitingThread) {
                while (captureRequested)
                    waitingThread.wait();
            }
        } catch (InterruptedException e) {
            // After an interrupt, whatever capturedBitmap already holds is returned, which may be
            // null or an earlier capture.
            e.printStackTrace();
        }
        // Return the result
        return capturedBitmap;
    }


    /** Request a new frame */
    protected void requestRender() {
        // Notify the GL thread that a new frame is required
        if(glThread != null)
            glThread.requestFrame();
    }


    /**
     * The flag stays set while updateViewport returns true, so the update is retried on the next
     * frame.
     */
    protected void updateIfDirty() {
        if(viewportDirty )
            viewportDirty = updateViewport();
    }


    /**
     * Runs on the GL thread after drawFrame and before the buffer swap, so readBitmap sees the
     * frame just drawn.
     */
    protected void finishCapture() {
        // Do we have any capture request ?
        if(captureRequested) {
            // Create the bitmap
            capturedBitmap = readBitmap();
            // Reset the flag
            captureRequested = false;
            // Notify the capturing thread if there is one
            if(waitingThread != null) {
                synchronized (waitingThread) {
                    waitingThread.notify();
                }
            }
        }
    }

    /**
     * Draw a frame
     * @return True to keep rendering, false to wait for the next frame request
     */
    protected abstract boolean drawFrame();

    /**
     * Read the result as a Bitmap
     * Called when a capture request is pending
     * @return The captured bitmap
     */
    protected abstract Bitmap readBitmap();

    /**
     * Updates the viewport area when a parameter has been set
     * @return True if the viewport still needs to be updated
     */
    protected abstract boolean updateViewport();
}
