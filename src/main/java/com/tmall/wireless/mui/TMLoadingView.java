/*
 * Shows a full-width loading animation in a separate window added through the WindowManager, which
 * never takes touches or focus. setLoadStyle picks one of three ImageViews, starts its frame
 * animation, and then adds the root view, or updates its layout if it is already showing. dismiss
 * removes the view and clears the style, so the next show adds it again. The window is pinned to
 * the bottom, and its height leaves room for the status bar and action bar.
 */
package com.tmall.wireless.mui;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.reflect.Field;

import unnamed.ResourceIds3;

public class TMLoadingView {

	public static final String TAG = TMLoadingView.class.getName();

	public enum LoadStyle {
		STYLE_ITEM, STYLE_CAT, STYLE_CAT_WITH_BG
	}

	private Context context;

	private LoadStyle loadStyle;

	/**
	 * True from a successful addView until a successful removeViewImmediate; it decides between
	 * adding and updating, so the view is never added twice.
	 */
	private boolean isShowing = false;

	private View rootView;

	private ImageView itemImage;
	private ImageView catImage;
	private ImageView catWithBgImage;

	public TMLoadingView(Context context) {
		this.context = context;
		initViews();
	}

	private void initViews() {
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflate.inflate(ResourceIds3.LayoutRes.tm_loading_view, null);
		itemImage = (ImageView) rootView.findViewById(ResourceIds3.IdRes.loadingView_item);
		catImage = (ImageView) rootView.findViewById(ResourceIds3.IdRes.loadingView_cat);
		catWithBgImage = (ImageView) rootView
				.findViewById(ResourceIds3.IdRes.loadingView_cat_with_bg);
	}

	public void show() {
		setLoadStyle(LoadStyle.STYLE_CAT);
	}

	public void setLoadStyle(LoadStyle style) {
		// A repeated call with the current style does nothing, so show() while the cat is already
		// showing is a no-op; a null style falls back to STYLE_CAT.
		if (loadStyle == null || loadStyle != style) {
			loadStyle = style == null ? LoadStyle.STYLE_CAT : style;

			AnimationDrawable frameAnimation;
			if (loadStyle == LoadStyle.STYLE_ITEM) {
				itemImage.setVisibility(View.VISIBLE);
				catImage.setVisibility(View.GONE);
				catWithBgImage.setVisibility(View.GONE);
				// The layout must give each image an AnimationDrawable as its source; any other
				// drawable makes this cast throw to the caller.
				frameAnimation = (AnimationDrawable) itemImage.getDrawable();
				frameAnimation.start();
			} else if (loadStyle == LoadStyle.STYLE_CAT) {
				itemImage.setVisibility(View.GONE);
				catImage.setVisibility(View.VISIBLE);
				catWithBgImage.setVisibility(View.GONE);
				frameAnimation = (AnimationDrawable) catImage.getDrawable();
				frameAnimation.start();
			} else if (loadStyle == LoadStyle.STYLE_CAT_WITH_BG) {
				itemImage.setVisibility(View.GONE);
				catImage.setVisibility(View.GONE);
				catWithBgImage.setVisibility(View.VISIBLE);
				frameAnimation = (AnimationDrawable) catWithBgImage
						.getDrawable();
				frameAnimation.start();
			}
			showWindowView();
		}
	}

	public void dismiss() {
		if (isShowing) {
			// The view is hidden first so it vanishes even if removal fails; isShowing and
			// loadStyle are reset only after removal succeeds.
			rootView.setVisibility(View.GONE);
			WindowManager windowManager = (WindowManager) context
					.getSystemService("window");
			if (windowManager != null) {
				try {
					windowManager.removeViewImmediate(rootView);
					isShowing = false;
					loadStyle = null;
				} catch (Exception e) {
					Log.e(TAG, e.getMessage());
				}
			}
		}
	}

	private void showWindowView() {
		try {
			int height = getAvailableHeight();
			// A non-Activity context yields 0, and -1 (MATCH_PARENT) is used instead.
			if (height <= 0) {
				height = -1;
			}
			// Width -1 is MATCH_PARENT. The flags let touches pass through to the activity, keep
			// the window from taking focus and keep the screen on while it shows.
			WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
					-1, height, WindowManager.LayoutParams.TYPE_TOAST,
					WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					PixelFormat.TRANSLUCENT);
			WindowManager windowManager = (WindowManager) context
					.getSystemService("window");
			// Bottom gravity combined with the reduced height leaves the bars above uncovered.
			// Example: frame.bottom 1920, status bar 72 and action bar 168 give a height of 1680,
			// so the window starts at y = 240.
			lp.gravity = Gravity.BOTTOM;
			if (this.isShowing) {
				windowManager.updateViewLayout(rootView, lp);
			} else {
				rootView.setVisibility(View.VISIBLE);
				windowManager.addView(rootView, lp);
				this.isShowing = true;
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	private int getAvailableHeight() {
		int availableHeight = 0;
		if (context instanceof Activity) {
			Rect frame = new Rect();
			Activity activity = ((Activity) context);
			activity.getWindow().getDecorView()
					.getWindowVisibleDisplayFrame(frame);
			int statusBarHeight = frame.top;
			// frame.top is 0 before the decor view is laid out, so the platform dimension is used
			// instead.
			if (statusBarHeight == 0) {
				statusBarHeight = getStatusBarHeight();
			}
			if (activity.getActionBar() != null) {
				int actionBarHeight = activity.getActionBar().getHeight();
				// getHeight is 0 before layout, so the theme's actionBarSize is used instead.
				if (actionBarHeight == 0) {
					actionBarHeight = getActionBarHeight();
				}
				availableHeight = frame.bottom - statusBarHeight
						- actionBarHeight;
			} else {
				availableHeight = frame.bottom - statusBarHeight;
			}
		}
		return availableHeight;
	}

	/**
	 * Resolves android:attr/actionBarSize in the context's theme and converts it to pixels;
	 * returns 0 when the attribute does not resolve.
	 */
	private int getActionBarHeight() {
		int actionBarHeight = 0;
		TypedValue tv = new TypedValue();
		if (context.getTheme().resolveAttribute(
				android.R.attr.actionBarSize, tv, true)) {
			actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
					context.getResources().getDisplayMetrics());
		}
		return actionBarHeight;
	}

	// reads the status bar height from the platform's internal dimension resource
	private int getStatusBarHeight() {
		// The static field holds a resource id, which is read through reflection and parsed from
		// its string form; any failure leaves 0, so callers subtract nothing for the status bar.
		int statusBarHeight = 0;
		try {
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object obj = clazz.newInstance();
			Field field = clazz.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return statusBarHeight;
	}
}
