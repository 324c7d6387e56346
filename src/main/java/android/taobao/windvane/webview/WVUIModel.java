/*
 * Each view is added to the web view's parent on its first show and afterwards only switched
 * between visible and gone. Until the web view has a ViewGroup parent, show only makes a view
 * visible without placing it. WVWebView drives this model from its page messages.
 */
package android.taobao.windvane.webview;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views a WVWebView shows around its page: a loading view while a page loads (once enabled),
 * an error view in place of a failed page, and a navigation bar that can be hidden. Each is laid
 * over the web view in its parent.
 */
public class WVUIModel {

	private final WVWebView webView;

	private View loadingView;

	private View errorView;

	private View naviBar;

	private boolean showLoading = false;

	public WVUIModel(WVWebView webView) {
		this.webView = webView;
	}

	public void setLoadingView(View view) {
		loadingView = view;
	}

	public void enableShowLoading() {
		showLoading = true;
	}

	public void showLoading() {
		// Loading stays off until enableShowLoading is called, but hideLoading always works.
		if (showLoading) {
			show(loadingView);
		}
	}

	public void hideLoading() {
		hide(loadingView);
	}

	public void setErrorView(View view) {
		errorView = view;
	}

	public void loadErrorPage() {
		hideLoading();
		show(errorView);
	}

	public void hideErrorPage() {
		hide(errorView);
	}

	public boolean isErrorPageShown() {
		// Counts as shown only when the error view is attached and visible.
		return errorView != null && errorView.getParent() != null && errorView.getVisibility() == View.VISIBLE;
	}

	public void setNaviBar(View view) {
		naviBar = view;
	}

	public void hideNaviBar() {
		if (naviBar != null) {
			naviBar.setVisibility(View.GONE);
		}
	}

	private void show(View view) {
		if (view == null) {
			return;
		}
		// Added once: a view that already has a parent is not added again.
		if (view.getParent() == null && webView.getParent() instanceof ViewGroup) {
			((ViewGroup) webView.getParent()).addView(view,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		view.setVisibility(View.VISIBLE);
	}

	private void hide(View view) {
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}
}
