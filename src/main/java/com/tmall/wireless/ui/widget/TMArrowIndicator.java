/*
 * Inflates the arrow indicator layout into this FrameLayout and keeps a reference to its arrow
 * ImageView.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaldano.wireless.R;

public class TMArrowIndicator extends FrameLayout {

	private Context context;
	private int count = 0;
	private ImageView arrowView;
	private int animDuration = 300;

	public TMArrowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the layout and returns this view, so the lookup below
		// searches the indicator's own children.
		View rootView = inflater.inflate(R.layout.tm_view_arrow_indicator, this);
		arrowView = (ImageView) rootView.findViewById(R.id.iv_arrow_indicator);
	}
}
