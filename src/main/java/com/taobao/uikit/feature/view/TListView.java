/*
 * Adds pluggable features and several scroll listeners to a ListView. Most overridden lifecycle
 * callbacks call the matching before-hook on each feature of that hook type in list order, then
 * ListView's own code, then the after-hooks in reverse order, so earlier features wrap later ones.
 * The view registers itself as its own framework scroll listener and forwards events to each
 * non-null listener added through setOnScrollListener.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.taobao.uikit.utils.FeatureList;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawFeature;
import unnamed.Feature;
import unnamed.FocusFeature;
import unnamed.AdapterWrapperFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.InterceptTouchFeature;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;

/**
 * 集成了ListView的扩展功能，如需增加新的扩展方法，可以通过Features的方式，在需要的地方调用
 */
public class TListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Passes this to super.setOnScrollListener because the override below only appends to the
     * list, so the framework slot holds this view, which fans events out. Field initializers have
     * already run once super returns, so features and scrollListeners exist before this body uses
     * them.
     */
    public TListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
        //去除滚动至顶部和底部时的阴影
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        features.init(context, attrs, defStyle);
    }

    public TListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Ordered feature list bound to this view; iterating it gives the before-hook order, and
     * get(i) from size()-1 down gives the mirrored after-hook order.
     */
    private FeatureList<ListView> features = new FeatureList<ListView>(this);
    /**
     * May hold duplicates and nulls; dispatch skips nulls and calls a duplicate once per entry.
     */
    private List<OnScrollListener> scrollListeners = new ArrayList<OnScrollListener>();

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Appends instead of replacing, so a second call adds another listener and passing null
        // does not clear earlier ones.
        scrollListeners.add(l);
    }

    public void removeScrollListener(OnScrollListener l) {
        if (l != null) {
            // List.remove(Object) drops only the first matching entry, so a listener added twice
            // still gets events after one removal.
            scrollListeners.remove(l);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Forwards in registration order: with listeners A then B, A.onScroll runs before
        // B.onScroll for each event.
        for (OnScrollListener l : scrollListeners) {
            if (l != null) {
                l.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        for (OnScrollListener l : scrollListeners) {
            if (l != null) {
                l.onScrollStateChanged(absListView, scrollState);
            }
        }
    }

    /**
     * When true, onMeasure replaces the height spec and skips every MeasureFeature hook.
     */
    private boolean unScroll = false;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (unScroll) {//如果开启了不可上下滚动，则重新设置spec
            // Integer.MAX_VALUE >> 2 is 536870911, which fits in the 30-bit size field of a
            // MeasureSpec and leaves the AT_MOST mode bits intact; with so large a limit
            // ListView's AT_MOST path sizes the view to the height of its measured rows, up to
            // that cap, rather than to the parent's height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // With MeasureFeatures A then B the order is A.before, B.before, ListView measure,
            // B.after, A.after.
            for (Feature<? super ListView> feature : features) {
                if (feature instanceof MeasureFeature) {
                    ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            for (int i = features.size() - 1; i >= 0; i--) {
                Feature<? super ListView> feature = features.get(i);
                if (feature instanceof MeasureFeature) {
                    ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only features implementing ImageLoadFeatureApi get the layout hooks, in the same nested
        // order as measuring.
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // View.draw calls onDraw and then dispatchDraw, so one DrawFeature sees beforeDraw,
        // beforeOnDraw, afterOnDraw, beforeDispatchDraw, afterDispatchDraw, afterDraw.
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }
        super.draw(canvas);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeOnTouchEvent(ev);
            }
        }
        // ListView's result is returned unchanged; after-hooks see the event but cannot alter the
        // return value.
        boolean ret = super.onTouchEvent(ev);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterOnTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeDispatchTouchEvent(ev);
            }
        }
        // onTouchEvent may run inside this dispatch, so its TouchFeature hooks can nest within the
        // dispatch hooks.
        boolean ret = super.dispatchTouchEvent(ev);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterDispatchTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }


    /**
     * Public bridges to ViewGroup's protected measureChild and drawChild, letting code outside
     * this subclass measure or draw a child the standard way.
     */
    public void measureFeatureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec, int reserve) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    public boolean drawFeatureChild(Canvas canvas, View child, long drawingTime, int reserve) {
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // There is no before-hook: ListView decides first, then each InterceptTouchFeature, last
        // registered first, may force interception. Because |= evaluates its right side, each such
        // feature is still called after ret is true, and ret ends true if ListView or any feature
        // returned true.
        boolean ret = super.onInterceptTouchEvent(ev);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof InterceptTouchFeature) {
                ret |= ((InterceptTouchFeature) feature).afterOnInterceptTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super ListView> feature = features.get(i);
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }


    /**
     * Delegates to the shared list, so an added feature takes part in the next callback of its
     * hook type.
     */
    public boolean addFeature(Feature<? super ListView> feature) {
        return features.addFeature(feature);
    }

    public Feature<? super ListView> findFeature(Class<? extends Feature<? super ListView>> cls) {
        return features.findFeature(cls);
    }

    /**
     * Runs FeatureList.init again with these arguments; the constructor has already called it once
     * with its own.
     */
    public void initFeatures(Context context, AttributeSet attrs, int defStyle) {
        features.init(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each AdapterWrapperFeature feature wraps the previous result, so the last one registered
        // is outermost. A null adapter is passed to wrapAdapter as well. Features added after this
        // call do not wrap the adapter already set.
        for (Feature<? super ListView> feature : features) {
            if (feature instanceof AdapterWrapperFeature) {
                adapter = ((AdapterWrapperFeature) feature).wrapAdapter(adapter);
            }
        }
        // ListView receives the outermost wrapper, not the adapter the caller passed.
        super.setAdapter(adapter);
    }


    /**
     * Only stores the flag; it takes effect at the next onMeasure, so an already measured view
     * needs a new layout pass to pick it up.
     */
    public void setUnScroll(boolean unScroll) {
        this.unScroll = unScroll;
    }
}
