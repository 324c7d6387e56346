/*
 * An expandable list view that hosts features: each measure, layout, draw, touch, focus,
 * scroll-computation, scroll-event and adapter call runs the matching hooks of the features held
 * in one FeatureList around the platform implementation. Before-hooks run in the list's iteration
 * order, then the platform method runs, then after-hooks run from the last index down to the
 * first, so each feature's hooks wrap those of features added after it. The view registers itself
 * as its own platform scroll listener and passes each scroll event to outside listeners, then to
 * features that implement OnScrollListener. The constructor adds a smooth-scroll feature first,
 * and the recycler listener is wrapped through that feature. It also holds a load-more footer that
 * a main-thread message can turn back on.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taobao.uikit.utils.FeatureList;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

import unnamed.DrawFeature;
import unnamed.ExpandableAdapterFeature;
import unnamed.ExpandableSmoothScrollFeature;
import unnamed.Feature;
import unnamed.FocusFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.InterceptTouchFeature;
import unnamed.MeasureFeature;
import unnamed.RecyclerListenerFeature;
import unnamed.ResourceIds3;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;

/**
 * An expandable list view that passes its measure, layout, draw, touch, focus,
 * scroll and adapter calls on to the features added to it.
 */
public class TMExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private View footerView;
    private RelativeLayout loadMoreLayout;
    private ImageView loadMoreIcon;
    private TextView loadMoreText;
    private boolean flagE = false;
    private boolean flagF = false;
    private boolean flagG = true;
    private AbsListView.OnScrollListener externalScrollListener = null;
    private boolean canLoadMore = true;
    private int loadMoreThreshold = 5;
    private ExpandableSmoothScrollFeature smoothScrollFeature = null;
    /**
     * Holds every added feature in insertion order. The hook loops below read it forward for
     * before-hooks and backward by index for after-hooks.
     */
    private FeatureList<ExpandableListView> features = new FeatureList(this);
    /**
     * Listeners passed to setOnScrollListener collect here instead of replacing one another. A
     * listener added twice is called twice, and null entries are kept but skipped when events are
     * passed on.
     */
    private List<AbsListView.OnScrollListener> scrollListeners = new ArrayList();
    private boolean unScroll = false; //不可滚动

    private final int scrollMode = 1;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends the
     * message, which the footer updates in showLoadMoreFooter need.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            Exist.record(Exist.check() ? 1 : 0);

            switch (msg.what) {
                // Message code 0x01 turns loading back on and shows the clickable footer; every
                // other code is ignored.
                case 0x01:
                    canLoadMore = true;
                    showLoadMoreFooter();
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    public TMExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Registering with the platform method, not the override below, makes this view the one
        // listener AbsListView calls, so onScroll and onScrollStateChanged can pass events on to
        // every listener and feature.
        super.setOnScrollListener(this);
        this.setDrawingCacheEnabled(false);
        this.setChildrenDrawingCacheEnabled(false);
        this.setOverScrollMode(OVER_SCROLL_NEVER);

        // The smooth-scroll feature is added before features.init and before setRecyclerListener
        // below, so init covers it and findFeature can find it when the recycler listener is
        // wrapped.
        smoothScrollFeature = new ExpandableSmoothScrollFeature();
        smoothScrollFeature.constructor(context, attrs, defStyle);
        addFeature(smoothScrollFeature);
        features.init(context, attrs, defStyle);

        // Goes through the overridden setRecyclerListener, so the platform gets this listener
        // already wrapped when the smooth-scroll feature implements RecyclerListenerFeature.
        this.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                Exist.record(Exist.check() ? 1 : 0);
            }
        });

    }

    /**
     * Sums the measured heights of the child views attached now, not of every adapter item, so it
     * gives the height of the rows on screen only. With no children it returns 0, and an exception
     * while summing ends the loop and returns the partial sum.
     */
    private int getListViewTotalHeight() {
        Exist.record(Exist.check() ? 1 : 0);

        int totalHeight = 0;
        int count = getChildCount();
        if (count > 0) {
            try {
                for (int i = 0; i < count; i++) {
                    totalHeight += getChildAt(i).getMeasuredHeight();
                }
            } catch (Exception e) {
            }
        }
        return totalHeight;
    }

    private void showLoadMoreFooter() {
        Exist.record(Exist.check() ? 1 : 0);

        // Only loadMoreLayout is checked for null, so footerView, loadMoreIcon and loadMoreText
        // must be set whenever it is.
        if (loadMoreLayout != null) {
            loadMoreLayout.setClickable(true);
            loadMoreIcon.setImageResource(ResourceIds3.DrawableRes.tm_load_cat_full);
            footerView.setVisibility(View.VISIBLE);
            loadMoreText.setText("点击加载更多");
        }
    }

    /**
     * Appends instead of replacing, so listeners added earlier keep receiving events.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        Exist.record(Exist.check() ? 1 : 0);

        scrollListeners.add(l);
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Exist.record(Exist.check() ? 1 : 0);

        // Outside listeners hear each event before any feature does; onScrollStateChanged keeps
        // the same order.
        for (OnScrollListener l : scrollListeners) {
            if (l != null) {
                l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        for (Feature f : features) {
            if (f instanceof OnScrollListener) {
                ((OnScrollListener) f).onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Exist.record(Exist.check() ? 1 : 0);

        for (OnScrollListener l : scrollListeners) {
            if (l != null) {
                l.onScrollStateChanged(view, scrollState);
            }
        }

        for (Feature f : features) {
            if (f instanceof OnScrollListener) {
                ((OnScrollListener) f).onScrollStateChanged(view, scrollState);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Exist.record(Exist.check() ? 1 : 0);

        // With unScroll set, the height spec becomes AT_MOST with a very large size, so the list
        // measures as tall as its rows need rather than as tall as the parent allows, for example
        // inside another scrolling container. Measure features are not called in this mode.
        // Integer.MAX_VALUE >> 2 keeps the size inside the 30 bits MeasureSpec uses for size,
        // leaving the top two bits for the mode.
        if (unScroll) {
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            for (Feature feature : features) {
                if (feature instanceof MeasureFeature) {
                    ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Reverse order: with features A then B, the calls run A.before, B.before, super,
            // B.after, A.after.
            for (int i = features.size()-1; i>=0;i--) {
                Feature feature = features.get(i);
                if (feature instanceof MeasureFeature) {
                    ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only ImageLoadFeatureApi features take part in layout; other features get no layout
        // hooks.
        for (Feature feature : features) {
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    /**
     * The platform draw calls onDraw and then dispatchDraw, so one DrawFeature's hooks nest as
     * beforeDraw, beforeOnDraw, afterOnDraw, beforeDispatchDraw, afterDispatchDraw, afterDraw.
     */
    @Override
    public void draw(Canvas canvas) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }

        super.draw(canvas);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeOnTouchEvent(ev);
            }
        }
        // The platform result is returned unchanged, so touch features see the event but cannot
        // change whether it is consumed.
        boolean ret = super.onTouchEvent(ev);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterOnTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeDispatchTouchEvent(ev);
            }
        }
        // The platform dispatchTouchEvent can call onInterceptTouchEvent and onTouchEvent, so
        // their feature hooks run between this method's before-hooks and after-hooks.
        boolean ret = super.dispatchTouchEvent(ev);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterDispatchTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus,
                                  int direction,
                                  Rect previouslyFocusedRect) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Exist.record(Exist.check() ? 1 : 0);

        // Only after-hooks exist here: the platform decides first, then each
        // InterceptTouchFeature, last added first, can force interception.
        boolean ret = super.onInterceptTouchEvent(event);
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof InterceptTouchFeature) {
                // The non-short-circuit |= still calls every remaining feature after one returns
                // true; the list intercepts if the platform or any feature says so.
                ret |= ((InterceptTouchFeature) feature).afterOnInterceptTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        Exist.record(Exist.check() ? 1 : 0);

        for (Feature feature : features) {
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for (int i = features.size()-1; i>=0;i--) {
            Feature feature = features.get(i);
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }

    /**
     * Delegates to FeatureList and returns its result; the hook loops pick up the new feature on
     * their next call.
     */
    public boolean addFeature(Feature<? super ExpandableListView> feature) {
        Exist.record(Exist.check() ? 1 : 0);

        return features.addFeature(feature);
    }

    /**
     * Returns whatever FeatureList finds for the class, which can be null, a case
     * setRecyclerListener allows for.
     */
    public Feature<? super ExpandableListView> findFeature(
                                                           Class<? extends Feature<? super ExpandableListView>> clz) {
        Exist.record(Exist.check() ? 1 : 0);

        return features.findFeature(clz);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        Exist.record(Exist.check() ? 1 : 0);

        // Each ExpandableAdapterFeature wraps the result of the one before it, so with A then B
        // the platform receives B.wrap(A.wrap(adapter)) and the last feature's wrapper is
        // outermost.
        for (Feature feature : features) {
            if (feature instanceof ExpandableAdapterFeature) {
                adapter = ((ExpandableAdapterFeature)feature).wrapAdapter(adapter);
            }
        }
        super.setAdapter(adapter);
    }

    /**
     * Takes effect at the next measure pass; this setter does not request a layout itself.
     */
    public void setUnScroll(boolean unScroll){
        Exist.record(Exist.check() ? 1 : 0);

        this.unScroll = unScroll;
    }

    @Override
    public void setRecyclerListener(AbsListView.RecyclerListener listener) {
        Exist.record(Exist.check() ? 1 : 0);

        // This local hides the field of the same name and is looked up again on each call. The
        // listener is wrapped only if the found feature also implements RecyclerListenerFeature;
        // otherwise it passes to the platform as given.
        ExpandableSmoothScrollFeature smoothScrollFeature = (ExpandableSmoothScrollFeature) findFeature(ExpandableSmoothScrollFeature.class);
        AbsListView.RecyclerListener rl = listener;
        if(smoothScrollFeature !=null && smoothScrollFeature instanceof RecyclerListenerFeature){
            rl = (AbsListView.RecyclerListener) ((RecyclerListenerFeature)smoothScrollFeature).wrapRecyclerListener(listener);
        }
        super.setRecyclerListener(rl);
    }
}
