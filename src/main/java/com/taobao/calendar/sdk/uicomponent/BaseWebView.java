/*
 * Abstract WebView base that stores the constructing Context and a Handler for subclasses; the
 * Handler is bound to the Looper of the thread that constructs the view.
 */
package com.taobao.calendar.sdk.uicomponent;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebView;

public abstract class BaseWebView extends WebView {
    protected Handler handler;
    private boolean isInitialized = false;
    protected final Context context;

    public BaseWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Created here so it uses the looper of the constructing thread, which for views is
        // normally the UI thread.
        handler = new Handler();
    }
}
