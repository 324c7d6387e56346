/*
 * A GridView whose measure, layout, draw, touch, focus and scroll callbacks are routed through an
 * ordered list of pluggable features. For most callbacks it calls each matching feature's before
 * hook in list order, runs the GridView code, then calls the after hooks in reverse order, so the
 * first-added feature wraps outermost. The view registers itself as its own scroll listener and
 * passes scroll events to every listener given to setOnScrollListener. Adapters and recycler
 * listeners are passed through features before GridView receives them. The constructor adds a
 * ListViewImageController before setting the recycler listener, because setRecyclerListener looks
 * that controller up.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.taobao.uikit.utils.FeatureList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterWrapperFeature;
import unnamed.DrawFeature;
import unnamed.FocusFeature;
import unnamed.InterceptTouchFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;
import unnamed.Feature;
import unnamed.RecyclerListenerFeature;
import unnamed.ListViewImageController;

public class TMGridView extends GridView implements AbsListView.OnScrollListener {

    /**
     * Registration order is significant: before hooks and adapter wrapping walk this list forward,
     * while after hooks walk it backward.
     */
    private FeatureList<GridView> features = new FeatureList<GridView>(this);

    public TMGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMGridView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calling super skips the override below, which would only append this view to its own
        // list, register nothing with AbsListView, and leave every scroll listener without events.
        super.setOnScrollListener(this);

        setOverScrollMode(View.OVER_SCROLL_NEVER);

        features.init(context, attrs, defStyle);

        //添加listview的平滑滚动功能
        ListViewImageController smoothScrollFeature = new ListViewImageController();
        // The controller is built from the same attributes and style as the view before it joins
        // the feature list.
        smoothScrollFeature.constructor(context, attrs, defStyle);
        addFeature(smoothScrollFeature);

        // Goes through the overridden setter so the smooth scroll feature can wrap it
        setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // nothing to do
            }
        });
        //初始化feature列表
        initFeatures(context, attrs, defStyle);
    }

    /**
     * Listeners only accumulate: a second setOnScrollListener call keeps the first listener as
     * well, and nothing here removes one. Null entries are stored but skipped during dispatch.
     */
    private List<AbsListView.OnScrollListener> scrollListeners = new ArrayList<AbsListView.OnScrollListener>();

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListeners.add(l);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Listeners are called in the order they were added.
        for (AbsListView.OnScrollListener l : scrollListeners) {
            if (l != null) {
                l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener l : scrollListeners) {
            if (l != null) {
                l.onScrollStateChanged(view, scrollState);
            }
        }
    }

    /**
     * When true, onMeasure skips every MeasureFeature hook and measures the grid with an almost
     * unlimited AT_MOST height, so its height can grow to fit its rows instead of being capped by
     * the parent.
     */
    private boolean unScroll = false;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (unScroll) {
            // MeasureSpec keeps the mode in the top two bits of the int. Shifting MAX_VALUE right
            // by two keeps the size within the remaining bits, so it cannot overwrite the AT_MOST
            // mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {

            for (Feature<? super GridView> feature : features) {
                if (feature instanceof MeasureFeature) {
                    ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // With features [A, B], the order is A.before, B.before, GridView measure, B.after,
            // A.after.
            for (int i=features.size()-1; i>=0; --i) {
                Feature<? super GridView> feature = features.get(i);
                if (feature instanceof MeasureFeature) {
                    ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Feature<? super GridView> feature : features) {
            // Only ImageLoadFeatureApi features receive layout hooks; there is no separate layout
            // feature type here.
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }

        super.onLayout(changed, left, top, right, bottom);

        for (int i=features.size()-1; i>=0; --i) {
            Feature<? super GridView> feature = features.get(i);
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    ///////////////////////////////////////////////////////////// draw

    @Override
    public void draw(Canvas canvas) {
        // draw covers the whole view, including background and scrollbars, so before hooks run
        // before anything is painted and after hooks run on top of everything.
        for(Feature<? super GridView> feature:features){
            if(feature instanceof DrawFeature){
                ((DrawFeature)feature).beforeDraw(canvas);
            }
        }
        super.draw(canvas);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof DrawFeature){
                ((DrawFeature)feature).afterDraw(canvas);
            }
        }
    }

    /**
     * dispatchDraw paints the child item views, so these hooks bracket only the children.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        for(Feature<? super GridView> feature:features){
            if(feature instanceof DrawFeature){
                ((DrawFeature)feature).beforeDispatchDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof DrawFeature){
                ((DrawFeature)feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for(Feature<? super GridView> feature:features){
            if(feature instanceof DrawFeature){
                ((DrawFeature)feature).beforeOnDraw(canvas);
            }
        }
        // onDraw paints the view's own content before the children are dispatched.
        super.onDraw(canvas);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof DrawFeature){
                ((DrawFeature)feature).afterOnDraw(canvas);
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////// touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for(Feature<? super GridView> feature:features){
            if(feature instanceof TouchFeature){
                ((TouchFeature)feature).beforeOnTouchEvent(event);
            }
        }
        // The result from GridView is returned unchanged, so touch features can observe events but
        // cannot consume them.
        boolean ret = super.onTouchEvent(event);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof TouchFeature){
                ((TouchFeature)feature).afterOnTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for(Feature<? super GridView> feature:features){
            if(feature instanceof TouchFeature){
                ((TouchFeature)feature).beforeDispatchTouchEvent(event);
            }
        }
        // As in onTouchEvent, features cannot change whether dispatch reports the event as
        // handled.
        boolean ret = super.dispatchTouchEvent(event);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof TouchFeature){
                ((TouchFeature)feature).afterDispatchTouchEvent(event);
            }
        }
        return ret;
    }

    //////////////////////////////////////////////////////////////////////////// focus

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        for(Feature<? super GridView> feature:features){
            if(feature instanceof FocusFeature){
                ((FocusFeature)feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof FocusFeature){
                ((FocusFeature)feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for(Feature<? super GridView> feature:features){
            if(feature instanceof FocusFeature){
                ((FocusFeature)feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof FocusFeature){
                ((FocusFeature)feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    ////////////////////////////////////////////////////////// onInterceptTouchEvent

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // There is no before hook. GridView decides first, and any InterceptTouchFeature that
        // returns true forces interception. Because |= does not short-circuit, every feature still
        // sees the event after one of them has returned true.
        boolean ret = super.onInterceptTouchEvent(ev);
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof InterceptTouchFeature){
                ret |= ((InterceptTouchFeature)feature).afterOnInterceptTouchEvent(ev);
            }
        }
        return ret;
    }

    ///////////////////////////////////////////////////////////// computeScroll

    @Override
    public void computeScroll() {
        // The hooks run on each computeScroll pass, which the framework uses while a fling or
        // smooth scroll is advancing.
        for(Feature<? super GridView> feature:features){
            if(feature instanceof ScrollFeature){
                ((ScrollFeature)feature).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for(int i=features.size()-1;i>=0;--i){
            Feature<? super GridView> feature = features.get(i);
            if(feature instanceof ScrollFeature){
                ((ScrollFeature)feature).afterComputeScroll();
            }
        }
    }

    /**
     * Hook order follows the order of calls to this method; the return value is whatever
     * FeatureList.addFeature reports.
     */
    public boolean addFeature(Feature<? super GridView> feature) {
        return features.addFeature(feature);
    }

    public Feature<? super GridView> findFeature(Class<? extends Feature<? super GridView>> featureClass) {
        return features.findFeature(featureClass);
    }

    /**
     * The constructor calls this after the controller and the recycler listener are set up,
     * repeating the features.init call made earlier with the same arguments.
     */
    public void initFeatures(Context context, AttributeSet attrs, int defStyle) {
        features.init(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each AdapterWrapperFeature wraps the result of the previous one, so with [A, B] GridView
        // receives B.wrap(A.wrap(adapter)).
        for(final Feature<? super GridView> feature:features){
            if(feature instanceof AdapterWrapperFeature){
                adapter = ((AdapterWrapperFeature)feature).wrapAdapter(adapter);
            }
        }
        super.setAdapter(adapter);
    }


    /**
     * The flag is only read in onMeasure, and this setter does not call requestLayout, so the
     * change shows at the next measure pass.
     */
    public void setUnScroll(boolean unScroll) {
        this.unScroll = unScroll;
    }

    @Override
    public void setRecyclerListener(AbsListView.RecyclerListener listener) {
        // If the controller is missing or does not implement RecyclerListenerFeature, the listener
        // goes to AbsListView unwrapped.
        ListViewImageController smoothScrollFeature = (ListViewImageController) findFeature(ListViewImageController.class);
        if (smoothScrollFeature != null && smoothScrollFeature instanceof RecyclerListenerFeature) {
            listener = smoothScrollFeature.wrapRecyclerListener(listener);
        }
        super.setRecyclerListener(listener);
    }
}
