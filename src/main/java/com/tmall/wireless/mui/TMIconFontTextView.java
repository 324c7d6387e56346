/*
 * TextView that draws its text with the icon font at assets/fonts/iconfont.ttf, loaded once and
 * shared by all instances through a static field.
 */
package com.tmall.wireless.mui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TMIconFontTextView extends TextView {

	private static Typeface typeface = null;

	public TMIconFontTextView(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		loadIconFont(context);
	}

	public TMIconFontTextView(Context context, AttributeSet attr) {
		super(context, attr);
		loadIconFont(context);
	}

	public TMIconFontTextView(Context context) {
		super(context);
		loadIconFont(context);
	}

	/**
	 * If loading fails, the shared field is reset so the next instance retries, and this view
	 * keeps the default typeface; font padding is turned off in both cases.
	 */
	private void loadIconFont(Context context) {
		try {
			if (typeface == null) {
				typeface = Typeface.createFromAsset(context.getAssets(),
						"fonts/iconfont.ttf");
			}
			setTypeface(typeface);
		} catch (Exception e) {
			typeface = null;
		}
		setIncludeFontPadding(false);
	}

}
