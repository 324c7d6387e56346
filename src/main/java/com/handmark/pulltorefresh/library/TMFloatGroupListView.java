/*
 * Keeps a floating copy of the header of the topmost visible expanded group in a FrameLayout that
 * it adds to its own FrameLayout parent. A draw sets pendingFloatUpdate, after which onScroll
 * posts the container's creation; each later draw calls showLoadMoreFooter, which finds the group
 * at the top edge, refreshes the header through updateFloatView and scrolls the container up as
 * the next group header approaches. Clicking the floating header expands, or optionally collapses,
 * its group. Scroll callbacks go to a separately stored user listener, and expanded group
 * positions are recorded unless tracking is suppressed.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.tmall.wireless.ui.widget.TMExpandableListView;

import java.util.ArrayList;

public class TMFloatGroupListView extends TMExpandableListView implements
		View.OnClickListener, ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
	private Context context;
	private FrameLayout floatContainer;
	private Drawable indicator;
	private int indicatorWidth = 10;
	private boolean pendingFloatUpdate, floatEnabled = true;
	private boolean expandedOnInit = false;
	private View groupView;
	private int lastGroupPosition = 0;
	private int defaultGroupLength = 20;
	private static InputMethodManager inputMethodManager;
	private FrameLayout parentFrame;
	private boolean groupChanged;
	private AbsListView.OnScrollListener userScrollListener;
	private ArrayList<Integer> expandedGroups = new ArrayList<Integer>();
	private boolean suppressGroupTracking = false;
	private int floatGroupPosition = -1;
	private Handler handler2;
	private boolean floatStyle = true;
	private boolean clickCollapse = false;

	/**
	 * Sets the group flag.
	 * 
	 * @param flag
	 *            true to suppress group tracking
	 */
	public void setGroupFlag(boolean flag) {
		suppressGroupTracking = flag;
	}

	public TMFloatGroupListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		String groupIndicator = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/android",
				"groupIndicator");
		if (groupIndicator != null) {
			// The attribute value is one prefix character followed by a numeric id; the prefix
			// selects between loading the id directly as a drawable and first resolving it as a
			// theme attribute.
			int id = Integer.parseInt(groupIndicator.substring(1));
			switch (groupIndicator.charAt(0)) {
			case 64:
				if (id != 0)
					indicator = this.getResources().getDrawable(id);
				break;
			case 63:
				TypedValue tv = new TypedValue();
				context.getTheme().resolveAttribute(id, tv, true);
				indicator = this.getResources().getDrawable(tv.resourceId);

				break;
			}
		}

		if (indicator != null) {
			// Putting the drawable into the expanded state and taking getCurrent yields the
			// state-specific drawable, whose minimum width then sizes the indicator bounds.
			indicator.setState(new int[] { android.R.attr.state_expanded });

			indicator = indicator.getCurrent();

			setIndicatorBounds(2, indicator.getMinimumWidth());
		} else {
			setIndicatorBounds(2, indicatorWidth);
		}

		this.setOnGroupCollapseListener(this);
		this.setOnGroupExpandListener(this);
		initHandler();
	}

	public TMFloatGroupListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initHandler();
	}

	private void initHandler() {
		if (handler2 == null) {
			// Bound to the looper of the thread that builds the view; onScroll posts the container
			// creation to it.
			handler2 = new Handler();
		}
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (floatEnabled) {
			// onScroll creates the floating container only after at least one draw has set this
			// flag.
			pendingFloatUpdate = true;
			showLoadMoreFooter();
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		// Scroll position and visibility are mirrored onto the floating container so it moves and
		// hides with the list.
		if (this.floatContainer != null)
			floatContainer.scrollTo(x, y);
		super.scrollTo(x, y);
	}

	@Override
	public void setVisibility(int vis) {
		if (this.floatContainer != null)
			floatContainer.setVisibility(vis);
		super.setVisibility(vis);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		this.hideSoftKeyboard(this);
		return super.onTouchEvent(ev);
	}

	public void hideSoftKeyboard(View view) {
		if (view != null && this.inputMethodManager != null) {
			if (inputMethodManager.isActive()) {
				inputMethodManager.hideSoftInputFromWindow(
						view.getApplicationWindowToken(), 0);
			}
		}
	}

	public void showLoadMoreFooter() {
		int visibleCount = getFirstVisiblePosition();
		int i;
		int childCount = getChildCount();
		int headerViewsCount = getHeaderViewsCount();
		View view = null;
		int top = 0, bottom = 0;
		// Finds the first child with positive height whose bottom lies below the list's top edge:
		// a child straddling the edge has top at most 0 but bottom between 1 and its height.
		for (i = 0; i < childCount; i++) {
			view = getChildAt(i);
			top = view.getTop();
			bottom = view.getBottom();
			int height = view.getHeight();
			if (height > 0
					&& (top > 0 || (bottom > 0 && bottom <= (height)))) {
				break;
			}
		}
		// When that child is the last one, or none qualifies, the float is left untouched for this
		// draw.
		if (i >= (childCount - 1)) {
		}

		else if (this.floatContainer != null) {
			View nextView = this.getChildAt(i + 1);
			// Adding the child index to the first visible position gives that child's flat list
			// position, which maps to a packed group/child position.
			visibleCount += i;
			long packedPosition = this
					.getExpandableListPosition(visibleCount);
			int type = ExpandableListView
					.getPackedPositionType(packedPosition);
			int groupposition = ExpandableListView
					.getPackedPositionGroup(packedPosition);

			updateFloatView(groupposition, false);
			if (groupposition != -1) {
				if (groupposition != lastGroupPosition) {
					lastGroupPosition = groupposition;
					groupChanged = true;
				}


				int nextType = ExpandableListView
						.getPackedPositionType(this
								.getExpandableListPosition(visibleCount + 1));
				View nextChild = null;
				// Stops at the first later child j whose probed flat position has packed type 0,
				// the group type, and takes that child as the next header.
				for (int j = i + 1; j < childCount; j++) {
					if (ExpandableListView
							.getPackedPositionType(this
									.getExpandableListPosition(visibleCount
											+ j)) == 0) {
						nextChild = this.getChildAt(j);
						break;
					}
				}
				// Push-out case: the next header has moved into the area the floating header
				// covers.
				if (groupView != null
						&& nextChild != null
						&& nextChild.getTop() < (groupView
								.getHeight())) {
					bottom = view.getBottom();
					// Scrolling the container by this amount moves the floating header up with the
					// outgoing group; a container 80 px tall and a top child ending at 50 px give
					// scrollTo(0, 30).
					int offset = this.floatContainer.getHeight() - bottom;
					if (bottom <= this.floatContainer.getHeight()) {
						floatContainer.scrollTo(0, offset);
					} else {
						floatContainer.scrollTo(0, 0);
					}

					if (this.floatContainer.getVisibility() == View.INVISIBLE) {
						setFadingEdgeLength(60);
					}
					return;
				} else {
					if (this.floatContainer.getVisibility() == View.INVISIBLE) {
						setFadingEdgeLength(60);
					} else {
						floatContainer.scrollTo(0, 0);
						setFadingEdgeLength(60);
					}
				}
			} else {
				setFadingEdgeLength(10);
			}
		}
	}

	private void updateFloatView(int groupposition, boolean sb) {

		// Hides the float and clears floatGroupPosition when there is no adapter, no valid group,
		// or the group is collapsed or has no children, since no header then needs pinning.
		if ((getExpandableListAdapter() == null)
				|| (groupposition <= -1)
				|| (!isGroupExpanded(groupposition))
				|| (getExpandableListAdapter().getChildrenCount(
						groupposition) == 0)) {

			if (floatContainer != null) {
				floatContainer.setVisibility(View.GONE);
			}

			floatGroupPosition = -1;

			return;

		}

		// The header view is built from the adapter as expanded with no convertView; it is rebuilt
		// only when the floated group changes or sb forces it, otherwise the existing view is
		// reused.
		if (groupView == null) {
			groupView = getExpandableListAdapter().getGroupView(groupposition,
					true, null, null);

			if (floatContainer != null) {
				floatContainer.removeAllViews();
				floatContainer.addView(groupView, 0);
			}

			floatGroupPosition = groupposition;

		} else {
			if ((floatGroupPosition != groupposition) || (sb == true)) {
				groupView = getExpandableListAdapter().getGroupView(
						groupposition, true, null, null);

				if (floatContainer != null) {
					floatContainer.removeAllViews();
					floatContainer.addView(groupView, 0);
				}

				floatGroupPosition = groupposition;
			}
		}

		// A header view that is not already clickable routes clicks to onClick, which acts on
		// floatGroupPosition.
		if ((groupView != null) && (!groupView.isClickable()))
			groupView.setOnClickListener(this);

		if (floatContainer != null) {
			floatContainer.setVisibility(getVisibility());
		}
	}

	public void setFloatStyle(boolean style) {
		floatStyle = style;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		if ((pendingFloatUpdate) && (getParent() instanceof FrameLayout)) {
			final FrameLayout parent = (FrameLayout) getParent();
			// Moving to another parent drops the container and header so a new pair is built for
			// the new parent.
			if (this.parentFrame != parent) {
				this.parentFrame = parent;
				floatContainer = null;
				groupView = null;
			}
			final long packedPosition = getExpandableListPosition(firstVisibleItem);
			final int group = ExpandableListView
					.getPackedPositionGroup(packedPosition);
			if ((group != -1)
					&& (group < getExpandableListAdapter().getGroupCount())
					&& (getExpandableListAdapter().getGroupCount() > 0)
					&& (floatContainer == null) && floatStyle) {
				// Creation is posted rather than done inline, and the runnable checks
				// floatContainer again because several scroll callbacks can queue runnables before
				// the first runs; only the first one adds a container.
				handler2.post(new Runnable() {
					@Override
					public void run() {
						if ((floatContainer == null)
								&& (parentFrame != null)) {
							floatContainer = new FrameLayout(getContext());
							floatContainer
									.setLayoutParams(new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.FILL_PARENT,
											ViewGroup.LayoutParams.WRAP_CONTENT));
							updateFloatView(group, false);
							parentFrame.addView(floatContainer);
							setFadingEdgeLength(10);
						}
					}
				});
			}
		}
		// setOnScrollListener only stores the user listener, so both scroll callbacks forward to
		// it here before the superclass handling.
		if (this.userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (this.userScrollListener != null) {
			this.userScrollListener.onScrollStateChanged(view, scrollState);
		}
		super.onScrollStateChanged(view, scrollState);
	}

	public void setClickCollapse(boolean isClick) {
		clickCollapse = isClick;
	}

	@Override
	public void onClick(View v) {
		// The bounds check guards against an adapter that now has fewer groups than the stored
		// position.
		if (floatGroupPosition != -1 && floatGroupPosition < this.getExpandableListAdapter().getGroupCount()) {
			if (isGroupExpanded(floatGroupPosition)) {
				if (clickCollapse) {
					collapseGroup(floatGroupPosition);
				}
			} else {
				expandGroup(floatGroupPosition);
			}
			setSelectedGroup(floatGroupPosition);
		}
		onScrollChanged(0, 1, 0, 0);
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l) {
		userScrollListener = l;
	}
	
	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);

		// The old container is detached and all float state cleared, so later draws and scrolls
		// build a header from the new adapter.
		if (parentFrame != null)
			parentFrame.removeView(floatContainer);

		floatGroupPosition = -1;
		groupView = null;
		floatContainer = null;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		if (suppressGroupTracking)
			return;
		// The contains check keeps each group position in the list at most once.
		if (!expandedGroups.contains(groupPosition)) {
			expandedGroups.add(groupPosition);
		}
	}

	@Override
	public void onGroupCollapse(int groupPosition) {
		if (suppressGroupTracking)
			return;
		// Casting to Integer calls remove(Object), removing the value rather than the element at
		// that index.
		expandedGroups.remove((Integer) groupPosition);
	}

	public ArrayList<Integer> getExpandGroupList() {
		// Returns the list itself, so changes made by callers alter the tracked set.
		return expandedGroups;
	}

}
