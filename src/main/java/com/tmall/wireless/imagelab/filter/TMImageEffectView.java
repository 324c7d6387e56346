/*
 * Effect view for a single still bitmap. It passes the bitmap's texture to a lazily built
 * FilterParamBinder renderer and returns the bitmap to the base class for non-fast export.
 */
package com.tmall.wireless.imagelab.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import unnamed.BitmapTexture2;
import unnamed.FilterParamBinder;
import unnamed.GlRenderer;

public class TMImageEffectView extends TMEffectView {
	private FilterParamBinder renderer;
	private Bitmap image;

	public TMImageEffectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TMImageEffectView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The renderer is already set here, because the base constructor requested it through
	 * getEffectInput.
	 */
	public void setImage(Bitmap image) {
		this.image = image;
		renderer.setTexture(new BitmapTexture2(image));
	}

	@Override
	protected EffectInput getEffectInput() {
		return new ImageEffectInput();
	}

	@Override
	protected Bitmap getImage() {
		return image;
	}

	final class ImageEffectInput extends EffectInput {

		private ImageEffectInput() {
		}

		// Lazily creates the renderer on first request
		@Override
		public GlRenderer getRenderer() {
			if (renderer == null) {
				renderer = new FilterParamBinder();
			}
			return renderer;
		}

	}
}
