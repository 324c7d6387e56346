/*
 * Shows a loading spinner, an empty message, or an error message with an action button, inside a
 * RelativeLayout that starts hidden. showLoading and showLoadingDelayed post a message, and the
 * handler turns it into renderLoading after loadDelay; each constructor sets that delay from the
 * current network type. The status paths cancel any pending message and inflate a status layout in
 * place of the spinner. needsRebuild records whether the spinner is still present, so
 * renderLoading can reuse it. With autoLoad set, attaching to a window shows whichever view
 * setViewType chose.
 */
package com.tmall.wireless.mui.component.loadingview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.mui.TMIconFontTextView;

import pnf.this_.object.does.not.Exist;

import unnamed.ResourceIds3;

/**
 * 加载视图, 也支持空视图和加载失败的情况. 可通过XML设置 backgroundColor(背景颜色)
 * loadType(加载类型: 无阴影, 有阴影, 卡片类的) autoLoad(是否在附加到窗口时自动显示,默认为手工触发);
 * viewType(显示视图类型: 加载视图、空视图、错误视图) 通过 setViewType 设置,
 * 错误视图按钮点击事件通过 setErrorViewClickListener 设置
 */
public class TMFlexibleLoadingView extends RelativeLayout{

    public static final String TAG = TMFlexibleLoadingView.class.getName();

    private final int defaultLoadType = 1;
    private int backgroundColor;
    private int loadType;
    /**
     * Milliseconds a posted loading render waits. Each constructor replaces this default with 800
     * or 0 through configureDelay.
     */
    private int loadDelay = 500;
    /**
     * 0 is loading, 1 is empty and 2 is error. It is read only in onAttachedToWindow, and only
     * when autoLoad is set.
     */
    private int viewType = 0;
    private Handler handler;
    private boolean autoLoad;
    private OnClickListener errorClickListener;
    /**
     * True while the children are not a spinner for loadType, that is, before the first render and
     * after any status view. In that state renderLoading rebuilds instead of only showing the
     * view.
     */
    private boolean needsRebuild = true;

