/*
 * Draws an image through an EffectRenderer, which also serves as the surface texture listener.
 * prepare sets the effect, the load size and a placeholder texture. setImageUrl then shows the
 * placeholder and starts a load through ImageUtil that reports back to this view, and onSuccess
 * makes the loaded bitmap the renderer's texture. Call prepare before setImageUrl, because until
 * then the load size is 0x0 and the placeholder is null. Detaching from the window releases the
 * renderer.
 */
package com.tmall.wireless.bizgroup.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import unnamed.BaseFilter;
import unnamed.BitmapTexture;
import unnamed.EffectRenderer;
import unnamed.ImageUtil;

/**
 * 使用方法 <br>
 * 1、在xml中写一个 <br> com.tmall.wireless.bizgroup.filter.TMImageEffectView <br>。 <br>
 * 2、使用setEffectType <br>设置图片效果 <br>
 * 3、使用setImageSrc <br>或 setImageUrl， <br> 设置要处理的图片 <br>
 */
public class TMImageEffectView extends TextureView implements View.OnAttachStateChangeListener, ImageUtil.ImageLoadListener{

	private int width;
	private int height;
	
    private BitmapTexture defaultImage;

	/**
	 * This starts as a non-null value, so the first setImageUrl call with any different URL
	 * triggers a load.
	 */
	private String currentUrl = "null";
	
	/**
	 * The field is shared with subclasses; TMEffectCoverView sets the renderer's scale, offset and
	 * touch state.
	 */
	protected EffectRenderer renderer = new EffectRenderer();
	
	public TMImageEffectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListeners();
	}

	public TMImageEffectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initListeners();
	}

	public void setEffectType(EffectType effect) {
		renderer.setFilter(BaseFilter.create(getResources(), effect));
	}
	
	public void setEffectParam(int index, float value) {
		renderer.setFilterParam(index, value);
	}

	public void setImageSrc(Bitmap src) {
		renderer.setTexture(new BitmapTexture(src, false));
	}

	public void prepare(Bitmap defImage, EffectType type, int w, int h){
		// 高斯模糊时按更小的尺寸加载图片
		if (EffectType.GAUSSIAN_BLUR == type) {
			// For example, w=800 and h=600 load at 200x150 for blur and at 400x300 otherwise.
			width = w/4;
			height = h/4;
		} else {
			width = w/2;
			height = h/2;
		}
		setEffectType(type);
		defaultImage = new BitmapTexture(defImage);
	}
	
	public void setImageUrl(String url) {
		// The comparison is null-safe on both sides, so calling again with the same URL, including
		// null after null, does not reload.
		if (currentUrl == null ? url != null : !currentUrl.equals(url)) {
			currentUrl = url;
			// The placeholder stays visible while the new image loads.
			renderer.setTexture(defaultImage);
			ImageUtil.loadImage(getContext(), url, width, height, false, this);
		}
	}

	private void initListeners() {
		setSurfaceTextureListener(renderer);
		addOnAttachStateChangeListener(this);
	}
	
	@Override
	public void onViewAttachedToWindow(View v) {
	}

	@Override
	public void onViewDetachedFromWindow(View v) {
		// onViewAttachedToWindow does nothing, so no renderer setup is redone here when the view
		// is reattached.
		renderer.release();
	}

	@Override
	public void onSuccess(BitmapDrawable bitmapDrawable) {
		Bitmap image = bitmapDrawable.getBitmap();
		
		// A null bitmap leaves the placeholder in place, just as onFailure does.
		if (image != null)
			this.setImageSrc(image);
	}

	@Override
	public void onFailure() {
	}
}
