/*
 * Chrome client for the app's web view that handles full-screen custom views, JavaScript dialogs,
 * geolocation prompts, cache quotas and file choosing. onShowCustomView swaps the web view out of
 * its parent for the supplied view, and onHideCustomView swaps it back; the two share myView,
 * myCallback and isCustomViewShow. When the context is a TMCommonWebViewActivity, they also toggle
 * the action bar and the full-screen window flag. Prompts, titles, progress and file choosing are
 * forwarded to the TMWebView given at construction, while alert, confirm and geolocation requests
 * are answered through native dialogs.
 */
package com.tmall.wireless.webview.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.taobao.util.TaoLog;
import android.taobao.windvane.webview.WVWebChromeClient;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.tmall.wireless.webview.TMCommonWebViewActivity;

@SuppressWarnings("deprecation")
public class TMWebViewChromeClient extends WVWebChromeClient
{

	protected Context			mContext;
	/**
	 * Hosted web view; it receives the delegated prompt, title, progress and file-chooser calls
	 * and is the view removed and restored around full-screen mode.
	 */
	protected TMWebView	mWebView;

	/** Callback to handle a full screen mode */
	private View											myView				= null;
	/**
	 * Callback for the custom view now shown; non-null marks that one is showing.
	 */
	private WebChromeClient.CustomViewCallback				myCallback	= null;
	// true: if webview is in full screen mode
	public boolean										isCustomViewShow	= false;

	public TMWebViewChromeClient(Context context, TMWebView webView)
	{
		super(context);
		mContext = context;
		mWebView = webView;
	}

	@Override
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
	{
		// An exception from any step ends the method quietly, and the steps after it are not run.
		try
		{
			if (mContext instanceof TMCommonWebViewActivity)
			{
				((Activity) mContext).getActionBar().hide();

				int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
				Window window = ((Activity) mContext).getWindow();
				window.setFlags(flags, flags);
			}

			// A second show while one is already up only tells the old callback it is hidden and
			// clears it; the new view is not added.
			if (myCallback != null)
			{
				myCallback.onCustomViewHidden();
				myCallback = null;
				return;
			}
			else
			{
				this.isCustomViewShow = true;

				// The custom view takes the web view's place in the same parent, so hiding can
				// find that parent again through myView.getParent().
				ViewGroup parent = (ViewGroup) mWebView.getParent();
				parent.removeView(mWebView);
				parent.addView(view);

				if (parent instanceof RelativeLayout)
				{
					RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
					// Centering is applied only when the parent is a RelativeLayout, whose layout
					// params this cast expects.
					lp.addRule(RelativeLayout.CENTER_IN_PARENT);
					view.setLayoutParams(lp);
				}

				// Dark backdrop while the custom view shows; onHideCustomView sets a light gray.
				parent.setBackgroundColor(0xff202020);
				myView = view;
				myCallback = callback;
			}
		}
		catch (Exception ex)
		{
		}
	}

	@Override
	public void onHideCustomView()
	{
		try
		{
			// Leaving full screen also forces portrait orientation, besides restoring the action
			// bar and clearing the window flag.
			if (mContext instanceof TMCommonWebViewActivity)
			{
				((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				((Activity) mContext).getActionBar().show();

				int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
				Window window = ((Activity) mContext).getWindow();
				window.clearFlags(flags);
			}

			if (myView != null)
			{
				this.isCustomViewShow = false;
				// The callback is told the view is hidden before the view is removed, and the web
				// view goes back into the same parent.
				if (myCallback != null)
				{
					myCallback.onCustomViewHidden();
					myCallback = null;
				}
				ViewGroup parent = (ViewGroup) myView.getParent();
				parent.removeView(myView);
				parent.addView(mWebView);
				parent.setBackgroundColor(0xfff1f1f1);
				myView = null;
			}
		}
		catch (Exception ex)
		{
		}
	}

	/************************************ Prompt Dialog ************************************/
	/************************* Handle Window.alert functions ****************************/
	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
	{
		AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
		dlg.setMessage(message);
		// Not cancelable, so the page stays blocked until OK is pressed, which always confirms;
		// returning true tells WebView the dialog is handled here.
		dlg.setCancelable(false);
		dlg.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				result.confirm();
			}
		});

		dlg.create();
		dlg.show();
		return true;
	}

	/************************* Handle Window.confirm functions ****************************/
	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
	{
		AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
		dlg.setMessage(message);
		dlg.setCancelable(false);
		dlg.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				result.confirm();
			}
		});
		// Cancel makes window.confirm return false in the page, and OK makes it return true.
		dlg.setNegativeButton(android.R.string.cancel, new AlertDialog.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				result.cancel();
			}
		});
		dlg.create();
		dlg.show();
		return true;
	}

	/** * Handle Window.prompt **/
	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
	{
		boolean returnValue = false;
		if (mWebView.onJsPromptDelegate(view, url, message, defaultValue, result))
		{
			// When the web view's delegate handles the prompt, it is answered with cancel, so
			// window.prompt returns null to the page; otherwise the base class decides.
			result.cancel();
			returnValue = true;
		}
		else
		{
			returnValue = super.onJsPrompt(view, url, message, defaultValue, result);
		}

		return returnValue;
	}

	@Override
	public void onConsoleMessage(String message, int lineNumber, String sourceID)
	{
		TaoLog.Logd("TMALL", sourceID + ": Line " + Integer.toString(lineNumber) + " : " + message);
		super.onConsoleMessage(message, lineNumber, sourceID);
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage)
	{
		boolean hasOnConsoleMessage = false;
		try
		{
			// A failure in the base class is ignored and reported as unhandled (false).
			hasOnConsoleMessage = super.onConsoleMessage(consoleMessage);
		}
		catch (Exception e)
		{
		}
		return hasOnConsoleMessage;
	}

	@Override
	public void onReceivedTitle(WebView view, String title)
	{
		super.onReceivedTitle(view, title);
		mWebView.onReceivedTitleDelegate(view, title);
	}

	/** * Html5 API - Handle size exceeded database**/
	@Override
	public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
			long totalQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
	}

	/** * Html5 API - Handle size exceeded appCache for offline features **/
	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		// The granted quota is twice what is needed: a request for 5 MB yields a 10 MB quota.
		quotaUpdater.updateQuota(spaceNeeded * 2);
	}

	/**
	 * JS Geolocation feature
	 */
	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback)
	{
		AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
		dlg.setMessage(origin + " wants to use your location");
		dlg.setCancelable(false);
		dlg.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				// The third argument false means the choice is not remembered, so the origin is
				// asked again next time.
				callback.invoke(origin, true, false);
			}
		});
		dlg.setNegativeButton(android.R.string.cancel, new AlertDialog.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				callback.invoke(origin, false, false);
			}
		});
		dlg.create();
		dlg.show();
	}

	/** Progress Bar percent status that may be used to show in progress. **/
	@Override
	public void onProgressChanged(android.webkit.WebView view, int newProgress)
	{
		mWebView.onProgressChangedDelegate(view, newProgress);
		super.onProgressChanged(view, newProgress);
	}

	public void openFileChooser(ValueCallback<Uri> uploadFile, String accept)
	{
		// All three overloads end here; the accept type and capture arguments are dropped, and
		// only the callback reaches the web view.
		mWebView.openFileChooserDelegate(uploadFile);
	}

	public void openFileChooser(ValueCallback<Uri> uploadFile)
	{
		openFileChooser(uploadFile, "");
	}

	@Override
	public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture)
	{
		openFileChooser(uploadFile, acceptType);
	}
}
