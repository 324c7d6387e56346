/*
 * Lets pluggable features run extra code around a standard Button's measure, layout, draw, touch,
 * focus and scroll callbacks. Every override follows one pattern. It calls the matching
 * before-hook on each feature that implements the relevant interface, in list order. Then it runs
 * the superclass method. Then it calls the after-hook while walking the list from the last index
 * back to 0. The shared FeatureList is set up by init from the constructors, with the same
 * context, attributes and style the Button received, and this class offers no other way to add
 * features.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.taobao.uikit.utils.FeatureList;

import unnamed.DrawFeature;
import unnamed.FocusFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;
import unnamed.Feature;

public class TButton extends Button {

    /***
     * 当前是View的所有Features集合
     */
    private FeatureList<Button> features = new FeatureList<Button>(this);

    /**
     * The superclass constructor finishes building the Button before init receives the same
     * context, attributes and style.
     */
    public TButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        features.init(context,attrs,defStyle);
    }

    public TButton(Context context, AttributeSet attrs) {
        // Inflation from XML lands here; delegating with defStyle 0 means init runs exactly once
        // per instance, through the three-argument constructor.
        this(context,attrs,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only features implementing MeasureFeature are called; the specs are passed through
        // untouched, so the hooks can inspect them but not replace what super.onMeasure receives.
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof MeasureFeature){
                ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reverse order nests the hooks like a stack: with features A then B the calls run
        // A.before, B.before, super, B.after, A.after, so the first feature wraps every later one.
        // The same nesting holds in each override below.
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof MeasureFeature){
                ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout hooks go to features implementing ImageLoadFeatureApi; a feature that implements
        // only another interface is never told about layout.
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof ImageLoadFeatureApi){
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof ImageLoadFeatureApi){
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }
        // View.draw calls onDraw and then dispatchDraw, both overridden below, so one DrawFeature
        // sees beforeDraw, beforeOnDraw, afterOnDraw, beforeDispatchDraw, afterDispatchDraw,
        // afterDraw in that order during a single draw.
        super.draw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        // A Button holds no child views, so this hook pair brackets no child drawing.
        super.dispatchDraw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).beforeOnTouchEvent(event);
            }
        }
        // The superclass result is stored first and returned as is; whatever the hooks do, they
        // cannot change whether the event counts as handled.
        boolean ret = super.onTouchEvent(event);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).afterOnTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).beforeDispatchTouchEvent(event);
            }
        }
        // View.dispatchTouchEvent calls onTouchEvent unless a touch listener consumes the event,
        // so the two TouchFeature hook pairs normally nest: beforeDispatchTouchEvent,
        // beforeOnTouchEvent, afterOnTouchEvent, afterDispatchTouchEvent.
        boolean ret = super.dispatchTouchEvent(event);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).afterDispatchTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // previouslyFocusedRect may be null, as the framework allows, and is handed to each
        // FocusFeature as received.
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Window focus goes through the same FocusFeature interface as view focus, so one focus
        // feature is told about both kinds of change.
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }
    @Override
    public void computeScroll() {
        for(Feature<? super Button> feature : this.features){
            if (feature instanceof ScrollFeature){
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        // ScrollFeature hooks bracket the superclass scroll update, so a feature sees the state
        // both before and after it.
        super.computeScroll();
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super Button> feature = this.features.get(i);
            if (feature instanceof ScrollFeature){
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }

}
