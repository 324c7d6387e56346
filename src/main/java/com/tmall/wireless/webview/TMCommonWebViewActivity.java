/*
 * Shows a page in a TMWebView owned by TMCommonWebViewModel, which createModelDelegate creates and
 * onCreate asks to load as its last step; all WebView access goes through that model. The action
 * bar is hidden and a layout header with icon-font back and refresh buttons takes its place. The
 * hardware back key walks WebView history through handlerGoBack before falling to default
 * handling. The header back button uses the same 500 ms / 2000 ms timer as the up button. Sharing
 * runs a script that collects the page's meta tags, parses the result, and launches ShareBuilder
 * with config or title defaults for missing fields. A "preTitle" extra selects the theme and
 * action bar colour and turns off the closing animation.
 */
package com.tmall.wireless.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;
import android.widget.Toast;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.mui.TMActionBarNaviMenu;
import com.tmall.wireless.webview.model.TMCommonWebViewModel;
import com.tmall.wireless.webview.view.TMWebView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RewriteEngine;
import unnamed.IntentUtils;
import unnamed.ErrorCodeUtil;
import unnamed.ShareBuilder;
import unnamed.UrlUtils;
import unnamed.ConfigCenter;
import unnamed.TitleConfig;
import unnamed.PageTracker2;
import unnamed.ToastMaker;
import unnamed.R;
import unnamed.JsonStringUtils;

public class TMCommonWebViewActivity extends TMActivity implements TMActionBarNaviMenu.NaviMenuListener {
    
    
    protected TMActionBarNaviMenu overflowMenu;
    private long lastBackTime = 0;
    /**
     * An empty or missing value selects the base theme. A non-empty value colours the action bar
     * and makes finish suppress the exit transition.
     */
    String preTitle = null;
    private final int msgExit = 1000;
    private final int msgShowClose = 1001;
    private Menu optionsMenu;

