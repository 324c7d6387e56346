/*
 * Routes each callback to one kind of feature: measure to MeasureFeature, layout to
 * ImageLoadFeatureApi, the three draw steps to DrawFeature, touch to TouchFeature, focus and
 * window focus to FocusFeature, and computeScroll to ScrollFeature. Features of other kinds are
 * skipped. Because the before hooks run in list order and the after hooks in reverse, the first
 * feature added is the outermost layer around every other feature.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.taobao.uikit.utils.FeatureList;

import unnamed.DrawFeature;
import unnamed.FocusFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;
import unnamed.Feature;

/**
 * TextView that hosts features: each callback runs the features' before hooks in list order, the
 * TextView's own code, then the after hooks in reverse order.
 */
public class TTextView extends TextView {

        /**
         * Created with this view as host before the constructor body runs, and kept for the view's
         * whole life.
         */
        private FeatureList<TextView> features = new FeatureList<TextView>(this);

    public TTextView(Context context) {
        this(context, null);
    }

    public TTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after super, so the list gets the attributes once the TextView is fully built.
        features.init(context,attrs,defStyle);
    }

    public TTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof MeasureFeature){
                ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The indexed loop from the end gives the reverse order: with features [A, B] the calls
        // are A.before, B.before, super, B.after, A.after.
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof MeasureFeature){
                ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout hooks go only to ImageLoadFeatureApi features, not to a kind of their own.
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof ImageLoadFeatureApi){
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof ImageLoadFeatureApi){
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // View.draw calls onDraw and dispatchDraw, so these hooks enclose the onDraw and
        // dispatchDraw hooks below.
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }
        super.draw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // View's dispatchDraw draws no children for a TextView, so here the hooks themselves are
        // what runs.
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs inside draw, after the background is drawn.
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).beforeOnTouchEvent(event);
            }
        }
        // The result is the TextView's alone; after hooks see the event but cannot change whether
        // it was handled.
        boolean ret = super.onTouchEvent(event);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).afterOnTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).beforeDispatchTouchEvent(event);
            }
        }
        // dispatchTouchEvent usually leads to onTouchEvent unless a touch listener consumes the
        // event first. Touch features therefore often see an event in both pairs of hooks, with
        // the dispatch pair on the outside.
        boolean ret = super.dispatchTouchEvent(event);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).afterDispatchTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }
    @Override
    public void computeScroll() {
        for(Feature<? super TextView> feature : this.features){
            if (feature instanceof ScrollFeature){
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        // View calls computeScroll while drawing, so these hooks run on redraws.
        super.computeScroll();
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super TextView> feature = this.features.get(i);
            if (feature instanceof ScrollFeature){
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }

    public boolean addFeature(Feature<? super TextView> feature) {
        // What counts as a duplicate, and whether the feature is bound, is decided by the list.
        return features.addFeature(feature);
    }

    public Feature<? super TextView> findFeature(Class<? extends Feature<? super TextView>> featureClass) {
        return features.findFeature(featureClass);
    }

    public boolean removeFeature(Class<? extends Feature<? super TextView>> featureClass) {
        return features.removeFeature(featureClass);
    }
}
