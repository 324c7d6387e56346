/*
 * Base class that every page component extends. init creates the data binding, paging and style
 * helpers, lets conditions rewrite the bindings, runs the build steps in a fixed order, and last
 * asks for API data. The style helper feeds setLayout, bindingCSS and setVisible. The data helper
 * supplies image quality, requests, and the success and error actions. Request answers return
 * through onSuccess and onError, which rebind the view and run the binding's actions through
 * WeAppActionManager. destroy releases the helpers.
 */
package com.taobao.weapp.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taobao.weapp.action.WeAppActionManager;
import com.taobao.weapp.data.WeAppDataBindingManager;
import com.taobao.weapp.data.WeAppPagingApiManager;
import com.taobao.weapp.data.dataobject.WeAppComponentDO;
import com.taobao.weapp.data.dataobject.WeAppConditionDO;
import com.taobao.weapp.data.dataobject.WeAppEventDO;
import com.taobao.weapp.data.network.WeAppRequestListener;
import com.taobao.weapp.data.network.WeAppResponse;
import com.taobao.weapp.render.WeAppHardwareRenderManager;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import unnamed.ColorUtil;
import unnamed.ComponentStyle;
import unnamed.ConditionBinding;
import unnamed.DimenUtil;
import unnamed.EventHandler;
import unnamed.EventHandlerFactory;
import unnamed.ImageLoadListener;
import unnamed.StringUtil;
import unnamed.WeAppPageController;

/**
 * One component of a page: made by WeAppComponentFactory from its description, it builds its
 * view (initView), lays it out and styles it from its style binding (setLayout, bindingCSS), shows
 * its data (bindingData), binds its events (bindEvent), adds its children (addChildren) and asks
 * for its API data when it has one. refreshView binds again after the data changed.
 */
public abstract class WeAppComponent implements WeAppRequestListener, WeAppPagingApiManager.PagingViewRequestListener {

    /**
     * Actions use this activity to show toasts and start screens.
     */
    protected Activity context;
    public WeAppComponentDO configurableViewDO;
    /**
     * Its class decides which layout-parameter class setLayout builds.
     */
    public View parentView;
    /**
     * May be null. Then conditions are skipped, images are not loaded, and page refreshes and form
     * submits return false.
     */
    protected WeAppPageController engine;
    /**
     * Set by initView. While it is null, init stops early and refreshView does nothing.
     */
    public View view;
    protected Map<String, Object> initData;

    /**
     * Replaced in init when a condition held, so callers should fetch it through getDataManager
     * rather than keep the first instance.
     */
    protected WeAppDataBindingManager mDataManager;
    protected WeAppPagingApiManager mPagingApiManager;
    protected ComponentStyle mStyleManager;

    /** Set when a condition changed the style binding. */
    public boolean styleChanged;
    protected int offsetX;
    protected int offsetY;

    public WeAppComponent(Activity context, WeAppComponentDO configurableViewDO, View parentView,
                          WeAppPageController engine, Map<String, Object> initData) {
        this.context = context;
        this.configurableViewDO = configurableViewDO;
        this.parentView = parentView;
        this.engine = engine;
        this.initData = initData;
    }

    /**
     * Builds the component; the factory calls it once the object is made.
     */
    protected void init() {
        // The helpers must exist before bindingCondition, because the condition binding works on
        // this component.
        mDataManager = new WeAppDataBindingManager(this);
        mPagingApiManager = new WeAppPagingApiManager(this);
        mStyleManager = new ComponentStyle(this);
        // a condition that holds may put in new binding objects, which the managers must read
        if (bindingCondition()) {
            mDataManager = new WeAppDataBindingManager(this);
            mStyleManager = new ComponentStyle(this);
        }
        initView();
        // Without a view the component gets no layout, events or children, and sends no request.
        if (view == null) {
            return;
        }
        setLayout();
        bindingCSS();
        bindingData();
        bindEvent();
        addChildren();
        setVisible();
        // The request comes last, after the children exist, so its answer rebinds a complete view.
        if (mDataManager.hasApi()) {
            sendRequest(true, null);
        }
    }

    /** Makes view. */
    protected abstract void initView();

    /**
     * Applies the conditions of the description; true when one held.
     */
    protected boolean bindingCondition() {
        boolean applied = false;
        if (configurableViewDO != null && configurableViewDO.conditions != null && engine != null) {
            for (WeAppConditionDO condition : configurableViewDO.conditions) {
                if (ConditionBinding.bindCondition(condition, this)) {
                    applied = true;
                }
            }
        }
        return applied;
    }