    // msgExit: delayed go-back/exit after a single back press; msgShowClose: shows the close item after a quick second press
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgExit: {
                    // handlerGoBack returning true means the web view went back a page, so the
                    // activity closes only when there was nothing to go back to or the model is
                    // missing.
                    TMCommonWebViewModel viewModel = (TMCommonWebViewModel) model;
                    if (viewModel != null && viewModel.getWebView() != null
                            && !viewModel.getWebView().handlerGoBack()) {
                        finish();
                    }
                    lastBackTime = 0;
                    break;
                }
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
        // The theme choice below must happen before super.onCreate, since setTheme only takes
        // effect before views are created.
        useOwnTBS = true;
        try{
            preTitle = getIntent().getStringExtra("preTitle");
        }catch (Exception e) {
            finish();
        }
        if (TextUtils.isEmpty(preTitle)){
            setTheme(R.style.TmallBaseTheme);
        }else{
            try {
                // If the colour resource cannot be resolved, the action bar falls back to white.
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.mui_c7)));
            } catch (Exception e) { 
                getActionBar().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        }
        super.onCreate(savedInstanceState);
        openHardwareAccelerated();
        PageTracker2.startTrack(65189, "Page_H5", "LoadTime", "0");
        // Set up front so the caller receives RESULT_OK however this activity is closed.
        setResult(Activity.RESULT_OK);

        setContentView(R.layout.tm_activity_common_webview);
        // The layout's own header replaces the action bar, so the action bar is hidden once the
        // content is set.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        initIconButtons();
    
        ((TMCommonWebViewModel)model).load();
    }
    
    private void initIconButtons() {
        // Both header buttons show glyphs from this icon font as text rather than images, so the
        // typeface must be set before the text.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "CarIconfont.ttf");
        TextView ret = (TextView) findViewById(R.id.textview_left);
        ret.setTypeface(typeface);
        ret.setText(R.string.iconfont_fanhui);
        ret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPress();
            }
        });
        ret.setVisibility(View.VISIBLE);
        
        TextView refresh = (TextView) findViewById(R.id.textview_right);
        refresh.setTypeface(typeface);
        refresh.setText(R.string.iconfont_webview_refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefreshMenuClicked();
            }
        });
        refresh.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void createModelDelegate() {
        model = new TMCommonWebViewModel(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        overflowMenu = null;
        optionsMenu = null;
    }
    
    
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected boolean handleMessageDelegate(int event, Object data) {
        return false;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the web view and super is not called, so the base class never sees
        // these results.
        if (model != null && ((TMCommonWebViewModel)model).getWebView() != null) {
            ((TMCommonWebViewModel)model).getWebView().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the key when the web view went back. Otherwise the key
                // falls through to default handling.
                if (model != null && ((TMCommonWebViewModel)model).getWebView() != null){
                    if(((TMCommonWebViewModel)model).getWebView().handlerGoBack()) {
                        return true;
                    } else {
                        break;
                    }
                }
                break;
            default:
                break;
        }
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
        if (id == android.R.id.home) {
            handleBackPress();
        } else if (id == R.id.menu_item_close) {
            // Unlike the blank activity this calls the overridden finish, so the preTitle
            // animation rule still applies.
            finish();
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
        if (lastBackTime == 0) {
            lastBackTime = System.currentTimeMillis();
            handler.sendEmptyMessageDelayed(msgExit, 500);
        } else {
            // Example: a press at t=0 schedules msgExit for t=500. A second press at t=300 cancels
            // it and shows the close item. A press later than 2000 ms after the first is ignored.
            if (System.currentTimeMillis() - lastBackTime <= 2000) {
                handler.removeMessages(msgExit);
                handler.sendEmptyMessage(msgShowClose);
                lastBackTime = 0;
            }
        }
    }

    @Override
    public void onRefreshMenuClicked() {
        // When offline, a toast is shown and the current page is left as it is instead of
        // reloading.
        if (!ErrorCodeUtil.isNetworkAvailable(TMCommonWebViewActivity.this)) {
            ToastMaker.makeToast(getApplicationContext(),
                    getResources().getString(R.string.tm_webview_refresh_failed), Toast.LENGTH_SHORT).show();
        } else {
            ((TMCommonWebViewModel)model).getWebView().reload();
        }
    }

    @Override
    public void onShareMenuClicked() {
        TMWebView webView = ((TMCommonWebViewModel)model).getWebView();
        // A blank page has nothing to share, so only a message is shown.
        if (webView.isBlankPage()) {
            Toast.makeText(this, "当前页面为空", Toast.LENGTH_LONG).show();
        } else {
            shareCurrentPage(webView);
        }
    }

    private void shareCurrentPage(TMWebView webView) {
        // The script builds an object mapping each meta tag's name to its content and returns it
        // as a JSON string.
        String meta =
                "(function() { " +
                        "var res = {}; " +
                        "var elements = document.getElementsByTagName('meta'); " +
                        "if (elements.length > 0) { " +
                        "for (var i = 0; i < elements.length; i++) { " +
                        "if (elements[i].name && elements[i].name) { " +
                        "res[elements[i].name] = elements[i].content; " +
                        "} " +
                        "} " +
                        "} " +
                        "console.log(res); " +
                        "return JSON.stringify(res); " +
                        "})();";
        // The callback is asynchronous, and evaluateJavascript hands back the script's result
        // encoded as a JSON string literal.
        webView.evaluateJavascript(meta, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String o) {
                shareFromMetadata(o);
            }

            public void shareFromMetadata(String o) {
                // The result may arrive after the activity is destroyed, in which case nothing is
                // shared.
                if (isDestroy()) return;

                // process
                String res = JsonStringUtils.unescapeJson(o).replaceAll("\\\\", "");
                String jsonStr = res.substring(1,res.length()-1);

                String defaultUrl = ((TMCommonWebViewModel)model).getWebView().getUrl();
                // The shared link drops ttid and gains scn=tmallapp.
                defaultUrl = appendTrackingParams(defaultUrl);
                String defaultTitle = null;
                String defaultDesp = null;
                String defaultImage = null;

                // Each field falls back on its own. Title and description use the action bar title
                // when the config is absent or blank; the image uses a fixed address.
                TitleConfig defaultTestConfig = (TitleConfig) ConfigCenter.getInstance().getConfigValue("new_share");
                if(defaultTestConfig == null || TextUtils.isEmpty(defaultTestConfig.title)) {
                    defaultTitle = (String) getActionBar().getTitle();
                }else{
                    defaultTitle = defaultTestConfig.title;
                }
                if(defaultTestConfig == null || TextUtils.isEmpty(defaultTestConfig.desc)) {
                    defaultDesp = (String) getActionBar().getTitle();
                }else{
                    defaultDesp = defaultTestConfig.desc;
                }
                if(defaultTestConfig == null || TextUtils.isEmpty(defaultTestConfig.image)) {
                    defaultImage = "http://gtms02.alicdn.com/tps/i2/TB1eYKSFpXXXXXCaVXXp4tRZFXX-105-105.jpg";
                }else{
                    defaultImage = defaultTestConfig.image;
                }
                try {
                    JSONObject jo = new JSONObject(jsonStr);
                    // Meta names map to share fields, with missing keys taking the defaults.
                    // pc-image becomes an empty string when absent, require-tmall defaults to
                    // false, and share-scene defaults to WebView.
                    String title = jo.optString("share-title", defaultTitle);
                    String content = jo.optString("share-intro", defaultDesp);
                    String pic = jo.optString("mobile-image", defaultImage);
                    String picPC = jo.optString("pc-image");
                    boolean requireTaobao = jo.optBoolean("require-tmall", false);
                    String shareScene = jo.optString("share-scene", "WebView");
                    ShareBuilder shareBuilder = new ShareBuilder(title, content, pic);
                    shareBuilder.setSource(shareScene);
                    shareBuilder.setPcImgUrl(picPC);
                    shareBuilder.setRequireTmall(requireTaobao);
                    shareBuilder.addLinksFromMetadata(jo, defaultUrl);
                    shareBuilder.launchShare(TMCommonWebViewActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();

                    // If the page data is not valid JSON, the share uses only the defaults, with a
                    // single wildcard link to the current URL.
                    ShareBuilder shareBuilder = new ShareBuilder(defaultTitle, defaultDesp, defaultImage);
                    shareBuilder.setSource("WebView");
                    shareBuilder.addShareLink("*", "", defaultUrl);
                    shareBuilder.launchShare(TMCommonWebViewActivity.this);
                }

            }
        });
    }

    private String appendTrackingParams(String url) {
        // A null or empty URL is returned unchanged; otherwise ttid is removed before scn is
        // added.
        if (!TextUtils.isEmpty(url)) {
            url = UrlUtils.removeQueryParam(url, "ttid");
            url = UrlUtils.addQueryParam(url, "scn", "tmallapp");
        }
        return url;
    }

    @Override
    public void onMessageMenuClicked() {
        TMBaseIntent intent = IntentUtils.createPageIntent(this, "messageBox", null);
        startActivity(intent);
    }

    @Override
    public void onSearchMenuClicked() {
        HashMap<String, String> params = new HashMap<String, String>();
        // The search page receives noRegulation set to "true", as a string.
        params.put("noRegulation", String.valueOf(true));
        TMBaseIntent intent = IntentUtils.createPageIntent(this, "search", params);
        TMStaRecord staRecord = new TMStaRecord();
        staRecord.setListType("\u641c\u7d22\u5b9d\u8d1d");
        staRecord.setParam("webtitle", 0);
        intent.setStaData(staRecord);
        startActivity(intent);
    }

    @Override
    public void onHomeMenuClicked() {
        TMBaseIntent it = RewriteEngine.getInstance().createTabSwitchIntent(this, "home", null);
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
        // This is the overridden finish, so the preTitle animation rule applies here too.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zeros to overridePendingTransition right after finishing removes the exit
        // animation for pages opened with a preTitle.
        if (!TextUtils.isEmpty(preTitle)) {
            overridePendingTransition(0, 0);
        }
    }
    
}
