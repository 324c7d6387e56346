/*
 * Hosts a plain WebView with a fixed set of settings and a fixed user agent. It loads the intent's
 * "url" query parameter, or a default address, but only when the intent carries data. The action
 * bar home button drives a back-press timer built from lastBackTime and the handler: one press
 * schedules finish after 500 ms, and a second press within 2000 ms cancels that and reveals the
 * close item instead. finish is overridden to step back through the WebView history first. The
 * close and home actions call super.finish to leave at once. The overflow menu is built lazily and
 * routes its choices to the listener callbacks below.
 */
package com.tmall.wireless.webview;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tmall.wireless.core.ITMJumpConstants;
import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMActionBarNaviMenu;
import com.tmall.wireless.util.TMStaUtil;

import java.util.HashMap;

import unnamed.RewriteEngine;
import unnamed.IntentUtils;
import unnamed.ShareContextHolder;
import unnamed.R;

public class TMBlankWebViewActivity extends TMActivity implements TMActionBarNaviMenu.NaviMenuListener {
    
    /**
     * Created in onCreate and null before then, which is why finish checks it before asking about
     * history.
     */
    protected WebView webView;
    protected TMActionBarNaviMenu overflowMenu;
    /**
     * Zero means no back press is pending; any other value is the time of the first press of a
     * possible pair.
     */
    private long lastBackTime = 0;
    private final int msgExit = 1000;
    private final int msgShowClose = 1001;
    /**
     * Captured in onCreateOptionsMenu and null until then, so showCloseItem does nothing if the
     * menu has not been built yet.
     */
    private Menu optionsMenu;

    // msgExit: delayed exit after a single back press; msgShowClose: shows the close item after a quick second press
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgExit:
                    finish();
                    // Cleared after finish because finish may only go back one page and leave the
                    // activity open; the next back press must then count as a first press again.
                    lastBackTime = 0;
                    break;
                case msgShowClose:
                    showCloseItem();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // create webview
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLightTouchEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // 设置 Application Cache 持久性的参数
        webSettings.setAppCacheEnabled(true);
        // 最大缓存大小
        webSettings.setAppCacheMaxSize(8000000L);

        // 设置应用程序缓存内容的存储路径
        webSettings.setAppCachePath(getExternalCacheDir().getAbsolutePath());
        // 设置指定的Application持久性数据需要的文件路径
        webSettings.setDatabasePath(getExternalCacheDir().getAbsolutePath());
        // 开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置排版引擎
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setDatabaseEnabled(true);
        // 设置是否启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Replaces the WebView's default user agent, so every device reports the same identity to
        // the pages it loads.
        webSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.2.2; zh-cn; HIKe 828 Build/JDQ39) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30 AliApp(TM/4.7.0) T-UA=android_4.7.0_1080x1920_100000 TMANDROID/100000@tmall_android_4.7.0");
        
        // contentview
        setContentView(webView);
        
        Intent intent = getIntent();
        // Without intent data nothing is loaded and the WebView stays blank.
        if (intent.getData() != null) {
            String mUrl = IntentUtils.getQueryParamOrDefault(intent, "url", "http://m.tmall.com");
            webView.loadUrl(mUrl);
        }
    }
    
    @Override
    public void createModelDelegate() {
        // No model is created; handleMessageDelegate also returns false, so base-class events go
        // unhandled here.
        model = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Clears the listener held by the shared singleton so it does not outlive this activity.
        ShareContextHolder.getInstance().clearListener();
        overflowMenu = null;
    }
    
    @Override
    protected boolean handleMessageDelegate(int event, Object data) {
        return false;
    }
    
    
	@Override
	protected void onStop() {
		super.onStop();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 显示右侧关闭按钮
	 */
	private void showCloseItem() {
		if (optionsMenu != null) {
			optionsMenu.findItem(R.id.menu_item_close).setVisible(true);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_webview, menu);
		optionsMenu = menu;
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		boolean ret = true;
		int id = item.getItemId();
		// The up button goes through the back-press timer instead of closing directly.
		if (id == android.R.id.home) {
			handleBackPress();
		} else if (id == R.id.menu_item_close) {
			// super.finish skips this class's finish override, so close leaves even when the page
			// has history.
			super.finish();
		} else if (id == R.id.menu_item_overflow) {
			// Built on first use and reused on later taps.
			if (overflowMenu == null) {
				overflowMenu = new TMActionBarNaviMenu(this);
				overflowMenu.setNaviMenuListener(this);
            }
            overflowMenu.showBelowActionBar();
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	private void handleBackPress() {
		// Example: a press at t=0 schedules msgExit for t=500. A second press at t=300 removes it,
		// shows the close item and resets the timer. A press more than 2000 ms after the first
		// does nothing.
		if (lastBackTime == 0) {
			lastBackTime = System.currentTimeMillis();
			handler.sendEmptyMessageDelayed(msgExit, 500);
		} else {
			if (System.currentTimeMillis() - lastBackTime <= 2000) {
				handler.removeMessages(msgExit);
				handler.sendEmptyMessage(msgShowClose);
				lastBackTime = 0;
			}
		}
	}

    @Override
    public void onRefreshMenuClicked() {
        webView.reload();
    }

    @Override
    public void onShareMenuClicked() {
    }

    @Override
    public void onMessageMenuClicked() {
        TMBaseIntent intent = IntentUtils.createPageIntent(this, "messageBox", null);
        startActivity(intent);
    }

    @Override
    public void onSearchMenuClicked() {
        // The click is recorded before the search intent is built.
        TMStaUtil.commitButtonClick("TitleBarSearch", null);
        TMBaseIntent intent = IntentUtils.createPageIntent(this, "search", null);
        TMStaRecord staRecord = new TMStaRecord();
        staRecord.setListType("\u641c\u7d22\u5b9d\u8d1d");
        staRecord.setParam("webtitle", 0);
        intent.setStaData(staRecord);
        startActivity(intent);
    }

    @Override
    public void onHomeMenuClicked() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Passes the home tab tag. FLAG_ACTIVITY_CLEAR_TOP removes the activities above the
        // target.
        params.put("key_intent_tag", ITMJumpConstants.MainTabTag.HOME.toString());
        TMBaseIntent it = RewriteEngine.getInstance().createTabSwitchIntent(this, "home", params);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
        // super.finish closes this page regardless of WebView history.
        super.finish();
    }
    
    @Override
    public void finish() {
        // Goes back one page while history exists; only closes when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.finish();
        }
    }
}