    /**
     * Layout parameters of the parent's kind, from width, height, margins, weight and align.
     */
    protected void setLayout() {
        if (view == null || mStyleManager == null) {
            return;
        }
        float w = mStyleManager.getWidth();
        float h = mStyleManager.getHeight();
        // A negative width fills the parent and a negative height wraps the content; otherwise the
        // described size is converted, so 200 becomes getSize(200).
        int width = w < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : getSize(w);
        int height = h < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : getSize(h);
        ViewGroup.LayoutParams lp;
        if (parentView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
            // Only positive align values are added as rules, so 0 or a negative value means no
            // alignment.
            if (mStyleManager.getHorizontalAlign() > 0) {
                rlp.addRule(mStyleManager.getHorizontalAlign());
            }
            if (mStyleManager.getVercialAlign() > 0) {
                rlp.addRule(mStyleManager.getVercialAlign());
            }
            lp = rlp;
        } else if (parentView instanceof LinearLayout) {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width, height);
            if (mStyleManager.getWeight() > 0) {
                llp.weight = mStyleManager.getWeight();
            }
            lp = llp;
        } else if (parentView instanceof AbsListView) {
            lp = new AbsListView.LayoutParams(width, height);
        } else if (parentView instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(width, height);
        } else {
            lp = new ViewGroup.MarginLayoutParams(width, height);
        }
        // AbsListView.LayoutParams has no margins, so list rows ignore the described margins.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(getSize(mStyleManager.getMarginLeft()),
                    getSize(mStyleManager.getMarginTop()), getSize(mStyleManager.getMarginRight()),
                    getSize(mStyleManager.getMarginBottom()));
        }
        view.setLayoutParams(lp);
    }

    /**
     * Background colour or image and paddings.
     */
    protected void bindingCSS() {
        if (view == null || configurableViewDO == null || mStyleManager == null) {
            return;
        }
        int color = ColorUtil.parseColor(mStyleManager.getBackgroundColor());
        // Integer.MIN_VALUE from parseColor means no colour, and the background is left as it is.
        if (color != Integer.MIN_VALUE) {
            view.setBackgroundColor(color);
        }
        String bgImage = mStyleManager.getBackgroundImage();
        if (!StringUtil.isEmpty(bgImage) && getImageAdapter() != null) {
            // The image arrives later through the adapter and replaces the colour set above.
            getImageAdapter().onLoadView(bgImage, view, parentView, mDataManager.getImageQualityFromDataBinding());
        }
        // Paddings are always set, so an undescribed side is overwritten with whatever getSize
        // gives for it.
        view.setPadding(getSize(mStyleManager.getPaddingLeft()), getSize(mStyleManager.getPaddingTop()),
                getSize(mStyleManager.getPaddingRight()), getSize(mStyleManager.getPaddingBottom()));
    }

    /** Shows the bound data; components that show data override it. */
    protected void bindingData() {
    }

    /**
     * Binds each event whose type has a handler (a click listener, or actions run at once).
     */
    protected void bindEvent() {
        if (configurableViewDO == null || configurableViewDO.events == null || view == null) {
            return;
        }
        for (WeAppEventDO event : configurableViewDO.events) {
            if (event == null) {
                continue;
            }
            // Event types without a handler are skipped silently.
            EventHandler handler = EventHandlerFactory.create(event.type);
            if (handler != null) {
                handler.handle(this, event);
            }
        }
    }

    /** Containers add their children here. */
    protected void addChildren() {
    }

    protected void setVisible() {
        if (view != null && mStyleManager != null) {
            // getRealVisible supplies the visibility constant passed to setVisibility.
            view.setVisibility(mStyleManager.getRealVisible());
        }
    }

    /**
     * Runs the actions of the component's events of this type.
     */
    public void triggerEvent(String eventType) {
        if (configurableViewDO == null || configurableViewDO.events == null || eventType == null) {
            return;
        }
        // Every event of the type runs, in description order, and several events may share one
        // type.
        for (WeAppEventDO event : configurableViewDO.events) {
            if (event != null && eventType.equals(event.type)) {
                WeAppActionManager.executeAll(this, event.actions);
            }
        }
    }

    /**
     * Asks for the component's API data; when creating, a value already in the pool is kept unless
     * the binding forces the request.
     */
    public void sendRequest(boolean isCreating, Map<String, Serializable> extraParams) {
        if (mDataManager != null) {
            // Refreshing (isCreating false) always forces the fetch. While creating, the fetch is
            // forced only if the binding demands it.
            mDataManager.sendRequest(!isCreating || mDataManager.isForceRequest(), extraParams);
        }
    }

    /** Asks for the data again, or binds again when the component has no API. */
    public void refresh() {
        refreshData();
    }

    public void refreshData() {
        // A component with an API rebinds only when the new answer arrives, through onSuccess.
        if (mDataManager != null && mDataManager.hasApi()) {
            sendRequest(false, null);
        } else {
            refreshView();
        }
    }

    /** Binds conditions, style and data again. */
    public void refreshView() {
        if (view == null) {
            return;
        }
        // Conditions run again first, so style and data bind with whatever they rewrite. Layout
        // and events are not rebuilt.
        bindingCondition();
        bindingCSS();
        bindingData();
        setVisible();
    }

    /** Binds again for row index of a list. */
    public void refreshView(int index) {
        if (configurableViewDO != null && index >= 0) {
            // A negative index keeps the row index set before.
            configurableViewDO.setListIndex(index);
        }
        refreshView();
    }

    @Override
    public void onSuccess(int requestType, Object requestContext, WeAppResponse response) {
        // The view is rebound with the new data before the success actions run, so those actions
        // see the updated component.
        refreshView();
        if (mDataManager != null) {
            WeAppActionManager.executeAll(this, mDataManager.getOnSuccessFromDataBinding());
        }
    }

    @Override
    public void onError(int requestType, Object requestContext, WeAppResponse response) {
        if (mDataManager != null) {
            // The page-wide error view appears only when the binding asks for it, and the error
            // actions run either way.
            if (mDataManager.isShowErrorView() && engine != null) {
                engine.showErrorView();
            }
            WeAppActionManager.executeAll(this, mDataManager.getOnErrorFromDataBinding());
        }
    }

    /** Called when the page's views have been laid out (or failed to). */
    public void onFinishRender(WeAppHardwareRenderManager.RenderState state) {
    }

    @Override
    public void onPagingViewRequestExecute() {
    }

    @Override
    public void onPagingViewRequestFinish() {
    }

    @Override
    public void onPagingViewRequestStart() {
    }

    /** Pixels of a described size (described sizes are twice dp). */
    public int getSize(float size) {
        // Halved before DimenUtil.toPixel, so a described 20 becomes toPixel(10).
        return DimenUtil.toPixel(size / 2);
    }

    /** Pixels of a described font size; -2 and other negatives pass through as -2 and -1. */
    public int getTextSize(float textSize) {
        // For example, -2 stays -2, -0.5 becomes -1, and 30 becomes getSize(30).
        return textSize == -2 ? -2 : textSize < 0 ? -1 : getSize(textSize);
    }

    /** Font size for TextView.setTextSize. */
    public float getTextSize() {
        // With no style helper, after destroy, it gives 0.
        return mStyleManager == null ? 0 : DimenUtil.convertTextSize(getTextSize(mStyleManager.getFontSize()));
    }

    /** Loads an image into an image view through the page's image adapter. */
    public void setImage(ImageView image, String url) {
        if (image != null && getImageAdapter() != null) {
            // Quality is read from the data helper, which is null after destroy.
            getImageAdapter().onLoadImageView(url, image, parentView, mDataManager.getImageQualityFromDataBinding());
        }
    }

    public ImageLoadListener getImageAdapter() {
        return engine == null ? null : engine.getImageDownloadAdapter();
    }

    public void destroy() {
        if (mPagingApiManager != null) {
            mPagingApiManager.destroy();
            mPagingApiManager = null;
        }
        if (mStyleManager != null) {
            // also destroys the data manager
            mStyleManager.destroy();
            mStyleManager = null;
        } else if (mDataManager != null) {
            mDataManager.destroy();
        }
        // Cleared in both branches, so getDataManager returns null after destroy.
        mDataManager = null;
    }

    public View getView() {
        return view;
    }

    public Activity getContext() {
        return context;
    }

    public WeAppPageController getEngine() {
        return engine;
    }

    public WeAppComponentDO getConfigurableViewDO() {
        return configurableViewDO;
    }

    public WeAppDataBindingManager getDataManager() {
        return mDataManager;
    }

    public WeAppPagingApiManager getPagingApiManager() {
        return mPagingApiManager;
    }

    public ComponentStyle getStyleManager() {
        return mStyleManager;
    }

    /** Children components; none for a plain component. */
    public List<WeAppComponent> getChildren() {
        // Returns null rather than an empty list, so callers must check for null.
        return null;
    }
}
