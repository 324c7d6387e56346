/*
 * Shows a page in an Android WebView whose URL comes from the component's data binding. initView
 * builds the WebView, keeps link clicks inside it and enables JavaScript. bindingData fills the
 * URL with binding parameters and loads it only when it has changed. Every refresh path reloads
 * the current page, and destroy tears the WebView down.
 */
package com.taobao.weapp.component.defaults;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taobao.weapp.component.WeAppComponent;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;

import java.util.Map;

import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * 使用 webview 显示页面
 */
public class WeAppWebView extends WeAppComponent{
    protected String url;

    public WeAppWebView(Activity context, WeAppComponentDO configurableViewDO, View parent,  WeAppPageController engine, Map<String,Object> initData){
        super(context,configurableViewDO,parent,engine,initData);

    }

    @Override
    protected void bindingCSS() {
        super.bindingCSS();
    }

    @Override
    protected void initView() {
        // With no context no view is made, and the later methods check view for null.
        if(context != null) {
           	view = new WebView(context);
        	((WebView)view).setWebViewClient(new WebViewClient(){
        		@Override
    			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
                    view.loadUrl(url);  
                    return true;  
    			}
        	});
            ((WebView)view).getSettings().setJavaScriptEnabled(true);
            // removeJavascriptInterface exists only from API level 11, hence the version check.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ((WebView)view).removeJavascriptInterface("searchBoxJavaBridge_");
                ((WebView)view).removeJavascriptInterface("accessibility");
                ((WebView)view).removeJavascriptInterface("accessibilityTraversal");
            }
        }
    }

    @Override
    protected void bindingData() {
        super.bindingData();
        if(view != null && view instanceof WebView){
           String tempurl = StringUtil.fillParams(mDataManager.getStringFromDataBinding("url"), mDataManager.getParamFromDataBinding());
           // Skipping empty or unchanged URLs means that repeated binding with the same data does
           // not reload the page, and url remembers the last one loaded.
           if(!TextUtils.isEmpty(tempurl) && !tempurl.equals(url)){
        	   url = tempurl;
        	   ((WebView)view).loadUrl(tempurl);
           }
        }
    }

	@Override
	public void refresh() {
		super.refresh();
		reload();
	}

	@Override
	public void refreshData() {
		super.refreshData();
		reload();
	}

	@Override
	public void refreshView() {
		super.refreshView();
		reload();
	}
	
    /**
     * Reloads whatever page is current, and all three refresh overrides end here after their
     * parent logic.
     */
    public void reload(){
    	if(view != null){
    		((WebView)view).reload();
		}
    }

	@Override
	public void destroy() {
		super.destroy();
		if(view != null){
    		((WebView)view).destroy();
		}
	}
}
