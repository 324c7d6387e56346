/*
 * A TextureView that opens the default camera when it is built, turns its display 90 degrees and
 * picks the supported preview size whose width-to-height ratio is closest to 1. When the view's
 * SurfaceTexture becomes available, the camera streams preview frames into it. When the texture is
 * destroyed, the camera is stopped and released. The host can call releaseCamera and ensureCamera
 * to drop the camera and reopen it, but preview only starts from onSurfaceTextureAvailable.
 */
package com.tmall.wireless.imagelab.widgets;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;
import java.util.List;

public class TMCameraPreviewTextureView extends TextureView implements TextureView.SurfaceTextureListener{

    private Camera camera;

    public TMCameraPreviewTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSurfaceTextureListener(this);
        initCamera();
    }

    public TMCameraPreviewTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        initCamera();
    }

    private void initCamera(){
        try{
            // Camera.open() with no argument opens the first back-facing camera. Any failure is
            // caught so the view still builds; camera then stays null and every later step skips
            // it.
            camera = Camera.open();
            camera.setDisplayOrientation(90);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(camera != null) {
            Camera.Parameters params = camera.getParameters();
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            // The start value is above any ratio distance a real size gives, so the first size is
            // always taken before any others compete.
            float minVal = 1000;
            Camera.Size previewSize = null;
            // pick the preview size closest to a square aspect ratio
            for (Camera.Size size : sizes) {
                // Distance of width/height from 1. A 640x480 size gives |1 - 1.333| = 0.333, while
                // 480x480 gives 0 and wins.
                float ratio = Math.abs(1 - size.width / ((float) size.height));
                if (ratio < minVal) {
                    minVal = ratio;
                    previewSize = size;
                }
            }
            params.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(params);
        }
    }

    public void releaseCamera(){
        if(camera != null) {
            camera.stopPreview();
            camera.release();
            // Nulling the field lets ensureCamera detect the released state and reopen.
            camera = null;
        }
    }

    public void ensureCamera(){
        if(camera == null){
            initCamera();
        }
    }
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if(camera != null) {
            try {
                camera.setPreviewTexture(surface);
                camera.startPreview();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if(camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Returning true tells TextureView that it releases the texture itself and that no more
        // frames are drawn into it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
