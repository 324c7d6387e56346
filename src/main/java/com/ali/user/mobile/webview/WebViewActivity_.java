/*
 * Launchable screen that wires the web view activity to its layout. onCreate first runs the parent
 * onCreate, which reads the intent and builds the WebView, and only then inflates the layout.
 * Every setContentView overload then looks up the title bar and container and runs init and
 * initBackButton, so the reverse order would reach unset fields. IntentBuilder_ creates and starts
 * intents aimed at this class.
 */
package com.ali.user.mobile.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ali.user.mobile.security.ui.R;
import com.ali.user.mobile.ui.widget.AUTitleBar;

public final class WebViewActivity_ extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init_(savedInstanceState);
        // Must come before setContentView, because init needs mWebView, mUrl and mSecurityId,
        // which are set here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliuser_webview);
    }

    private void init_(Bundle savedInstanceState) {
    }

    private void afterSetContentView_() {
        mAPTitleBar = ((AUTitleBar) findViewById(R.id.titleBar));
        mAPRelativeLayout = ((RelativeLayout) findViewById(R.id.relativeLayout_webview));
        init();
        initBackButton();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        afterSetContentView_();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        afterSetContentView_();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {

        private final Intent intent_;
        private Context context_;

        public IntentBuilder_(Context context) {
            context_ = context;
            intent_ = new Intent(context, WebViewActivity_.class);
        }

        public Intent get() {
            return intent_;
        }

        /**
         * Replaces any flags already set instead of adding to them.
         */
        public IntentBuilder_ flags(int flags) {
            intent_.setFlags(flags);
            return this;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        public void startForResult(int requestCode) {
            // Without an Activity context the intent is started plainly, and no result is
            // delivered to the caller.
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                context_.startActivity(intent_);
            }
        }
    }
}