    /**
     * constructor method
     * @param context 
     */
    public TMFlexibleLoadingView(Context context) {
        super(context);
        // Message 1 carries a load type in arg1 and renders the spinner on the looper of the
        // thread that built the view.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                Exist.mark(Exist.isPresent() ? 1 : 0);
                switch(msg.what) {
                
                case 1:
                    renderLoading(msg.arg1);
                    break;
                
                }
                super.handleMessage(msg);
            }
        };
        initAttrs(context, null);
        configureDelay(context);
    }

    public TMFlexibleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler() {
            public void handleMessage(Message msg) {
                Exist.mark(Exist.isPresent() ? 1 : 0);
                switch(msg.what) {
                
                case 1:
                    renderLoading(msg.arg1);
                    break;
                
                }
                super.handleMessage(msg);
            }
        };
        initAttrs(context, attrs);
        configureDelay(context);
    }

    public TMFlexibleLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler() {
            public void handleMessage(Message msg) {
                Exist.mark(Exist.isPresent() ? 1 : 0);
                switch(msg.what) {
                
                case 1:
                    renderLoading(msg.arg1);
                    break;
                
                }
                super.handleMessage(msg);
            }
        };
        initAttrs(context, attrs);
        configureDelay(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        if (attrs != null) {
            // Styleable indices 0, 1 and 2 are read as background colour, load type and auto-load.
            // Missing values fall back to transparent, 0 and false, the same as the no-attributes
            // branch.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds3.AttrRes.TMFlexibleLoadingView);
            backgroundColor = a.getColor(0, getResources().getColor(android.R.color.transparent));
            loadType = a.getInteger(1, 0);
            autoLoad = a.getBoolean(2, false);
        } else {
            backgroundColor = getResources().getColor(android.R.color.transparent);
            loadType = 0;
            autoLoad = false;
        }
        setBackgroundColor(backgroundColor);
        // The view stays hidden until a show method or auto-load makes it visible.
        setVisibility(View.GONE);
    }

    /**
     * 显示加载视图
     */
    public void showLoading() {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Uses the current type, which is 0 unless XML set it or an earlier render changed it.
        showLoadingDelayed(loadType);
    }

    /**
     * 延时加载加载视图
     * @param loadType
     */
    public void showLoadingDelayed(int loadType) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = loadType;
        // On Wi-Fi the render runs 800 ms later. Otherwise it is posted with 0 ms but still runs
        // on a later pass of the message loop. Each call queues its own message.
        handler.sendMessageDelayed(msg, loadDelay);
    }

    private void renderLoading(int loadType) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        int size = 25;
        // Types outside 0..2 are ignored, and the view keeps its current content.
        if(loadType < 0 || loadType > 2){
            return;
        }
        // The same spinner is still in place, so only its visibility changes and the animation is
        // not restarted.
        if (this.loadType == loadType && !needsRebuild) {
            setVisibility(View.VISIBLE);
        } else {
            this.loadType = loadType;
            if (getChildCount() > 0) {
                removeAllViews();
            }

            ImageView spinnerView = null;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            if (this.loadType == 0) {
                spinnerView = new ImageView(getContext());
                spinnerView.setImageResource(ResourceIds3.DrawableRes.tm_common_loading_style_cat);
            } else if (this.loadType == 1) {
                spinnerView = new ImageView(getContext());
                spinnerView.setImageResource(ResourceIds3.DrawableRes.tm_common_loading_style_cat);
                // Type 1 surrounds the spinner with 40 px of padding (25 + 15) on each side, over
                // a dark rounded background.
                spinnerView.setPadding(size + 15, size + 15, size + 15, size + 15);
                spinnerView.setBackgroundResource(ResourceIds3.DrawableRes.tm_black_coner_shap);
            } else if(this.loadType==2) {
                spinnerView = new ImageView(getContext());
                spinnerView.setImageResource(ResourceIds3.DrawableRes.tm_common_loading_style_item);
            }
            if (spinnerView != null) {
                addView(spinnerView, lp);
                // The cast requires these drawables to be frame animations; any other drawable
                // type throws ClassCastException here.
                AnimationDrawable frameAnimation = (AnimationDrawable) spinnerView.getDrawable();
                frameAnimation.start();
            }
            if (!isShown()) {
                setVisibility(View.VISIBLE);
            }
            // Lets the next call with the same type take the fast path above.
            needsRebuild = false;
        }
    }

    /**
     * 隐藏加载视图
     */
    public void hideLoading() {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        if(this.isShown()){
            setVisibility(View.GONE);
        }
        // Drops any render still waiting in the queue, so an earlier delayed showLoading cannot
        // reappear after hiding.
        handler.removeMessages(1);
    }

    @Override
    protected void onDetachedFromWindow() {
         Exist.mark(Exist.isPresent() ? 1 : 0);
         super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Auto-load calls renderLoading directly, so it skips the delay that showLoading uses.
        if (autoLoad) {
            switch(viewType){
            case 0:
                renderLoading(loadType);
                break;
            case 1:
                showEmpty();
                break;
            case 2:
                showDefaultError();
                break;
            }
        }
        super.onAttachedToWindow();
    }

    /**
     * 设置要显示的视图类型
     * 
     * @param viewType 
     *            0:加载视图(默认),1:空视图,2:异常视图
     */
    public void setViewType(int viewType){
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Values outside 0..2 are ignored and the previous type is kept.
        if(viewType >= 0 && viewType <= 2){
            this.viewType = viewType;
        }
    }

    /**
     * 显示空视图
     */
    public void showEmpty() {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Shown without an action button.
        showDescription(getResources().getString(ResourceIds3.StringRes.tm_loading_view_empty));
    }

    /**
     * 显示描述信息
     * 
     * @param description 描述信息
     */
    public void showDescription(String description) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        showStatusView(null, description, null, false);
    }

    /*
     * 显示默认异常视图
     */
    public void showDefaultError() {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Both values are null, so showStatusView falls back to the load-failed text and the
        // reload label.
        showErrorWithAction((String) null, (String) null);
    }

    /**
     * 显示异常视图
     * 
     * @param errorMsg 异常信息
     */
    public void showErrorMessage(String errorMsg) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        showErrorWithAction(errorMsg, null);
    }

    /**
     * 显示异常视图
     * 
     * @param errorMsg 异常信息
     * @param actionName 响应操作描述
     */
    public void showErrorWithAction(String errorMsg, String actionName) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        showStatusView(null, errorMsg, actionName, true);
    }

    public void showStatusView(String iconFont, String errMsg, String actionName,
            boolean showActionBtn) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Cancels a pending loading render first. Otherwise that render would fire later and, with
        // needsRebuild true, replace this status view.
        handler.removeMessages(1);
        if (getChildCount() > 0) { 
            removeAllViews();
        }

        // Fresh children are inflated into this layout on each call, so the lookups below find
        // only the new views.
        inflate(getContext(), ResourceIds3.LayoutRes.tm_view_empty_view, this);
        TMIconFontTextView iconTextView = (TMIconFontTextView) findViewById(ResourceIds3.IdRes.tm_empty_view_icon_textview);
        if (!TextUtils.isEmpty(iconFont)) {
            iconTextView.setText(Html.fromHtml(iconFont));
        } else {
            iconTextView.setText(Html.fromHtml(getResources().getString(ResourceIds3.StringRes.iconfont_xinxi)));
        }
        
        TextView descriptionTextView = (TextView) findViewById(ResourceIds3.IdRes.tm_empty_view_description);
        if (!TextUtils.isEmpty(errMsg)) {
            descriptionTextView.setText(errMsg);
        } else {
            // Null or empty text, including from showDescription, shows the load-failed string.
            descriptionTextView.setText(getResources().getString(ResourceIds3.StringRes.tm_loading_view_load_failed));
        }
        
        Button actionBtn = (Button) findViewById(ResourceIds3.IdRes.tm_empty_view_btn_action);
        if(showActionBtn){
            actionBtn.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(actionName)){
                actionBtn.setText(actionName);
            } else {
                actionBtn.setText(getContext().getString(ResourceIds3.StringRes.tm_loading_view_reload));
            }
            // Only a listener set before this call is attached; setting one later does not reach a
            // button that is already shown.
            if(null != errorClickListener){
                actionBtn.setOnClickListener(errorClickListener);
            }
            
        } else {
            actionBtn.setVisibility(View.GONE);
        }

        if (!isShown()) {
            setVisibility(View.VISIBLE);
        }
        // Forces the next renderLoading to rebuild the spinner, even for the same type.
        needsRebuild = true;
    }

    /**
     * 设置错误点击事件
     * 
     * @param listener
     */
    public void setErrorViewClickListener(View.OnClickListener listener) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        errorClickListener = listener;
    }
    
    private void configureDelay(Context context) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        // Evaluated once per construction, so later network changes do not alter the delay.
        if(isWifiConnected(context)) {
            loadDelay = 800;
        } else {
            loadDelay = 0;
        }
    }
    
    private boolean isWifiConnected(Context context) {
        Exist.mark(Exist.isPresent() ? 1 : 0);
        ConnectivityManager connectivitymanager = (ConnectivityManager) (context)
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Takes the first entry that is connected or connecting and has a type name. If there is
        // none, "NO" remains and the result is false. For example, a connected mobile entry listed
        // before a Wi-Fi one yields false.
        NetworkInfo[] info = connectivitymanager.getAllNetworkInfo();
        String networkType = "NO";
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i] != null) { 
                    NetworkInfo.State tem = info[i].getState(); 
                    if ((tem == NetworkInfo.State.CONNECTED || tem == NetworkInfo.State.CONNECTING) && info[i].getTypeName() != null) {
                        networkType = info[i].getTypeName();
                        break;
                    }
                }
            }
        }
        
        // The comparison ignores case, so type names such as "wifi" also match.
        return networkType.equalsIgnoreCase("WIFI"); 
    }
    
}
