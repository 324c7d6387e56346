/*
 * Serves window-level requests from web pages: going back, toasts, a progress dialog, the title
 * bar, screen orientation and the web view's layer type. Except for disableRefresh, each action
 * does its work only when ctx is a TMActivity, posting it to that activity's UI thread and
 * returning before the work runs. The progress dialog is the only state kept between calls.
 * showProgress creates it and hideProgress dismisses it, and both touch it only inside UI-thread
 * runnables. Unknown actions, and any branch that leaves pluginResult null, return ERROR.
 */
package com.tmall.wireless.webview.plugins;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;
import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult.Status;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.webview.view.TMWebView;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.R3;
import unnamed.ToastMaker;
import unnamed.WebViewPlugin;

public class TMWindowPlugin extends WebViewPlugin {

	private static final String ACTION_BACK = "back";
	private static final String ACTION_TOAST = "toast";
	private static final String ACTION_HIDEPROGRESS = "hideProgress";
	private static final String ACTION_SHOWPROGRESS = "showProgress";
	private static final String ACTION_SETTITLE = "setTitle";
	private static final String ACTION_SHOW_TITLE = "showTitle";
	private static final String ACTION_HIDE_TITLE = "hideTitle";
	private static final String ACTION_SCREEN_LANDSCAPE = "landscape";
	private static final String ACTION_SCREEN_PORTRAIT = "portrait";
	private static final String ACTION_DISABLE_REFRESH = "disableRefresh";
	private static final String ACTION_OPEN_HARDWAREACCELERATED = "openHardwareAccelerated";

	/**
	 * Stays null until the first showProgress. Later showProgress calls reuse the dialog and only
	 * change its message. hideProgress dismisses it and sets it back to null, so the next show
	 * builds a new one.
	 */
	private ProgressDialog mProgressDialog;

	@Override
	public TMPluginResult execute(String action, JSONArray data, String callbackId) {
		TMPluginResult pluginResult = null;
		if (action.equals(ACTION_BACK)) {
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// handlerGoBack reports whether the web view handled the back step. When
						// it returns false, the activity is finished instead.
						boolean isConsumedBackEvent = ((TMWebView) webView).handlerGoBack();
						if (!isConsumedBackEvent) { // quit the hybrid activity
							((TMActivity)ctx).finish();
						}
					}
				});
			}
			// OK is returned even when ctx is not a TMActivity and nothing happens.
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_TOAST)) {
			// Expects data[0] to be an object with "text" and "duration". An empty or null array,
			// a non-object first element or a non-TMActivity ctx leaves pluginResult null, which
			// gives ERROR.
			if (data != null && data.length() > 0) {
				final JSONObject obj = data.optJSONObject(0);
				if (obj != null 
						&& ctx instanceof TMActivity) {
					((TMActivity)ctx).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String text = obj.optString("text");
							int length = obj.optInt("duration");
							// A missing, zero or negative duration falls back to 2000, so
							// {"text":"hi"} passes "hi" with 2000. Empty text shows nothing but
							// the call still returns OK.
							if (length <= 0) {
								length = 2000;
							}
							
							if (!TextUtils.isEmpty(text)) {
								ToastMaker.makeToast(ctx, text, length).show();
							}
						}
					});
					pluginResult = new TMPluginResult(Status.OK);
				}
			}
		} else if (action.equals(ACTION_HIDEPROGRESS)) {
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (mProgressDialog != null) {
							mProgressDialog.dismiss();
							mProgressDialog = null;
						}
					}
				});
			}
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_SHOWPROGRESS)) {
			String text = "";
			if (data != null && data.length() > 0) {
				// With no argument the dialog shows an empty message.
				text = data.optString(0);
			}
			final String textOnProgressBar = text;
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (mProgressDialog == null) {
							mProgressDialog = new ProgressDialog(ctx);
						}
						mProgressDialog.setMessage(textOnProgressBar);
						mProgressDialog.show();
					}
				});
			}
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_SETTITLE)) {
			// An empty array or a non-TMActivity ctx gives ERROR. The title goes to the action bar
			// if there is one, and to the top_title view if the layout has one.
			if (data.length() > 0 && ctx instanceof TMActivity) {
				final String title = data.optString(0);
				
				((TMActivity) ctx).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (((TMActivity) ctx).getActionBar() != null) {
							((TMActivity) ctx).getActionBar().setTitle(title);
						}
						TextView titleTV = (TextView)((TMActivity)ctx).findViewById(R3.Id.top_title);
						if (titleTV != null) {
							titleTV.setText(title);
						}
					}
				});
				pluginResult = new TMPluginResult(Status.OK);
			}
		} else if (action.equals(ACTION_SHOW_TITLE)) {
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (((TMActivity) ctx).getActionBar() != null) {
							((TMActivity) ctx).getActionBar().show();
						}
					}
				});
			}
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_HIDE_TITLE)) {
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (((TMActivity) ctx).getActionBar() != null) {
							((TMActivity) ctx).getActionBar().hide();
						}
					}
				});
			}
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_SCREEN_LANDSCAPE)) {
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((TMActivity) ctx).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					}
				});
			}
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_SCREEN_PORTRAIT)) {
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((TMActivity) ctx).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
					}
				});
			}
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_DISABLE_REFRESH)) {
			// Accepted with no effect, and always returns OK.
			pluginResult = new TMPluginResult(Status.OK);
		} else if (action.equals(ACTION_OPEN_HARDWAREACCELERATED)) {
			boolean flag = false;
			// A missing argument counts as false, which selects software rendering.
			if (data != null && data.length() > 0) {
				flag = data.optBoolean(0);
			}
			final boolean hardwareFlag = flag;
			// Only this branch sets OK, so a non-TMActivity ctx yields ERROR.
			if (ctx instanceof TMActivity) {
				((TMActivity) ctx).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// true sets LAYER_TYPE_NONE, dropping any forced software layer. false
						// forces a software layer. invalidate then redraws the view with the new
						// layer type.
						if (hardwareFlag) {
							webView.setLayerType(View.LAYER_TYPE_NONE, null);
						} else {
							webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						}
						webView.invalidate();
					}
				});
				pluginResult = new TMPluginResult(Status.OK);
			}
		}

		if (pluginResult == null) {
			pluginResult = new TMPluginResult(TMPluginResult.Status.ERROR);
		}
		return pluginResult;
	}

	@Override
	public boolean isSecAction(String action) {
		return false;
	}

}
