/*
 * Displays content through a GL renderer on a TextureView and switches among a list of filters. At
 * construction, the subclass's EffectInput supplies the renderer, which becomes the surface
 * texture listener. applyFilters and setFilterIndex release the previously active FilterItem and
 * give the renderer a newly created filter.
 */
package com.tmall.wireless.imagelab.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.List;

import unnamed.FilterItem;
import unnamed.GlRenderer;

public abstract class TMEffectView extends TextureView {
	private List<FilterItem> filters;
	/**
	 * Stays -1 while no filter is active, meaning there is nothing to release.
	 */
	private int currentIndex = -1;
	private EffectInput effectInput;

	public TMEffectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initEffectInput();
	}

	public TMEffectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initEffectInput();
	}

	public void setFilterList(List<FilterItem> list) {
		applyFilters(list, 0);
	}

	public void applyFilters(List<FilterItem> filters, int defIndex) {
		// The active filter of the old list is released before the list is replaced. Resetting to
		// -1 lets setFilterIndex treat even index 0 as a change.
		if (currentIndex != -1) {
			this.filters.get(currentIndex).release();
			currentIndex = -1;
		}
		this.filters = filters;
		setFilterIndex(defIndex);
	}

	public void setFilterIndex(int index) {
		// Indices at or above the list size are ignored, and so is the index that is already
		// active.
		if (index < filters.size()) {
			if (index != currentIndex) {
				switchFilter(filters.get(index));
				currentIndex = index;
			}
		}
	}

	public Bitmap getFilteredBitmap(boolean fastExport) {
		Bitmap result = null;
		// Fast export reads the frame back from the renderer. Otherwise the active filter is
		// applied to the subclass's bitmap, and that same bitmap is returned.
		if (fastExport) {
			result = effectInput.getRenderer().captureBitmap();
		} else {
			Bitmap image = getImage();
			if (image != null) {
				filters.get(currentIndex).apply(image);
				result = image;
			}
		}

		return result;
	}

	private void switchFilter(FilterItem filter) {
		if (currentIndex != -1) {
			filters.get(currentIndex).release();
		}
		filter.setWithGl(true);

		effectInput.getRenderer().setFilter(filter.createFilter());
	}

	private void initEffectInput() {
		effectInput = getEffectInput();
		GlRenderer renderer = effectInput.getRenderer();
		setSurfaceTextureListener(renderer);
	}

	protected abstract EffectInput getEffectInput();

	protected abstract Bitmap getImage();

	/**
	 * Supplies the renderer that draws the filtered content.
	 */
	public static abstract class EffectInput {
		protected EffectInput() {
		}

		public abstract GlRenderer getRenderer();
	}
}
