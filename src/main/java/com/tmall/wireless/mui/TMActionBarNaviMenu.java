/*
 * Shows a popup menu of seven icon items anchored to the activity's decor view. Construction
 * inflates the layout and sets each icon glyph from a string resource. It also wires every item to
 * one shared click listener, which forwards the click to the registered callbacks and then
 * dismisses the popup. Callers set a listener, optionally hide items, and then call one of the two
 * show methods. The same content view stays in the popup for the instance's lifetime, so hidden
 * items remain hidden on later shows.
 */
package com.tmall.wireless.mui;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import unnamed.ResourceIds3;

public class TMActionBarNaviMenu {

	private Activity activity;
	/**
	 * The inflated layout that is given to the popup; hideItem looks items up in it.
	 */
	private View contentView;
	private PopupWindow popupWindow;

	/**
	 * Set only through setNaviMenuListener; while it is null, the callbacks for the first five
	 * items are skipped and the popup is still dismissed.
	 */
	private NaviMenuListener menuListener;

	private DefaultNaviMenuListener defaultListener;

	private View.OnClickListener itemClickListener;

	public TMActionBarNaviMenu(Activity activity) {
		this.activity = activity;
		initViews();
	}

	/**
	 * Runs once from the constructor. The click listener has to exist before the items are wired
	 * to it, and the popup is created last so it receives the finished content view.
	 */
	private void initViews() {
		// A single listener serves all items and dispatches by view id. The custom listener is
		// notified before the default one. Desktop and wangwang reach only a
		// DefaultNaviMenuListener, because NaviMenuListener has no such callbacks.
		itemClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == ResourceIds3.IdRes.menu_item_refresh) {
					if (menuListener != null) {
						menuListener.onRefreshMenuClicked();
					}
					if (defaultListener != null) {
						defaultListener.onRefreshMenuClicked();
					}
				} else if (id == ResourceIds3.IdRes.menu_item_share) {
					if (menuListener != null) {
						menuListener.onShareMenuClicked();
					}
					if (defaultListener != null) {
						defaultListener.onShareMenuClicked();
					}
				} else if (id == ResourceIds3.IdRes.menu_item_message) {
					if (menuListener != null) {
						menuListener.onMessageMenuClicked();
					}
					if (defaultListener != null) {
						defaultListener.onMessageMenuClicked();
					}
				} else if (id == ResourceIds3.IdRes.menu_item_search) {
					if (menuListener != null) {
						menuListener.onSearchMenuClicked();
					}
					if (defaultListener != null) {
						defaultListener.onSearchMenuClicked();
					}
				} else if (id == ResourceIds3.IdRes.menu_item_home) {
					if (menuListener != null) {
						menuListener.onHomeMenuClicked();
					}
					if (defaultListener != null) {
						defaultListener.onHomeMenuClicked();
					}
				} else if (id == ResourceIds3.IdRes.menu_item_desktop) {
					if (defaultListener != null) {
						defaultListener.onDesktopMenuClicked();
					} else if (menuListener instanceof DefaultNaviMenuListener) {
						((DefaultNaviMenuListener) menuListener).onDesktopMenuClicked();
					}
				} else if (id == ResourceIds3.IdRes.menu_item_wangwang) {
					if (defaultListener != null) {
						defaultListener.onWangwangMenuClicked();
					} else if (menuListener instanceof DefaultNaviMenuListener) {
						((DefaultNaviMenuListener) menuListener).onWangwangMenuClicked();
					}
				}
				// Every click, including one with an id not matched above, dismisses the popup
				// after the callbacks return.
				popupWindow.dismiss();
			}
		};

		// Inflated with no parent, so the layout's root becomes the popup content as is.
		View view = activity.getLayoutInflater().inflate(
				ResourceIds3.LayoutRes.tm_mui_actionbar_navi_menu, null);

		TMIconFontTextView refresh = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_refresh_icon);
		// The string resource is parsed as HTML, so any character entity in it becomes the
		// character that TMIconFontTextView draws with the icon typeface.
		refresh.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_refresh)));

		TMIconFontTextView share = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_share_icon);
		share.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_share)));

		TMIconFontTextView message = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_message_icon);
		message.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_message)));

		TMIconFontTextView search = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_search_icon);
		search.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_search)));

		TMIconFontTextView home = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_home_icon);
		home.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_home)));

		TMIconFontTextView desktop = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_desktop_icon);
		desktop.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_baocundaozhuomian)));

		TMIconFontTextView wangwang = (TMIconFontTextView) view
				.findViewById(ResourceIds3.IdRes.menu_wangwang_icon);
		wangwang.setText(Html.fromHtml(activity.getResources().getString(
				ResourceIds3.StringRes.iconfont_wangwang)));

		// Clicks are taken on the menu_item_* containers, not on the *_icon text views; the
		// listener dispatches on these container ids.
		view.findViewById(ResourceIds3.IdRes.menu_item_refresh).setOnClickListener(
				itemClickListener);
		view.findViewById(ResourceIds3.IdRes.menu_item_share).setOnClickListener(
				itemClickListener);
		view.findViewById(ResourceIds3.IdRes.menu_item_message).setOnClickListener(
				itemClickListener);
		view.findViewById(ResourceIds3.IdRes.menu_item_search).setOnClickListener(
				itemClickListener);
		view.findViewById(ResourceIds3.IdRes.menu_item_home).setOnClickListener(
				itemClickListener);
		view.findViewById(ResourceIds3.IdRes.menu_item_desktop).setOnClickListener(
				itemClickListener);
		view.findViewById(ResourceIds3.IdRes.menu_item_wangwang).setOnClickListener(
				itemClickListener);
		contentView = view;
		
		popupWindow = new PopupWindow(activity);
		popupWindow.setContentView(contentView);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A focusable popup that is touchable outside is dismissed by outside touches and the back
		// key only when it has a background drawable, which is why an empty BitmapDrawable is set.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(ResourceIds3.StyleRes.TMPopWindowAnimation);
	}

	/**
	 * Does nothing without an action bar, or before the decor view is attached to a window (null
	 * token). Example: a 50 px status bar and a 112 px action bar give y = 162 from the top, and x
	 * is the mui_m01 padding measured in from the right edge.
	 */
	public void showBelowActionBar() {
		if (activity.getActionBar() != null) {
			try {
				int offsetY = getStatusBarHeight()
						+ activity.getActionBar().getHeight();
				View parentView = activity.getWindow().getDecorView();
				if (parentView != null && parentView.getWindowToken() != null) {
					int paddingPx = activity.getResources().getDimensionPixelSize(ResourceIds3.DimenRes.mui_m01);
					popupWindow.showAtLocation(parentView, Gravity.RIGHT
							| Gravity.TOP, paddingPx, offsetY);
				}
			} catch (Exception e) {
				Log.e("TMActionBarNaviMenu", e.getMessage());
			}
		}
	}

	/**
	 * The top of the visible display frame equals the status bar height once the window is laid
	 * out below it; it is 0 before layout or when the window covers the status bar.
	 */
	private int getStatusBarHeight() {
		Rect frame = new Rect();
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	/**
	 * Unlike showBelowActionBar, this skips the window-token check and leaves any failure to the
	 * catch block, which only logs it.
	 */
	public void showAtLocation(int gravity, int x, int y) {
		try {
			View parentView = activity.getWindow().getDecorView();
			popupWindow.showAtLocation(parentView, gravity, x, y);
		} catch (Exception e) {
			Log.e("TMActionBarNaviMenu", e.getMessage());
		}
	}

	/**
	 * GONE removes the item from layout, so the remaining items close the gap. No method shown
	 * makes an item visible again, and a null item changes nothing.
	 */
	public void hideItem(MenuItem item) {
		if (item == MenuItem.MENU_REFRESH) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_refresh).setVisibility(
					View.GONE);
		} else if (item == MenuItem.MENU_SHARE) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_share).setVisibility(
					View.GONE);
		} else if (item == MenuItem.MENU_MSG) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_message).setVisibility(
					View.GONE);
		} else if (item == MenuItem.MENU_SEARCH) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_search).setVisibility(
					View.GONE);
		} else if (item == MenuItem.MENU_HOME) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_home).setVisibility(
					View.GONE);
		} else if (item == MenuItem.MENU_DESKTOP) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_desktop).setVisibility(
					View.GONE);
		} else if (item == MenuItem.MENU_WANGWANG) {
			contentView.findViewById(ResourceIds3.IdRes.menu_item_wangwang).setVisibility(
					View.GONE);
		}
	}

	/**
	 * Replaces any earlier listener; passing null stops the callbacks for the first five items.
	 */
	public void setNaviMenuListener(NaviMenuListener listener) {
		menuListener = listener;
	}

	/**
	 * Every callback is an empty method, so subclasses override just the items they handle.
	 * Passing a subclass to setNaviMenuListener is the only way shown to receive desktop and
	 * wangwang clicks.
	 */
	public abstract static class DefaultNaviMenuListener implements
			NaviMenuListener {

		@Override
		public void onRefreshMenuClicked() {

		}

		@Override
		public void onShareMenuClicked() {
		}

		@Override
		public void onMessageMenuClicked() {

		}

		@Override
		public void onSearchMenuClicked() {

		}

		@Override
		public void onHomeMenuClicked() {

		}

		public void onDesktopMenuClicked() {

		}

		public void onWangwangMenuClicked() {

		}

	}

	public interface NaviMenuListener {

		public void onRefreshMenuClicked();

		public void onShareMenuClicked();

		public void onMessageMenuClicked();

		public void onSearchMenuClicked();

		public void onHomeMenuClicked();
	}

	/**
	 * Keys for hideItem, each mapped there to one menu_item_* container.
	 */
	public enum MenuItem {
		MENU_REFRESH, MENU_SHARE, MENU_MSG, MENU_SEARCH, MENU_HOME, MENU_DESKTOP, MENU_WANGWANG
	}

}
