/*
 * Hosts one dynamic page in a FrameLayout that first holds a centred tip text and is later filled
 * with the page's root view. onCreate reads the page name, parameters and track name, gives the
 * controller its gateway, image and clock adapters plus this screen as state listener, then opens
 * the page. Each life-cycle call and the back key are forwarded to the controller until onDestroy
 * releases it. AppImageLoader fetches images through ImageUtil, sized from each view's layout.
 */
package com.taobao.weapp;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weapp.adapter.WeAppImageQuality;

import java.util.HashMap;
import java.util.Map;

import unnamed.ColorUtil;
import unnamed.EngineStateListener;
import unnamed.GlobalContext;
import unnamed.ImageLoadListener;
import unnamed.ImageUtil;
import unnamed.TimeSource;
import unnamed.WeAppPageController;

/**
 * Screen showing a dynamic page: the page name (extra or URL parameter "weapp_name"), its request
 * parameters ("weapp_params", a JSON object) and its track name ("weapp_trackname") go to a
 * WeAppPageController, which asks the gateway for the page description and renders it; the view it
 * builds becomes the screen's content. The screen's life cycle is passed on to the page.
 * Opened by intent or by the URL tmall://page.tm/weapp?weapp_name=NAME.
 */
public class WeAppPageActivity extends Activity implements EngineStateListener {
    public static final String EXTRA_NAME = "weapp_name";
    public static final String EXTRA_PARAMS = "weapp_params";
    public static final String EXTRA_TRACK_NAME = "weapp_trackname";

