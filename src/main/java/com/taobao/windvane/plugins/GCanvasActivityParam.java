/*
 * Serializable launch settings read from the "ap" extra; the defaults are an empty URL, portrait
 * orientation, the default view mode and both bars hidden.
 */
package com.taobao.windvane.plugins;

import android.content.pm.ActivityInfo;

import com.taobao.gcanvas.GCanvas;

import java.io.Serializable;

public class GCanvasActivityParam implements Serializable {


	private static final long serialVersionUID = 1L;

	public String mUrl = "";										// 画布所要加载的url
	public int mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;	// 画布显示的方向，默认为portrait->1
	public GCanvas.ViewMode mViewMode = GCanvas.DEFAULT_VIEW_MODE;			// 画布的显示模式
	public int mNaviBarVisible = 0;									// 是否显示naviBar,0:隐藏，1:显示
	public int mTitleBarVisible = 0;								// 是否显示titleBar,0:隐藏，1:显示

}
