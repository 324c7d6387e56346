/*
 * Feeds a pager a fixed list of prebuilt image views, one page per entry. Pages are attached and
 * detached by position, and the view itself serves as the page key.
 */
package com.tmall.wireless.module.splash.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import android.support.v4.view.PagerAdapter;

public class GuideSplashAdapter extends PagerAdapter {
	private ArrayList<ImageView> mListViews;
	
	public GuideSplashAdapter(ArrayList<ImageView> mListViews) {
		this.mListViews = mListViews;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(mListViews.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Returning the same view as the page key is what lets isViewFromObject match pages by
		// identity.
		container.addView(mListViews.get(position), 0);
		return mListViews.get(position);
	}

	@Override
	public int getCount() {
		return mListViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}
}
