/*
 * Ties a WVWebView to the activity's life cycle. The controller and its web view are built in
 * onCreate but never set as content here, so a subclass must call setContentView with
 * mViewController and load the page itself. Resume, pause and activity results are passed to the
 * web view, which passes them on to its plug-ins.
 */
package android.taobao.windvane.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.taobao.windvane.view.WVViewController;
import android.taobao.windvane.webview.WVWebView;

/**
 * A screen that shows a hybrid page: onCreate makes the view controller and its web view, which a
 * subclass sets as content and loads; the web view follows the activity's life cycle.
 */
public class BaseHybridActivity extends Activity {

	protected WVViewController mViewController;

	protected WVWebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mViewController = new WVViewController(this);
		mWebView = mViewController.getWebview();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mWebView != null) {
			mWebView.onResume();
		}
	}

	@Override
	protected void onPause() {
		// The web view pauses before the activity does, the reverse of the order in onResume.
		if (mWebView != null) {
			mWebView.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (mWebView != null) {
			mWebView.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		if (mWebView != null) {
			mWebView.destroy();
			// Nulled after destroy so that later callbacks skip the destroyed view.
			mWebView = null;
		}
		super.onDestroy();
	}
}
