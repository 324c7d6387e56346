// Stand-in for the outside canvas engine (GCanvas): it only keeps the view mode and the screen,
// view and web view it is started with; it draws nothing.
package com.taobao.gcanvas;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

public class GCanvas {

	public enum ViewMode {
		SINGLE_CANVAS_MODE, HYBRID_MODE
	}

	public static final ViewMode DEFAULT_VIEW_MODE = ViewMode.SINGLE_CANVAS_MODE;

	private static ViewMode viewMode = DEFAULT_VIEW_MODE;

	private static Activity activity;

	private static View view;

	private static WebView webView;

	public static void setDefaultViewMode(ViewMode mode) {
		viewMode = mode;
	}

	public static void initActivity(Activity act, View root, WebView web) {
		activity = act;
		view = root;
		webView = web;
	}

	/** A web screen starts the canvas with its activity and web view. */
	public static void initGCanvasActivity(Activity act, WebView web) {
		activity = act;
		webView = web;
	}
}
