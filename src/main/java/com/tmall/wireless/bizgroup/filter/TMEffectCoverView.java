/*
 * Shows an effect preview that the user drags inside a parent view. At the first layout where a
 * parent view is set, it reads the parent's size once and gives the renderer this view's size as a
 * fraction of that size. Each touch move shifts the view by the raw-pixel delta and lays it out
 * again. It also passes the renderer the view's top-left position as a fraction of the parent
 * size. On release, the final position is written into the margin layout params.
 */
package com.tmall.wireless.bizgroup.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于封面上，滤镜展示效果<br>
 * 此view可相对parentView 进行拖动和移动
 */
public final class TMEffectCoverView extends TMImageEffectView implements View.OnTouchListener{

	private View parentView;
	private float parentWidth;
	private float parentHeight;
	/**
	 * This flag is cleared once the parent size is read, so later layouts never measure the parent
	 * again, even if it resizes.
	 */
	private boolean needsParentSize = true;
	
	/**
	 * A value of -1 means no move has been recorded since the last touch-down.
	 */
	private float lastX = -1;
	private float lastY = -1;
	
	public TMEffectCoverView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initListeners();
	}

	public TMEffectCoverView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initListeners();
	}
	
	private void initListeners() {
		setOnTouchListener(this);
	}

	public void setParentView(View parent) {
		this.parentView = parent;
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// For example, a 200x100 view in an 800x400 parent gives a scale of 0.25, 0.25.
		if (needsParentSize && parentView != null) {
			needsParentSize = false;
			parentWidth = parentView.getWidth();
			parentHeight = parentView.getHeight();
			
			// 本view相对parentView的尺寸比例
			renderer.setScale((float)getWidth()/parentWidth, (float)getHeight()/parentHeight);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = -1;
			lastY = -1;
			renderer.setTouching(true);
			break;
		case MotionEvent.ACTION_MOVE:
			// 第一次移动只记录位置
			if (lastX == -1) {
				// Raw coordinates are screen-based, so the delta stays correct even though the
				// view itself moves under the finger.
				lastX = event.getRawX();
				lastY = event.getRawY();
			} else {
				// For example, a last position of 100,200 and a current one of 110,195 move the
				// view 10 right and 5 up.
				float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
				lastX = event.getRawX();
				lastY = event.getRawY();
				
				moveBy(dx, dy);
			}
			break;
		case MotionEvent.ACTION_UP:
			renderer.setTouching(false);
			saveMargins();
			break;
		}
		// The method always consumes the event, so the move and up events of the gesture keep
		// arriving.
		return true;
	}

	/**
	 * Positions are in parent coordinates; for example, a left edge of 200 in an 800-wide parent
	 * gives an offset of 0.25.
	 */
	private void moveBy(float dx, float dy) {
		float left = getLeft() + dx;
		float top = getTop() + dy;
		renderer.setOffset(left / parentWidth, top / parentHeight);
		layout((int)left, (int)top, (int)left + getWidth(), (int)top + getHeight());
	}

	private void saveMargins() {
		// The cast requires the parent to supply MarginLayoutParams or a subclass; otherwise a
		// ClassCastException is thrown.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
		// layout() moved the view without changing its params, so copying the position into the
		// margins keeps the view there on the next layout pass.
		params.leftMargin = getLeft();
		params.topMargin = getTop();
	}
}