    protected WeAppPageController controller;
    protected FrameLayout container;
    protected TextView tipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the controller and its adapters are created.
        GlobalContext.setContext(getApplicationContext());
        container = new FrameLayout(this);
        tipView = new TextView(this);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(text("weapp_page_loading"));
        // The tip fills the screen with the loading text until onViewCreated swaps in the page's
        // view.
        container.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);

        String name = param(EXTRA_NAME);
        // Falls back to the activity's own title when no page name is given.
        setTitle(TextUtils.isEmpty(name) ? getTitle() : name);
        controller = new WeAppPageController(this);
        // Passing this screen is fine, because the handler keeps only the application context.
        controller.setNetworkRequestAdapter(new WeAppGatewayRequestHandler(this));
        controller.setImageDownloadAdapter(new AppImageLoader());
        controller.setAnalyticsAdapter(new TimeSource() {
            @Override
            public long getTime() {
                return System.currentTimeMillis();
            }
        });
        controller.setStageListener(this);
        String trackName = param(EXTRA_TRACK_NAME);
        if (!TextUtils.isEmpty(trackName)) {
            // One track name serves as both the biz type and the module name.
            controller.setBizType(trackName);
            controller.setModuleName(trackName);
        }
        // Runs even when no page will be opened, so the controller always sees a create before the
        // forwarded life-cycle calls.
        controller.onActivityCreate();
        // Without a page name the tip shows the error text and nothing is requested.
        if (TextUtils.isEmpty(name)) {
            tipView.setText(text("weapp_page_error"));
            return;
        }
        controller.openPage(name, parseParams(param(EXTRA_PARAMS)), null);
    }

    /**
     * The intent extra wins. The URL query parameter is read only when the extra is empty. For
     * example, ...?weapp_name=home gives "home" when no extra is set.
     */
    private String param(String key) {
        String v = getIntent().getStringExtra(key);
        Uri data = getIntent().getData();
        // getQueryParameter throws for opaque URIs such as "mailto:x", so only hierarchical ones
        // are queried.
        if (TextUtils.isEmpty(v) && data != null && data.isHierarchical()) {
            v = data.getQueryParameter(key);
        }
        return v;
    }

    /**
     * Always returns a mutable map, which is empty for empty or unreadable text. For example,
     * {"id":1} gives a map with id mapped to 1.
     */
    private static Map<String, Object> parseParams(String json) {
        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject o = JSON.parseObject(json);
                if (o != null) {
                    params.putAll(o);
                }
            } catch (Exception e) {
                // a parameter text that is no JSON object sends no parameters
            }
        }
        return params;
    }

    private CharSequence text(String name) {
        // Strings are looked up by name at run time; an id of 0 means there is no such string, and
        // the empty text is shown.
        int id = ColorUtil.getResourceId("string", name);
        return id == 0 ? "" : getText(id);
    }

    public WeAppPageController getController() {
        return controller;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (controller != null) {
            controller.onActivityStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (controller != null) {
            controller.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        // Stop-side calls reach the page before the activity's own handling, while start-side
        // calls follow super.
        if (controller != null) {
            controller.onActivityPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (controller != null) {
            controller.onActivityStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (controller != null) {
            controller.onActivityDestroy();
            controller.destroy();
            // Cleared so that the life-cycle and back calls that follow skip the controller.
            controller = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The controller returns true when it handled the back press; otherwise the screen closes
        // as usual.
        if (controller == null || !controller.onActivityBack()) {
            super.onBackPressed();
        }
    }

    /* the page's states */

    @Override
    public void onViewCreated(WeAppPageController engine, View view) {
        if (view == null) {
            return;
        }
        // A view that still has a parent cannot be added elsewhere (addView throws), so it is
        // detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Removes the tip and any earlier page view, so at most one page view is shown.
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onError(WeAppPageController engine, WeAppStateEnum exceptionState, String detailExceptionMsg,
                        boolean hasCache) {
        // The error text is shown only while the tip is still on screen. Once a page view has
        // replaced it, errors leave the page as it is.
        if (tipView.getParent() != null) {
            tipView.setText(text("weapp_page_error"));
        }
    }

    @Override
    public void onParseStart(WeAppPageController engine) {
    }

    @Override
    public void onParseEnd(WeAppPageController engine) {
    }

    @Override
    public void onRenderStart(WeAppPageController engine) {
    }

    @Override
    public void onFinish(WeAppPageController engine) {
    }

    @Override
    public void onPause(WeAppPageController engine) {
    }

    @Override
    public void onDestroy(WeAppPageController engine) {
    }

    /**
     * Loads each image through the app's image loading (ImageUtil, as the app's image views do):
     * the image or background shows what its URL serves; the image keeps its URL as its
     * description.
     */
    static class AppImageLoader implements ImageLoadListener {
        @Override
        public void onBegin() {
        }

        @Override
        public boolean onLoadView(String imageUrl, final View bgView, View parentView, WeAppImageQuality quality) {
            // Returns false and leaves the background alone for a missing view or an empty URL.
            if (bgView == null || TextUtils.isEmpty(imageUrl)) {
                return false;
            }
            load(bgView, imageUrl, quality, new ImageUtil.ImageLoadListener() {
                @Override
                public void onSuccess(BitmapDrawable drawable) {
                    // The loaded image replaces any background colour set before. On failure the
                    // view keeps what it had.
                    bgView.setBackground(drawable);
                }

                @Override
                public void onFailure() {
                }
            });
            return true;
        }

        @Override
        public boolean onLoadImageView(String imageUrl, final ImageView imageView, View parentView, WeAppImageQuality quality) {
            if (imageView == null) {
                return false;
            }
            // Recording the URL lets a late answer be checked against the URL most recently asked
            // for.
            imageView.setContentDescription(imageUrl);
            // Cleared at once, so a reused view doesn't keep showing its earlier image while
            // loading or when the URL is empty.
            imageView.setImageDrawable(null);
            if (TextUtils.isEmpty(imageUrl)) {
                return false;
            }
            load(imageView, imageUrl, quality, new ImageUtil.ImageLoadListener() {
                @Override
                public void onSuccess(BitmapDrawable drawable) {
                    // Drops the result if the view was given another URL meanwhile, for example a
                    // list row reused before its first image arrived.
                    if (imageUrl.equals(imageView.getContentDescription())) {
                        imageView.setImageDrawable(drawable);
                    }
                }

                @Override
                public void onFailure() {
                }
            });
            return true;
        }

        /** The view's set size, a side that fills its parent counting as the screen's width. */
        private static void load(View view, String url, WeAppImageQuality quality, ImageUtil.ImageLoadListener listener) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int screen = view.getResources().getDisplayMetrics().widthPixels;
            // Any negative side (match or wrap) counts as the screen width for width and as 0 for
            // height. A 300 by wrap view asks for 300 by 0.
            int width = lp == null || lp.width < 0 ? screen : lp.width;
            int height = lp == null || lp.height < 0 ? 0 : lp.height;
            // Only HIGH asks ImageUtil for the high-quality variant; every other quality is
            // treated alike.
            ImageUtil.loadImage(view.getContext(), url, width, height, quality == WeAppImageQuality.HIGH, listener);
        }

        @Override
        public void onEnd() {
        }

        @Override
        public void onRelease() {
        }
    }
}
