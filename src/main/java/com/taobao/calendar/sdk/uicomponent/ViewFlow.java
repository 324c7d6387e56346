/*
 * Keeps the loaded pages in one list mirroring adapter positions from firstPosition on, and
 * setSelection rebuilds that window on every move: it reuses pages still inside the window and
 * feeds pages that fall out to the adapter as convert views. Measuring gives each page the full
 * width and the view the selected page's height. Layout lines the pages up side by side and
 * scrolls to the selected one. A horizontal drag past the touch slop is intercepted and followed;
 * on release it selects a neighbour page or snaps back.
 */
package com.taobao.calendar.sdk.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal pager over an adapter: it holds the selected page and up to sideBuffer pages on
 * each side, laid out side by side, and a horizontal swipe of a quarter of its width moves to the
 * next or previous page. Each selection is reported to the ViewSwitchListener.
 */
public class ViewFlow extends AdapterView<Adapter> {

	public interface c {
	}

	public interface ViewSwitchListener {
		void onSwitched(View view, int position);
	}

	private final int sideBuffer;
	private final int touchSlop;
	/**
	 * Index i holds the page of adapter position firstPosition + i.
	 */
	private final List<View> loaded = new ArrayList<View>();
	/**
	 * Pages taken out of the window, handed to the adapter as convert views.
	 */
	private final List<View> recycled = new ArrayList<View>();
	private Adapter adapter;
	private int firstPosition;
	/**
	 * -1 means nothing is loaded yet, so setSelection reuses no pages.
	 */
	private int currentPosition = -1;
	private View currentView;
	private float snapDuration = 1.0f;
	private ViewSwitchListener switchListener;
	private float downX;
	private boolean dragging;

	public ViewFlow(Context context) {
		this(context, 1);
	}

	public ViewFlow(Context context, int sideBuffer) {
		super(context);
		this.sideBuffer = sideBuffer;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		sideBuffer = 1;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		setAdapter(adapter, 0);
	}

	public void setAdapter(Adapter adapter, int position) {
		this.adapter = adapter;
		for (View v : loaded) {
			removeViewInLayout(v);
		}
		loaded.clear();
		recycled.clear();
		currentPosition = -1;
		setSelection(position);
	}

	@Override
	public View getSelectedView() {
		return currentView;
	}

	@Override
	public int getSelectedItemPosition() {
		return currentPosition;
	}

	public void setSnapDuration(float duration) {
		snapDuration = duration;
	}

	public void setOnViewSwitchListener(ViewSwitchListener listener) {
		switchListener = listener;
	}

	/**
	 * Loads the pages around the position (reusing the ones it had), selects it and reports it.
	 */
	@Override
	public void setSelection(int position) {
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		// Clamps into the adapter range: with 5 items and sideBuffer 1, position 7 becomes 4,
		// giving first 3 and last 4.
		position = Math.max(0, Math.min(adapter.getCount() - 1, position));
		int first = Math.max(0, position - sideBuffer);
		int last = Math.min(adapter.getCount() - 1, position + sideBuffer);
		List<View> pages = new ArrayList<View>();
		for (int p = first; p <= last; p++) {
			int old = p - firstPosition;
			// Taking the page out with set(old, null) keeps the next loop from recycling it. For
			// example, window 2..4 with a new selection of 4 and sideBuffer 1 gives 3..5;
			// positions 3 and 4 reuse old indexes 1 and 2, and position 5 (old index 3, past the
			// size) gets a new page.
			View page = currentPosition >= 0 && old >= 0 && old < loaded.size() ? loaded.set(old, null) : null;
			pages.add(page);
		}
		// Only pages outside the new window are still non-null here.
		for (View v : loaded) {
			if (v != null) {
				removeViewInLayout(v);
				recycled.add(v);
			}
		}
		loaded.clear();
		for (int p = first; p <= last; p++) {
			View page = pages.get(p - first);
			if (page == null) {
				View convert = recycled.isEmpty() ? null : recycled.remove(0);
				page = adapter.getView(p, convert, this);
				addViewInLayout(page, -1, generateDefaultLayoutParams(), true);
			} else {
				page.forceLayout();
			}
			loaded.add(page);
		}
		for (View v : recycled) {
			removeViewInLayout(v);
		}
		firstPosition = first;
		currentPosition = position;
		currentView = loaded.get(position - first);
		requestLayout();
		invalidate();
		if (switchListener != null) {
			// Called on every selection, including the first one from setAdapter and a repeat of
			// the same position.
			switchListener.onSwitched(currentView, currentPosition);
		}
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		// An exact parent height becomes AT_MOST, so pages size to their content and the view then
		// takes the selected page's height.
		int childHeight = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
				MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : MeasureSpec.getMode(heightMeasureSpec));
		int height = 0;
		for (View v : loaded) {
			v.measure(childWidth, childHeight);
			if (v == currentView) {
				height = v.getMeasuredHeight();
			}
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < loaded.size(); i++) {
			View v = loaded.get(i);
			v.layout(i * width, 0, (i + 1) * width, v.getMeasuredHeight());
		}
		// With width 400 and the selected page at window index 1, the pages sit at 0, 400 and 800,
		// and the view scrolls to 400.
		scrollTo((currentPosition - firstPosition) * width, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Intercepting once the finger moves past the touch slop takes the drag away from
				// the page's children.
				dragging = Math.abs(ev.getX() - downX) > touchSlop;
				break;
			default:
				break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int width = getWidth();
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				return true;
			case MotionEvent.ACTION_MOVE:
				// A finger moving right (positive dx) lowers the scroll offset and reveals the
				// previous page.
				scrollTo((int) ((currentPosition - firstPosition) * width - (ev.getX() - downX)), 0);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				float dx = ev.getX() - downX;
				dragging = false;
				// A quarter of the width decides: at width 400, dx -120 moves forward and dx 80
				// snaps back. At either end setSelection clamps, so the same page is selected
				// again.
				if (dx < -width / 4f) {
					setSelection(currentPosition + 1);
				} else if (dx > width / 4f) {
					setSelection(currentPosition - 1);
				} else {
					scrollTo((currentPosition - firstPosition) * width, 0);
				}
				return true;
			default:
				return true;
		}
	}
}
