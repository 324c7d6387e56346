/*
 * Builds a WebView in code as the whole screen and loads the address passed in the intent extra
 * named by URL.
 */
package com.ali.user.mobile.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows an agreement page (extra URL) in a plain web view.
 */
public class HtmlActivity extends Activity {

    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(URL);
        // Without the extra the view stays blank and nothing is loaded.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
