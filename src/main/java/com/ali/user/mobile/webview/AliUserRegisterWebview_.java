/*
 * Sets the web view layout, fills the title bar and container fields inherited from
 * WebViewActivity, and then runs init and initBackButton.
 */
package com.ali.user.mobile.webview;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUTitleBar;

/**
 * The web page that continues a registration whose phone already has an account (extras
 * "UrlKey", "token"), laid out like WebViewActivity_.
 */
public final class AliUserRegisterWebview_ extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups, which would otherwise find
        // nothing and return null.
        setContentView(R.layout.aliuser_webview);
        mAPTitleBar = (AUTitleBar) findViewById(R.id.titleBar);
        mAPRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webview);
        init();
        initBackButton();
    }
}
