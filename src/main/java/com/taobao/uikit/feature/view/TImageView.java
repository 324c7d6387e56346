/*
 * Adds feature hooks to a standard ImageView. Its measure, layout, draw, touch, focus, scroll and
 * long-click callbacks each call a before-hook on matching features in list order, run the
 * superclass method, then call the after-hook from the last feature back to the first. Features
 * come from init in the constructors and from addFeature at run time, both through the same shared
 * FeatureList. Superclass return values for touch and long click pass back unchanged.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.taobao.uikit.utils.FeatureList;

import unnamed.DrawFeature;
import unnamed.FocusFeature;
import unnamed.LongClickFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;
import unnamed.Feature;

public class TImageView extends ImageView {

    /***
     * 当前是View的所有Features集合
     */
    private FeatureList<ImageView> features = new FeatureList<ImageView>(this);

    public TImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Every other constructor ends up here, so init runs once per instance, after ImageView
        // has applied its own attributes.
        features.init(context,attrs,defStyle);
    }

    public TImageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TImageView(Context context) {
        // Views created in code pass null attributes down the chain, so init receives a null
        // AttributeSet in that case.
        this(context,null );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof MeasureFeature){
                ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Walking from size()-1 down to 0 gives the after-hooks reverse order: features A, B, C
        // produce C.after, B.after, A.after, so each feature's after-hook sits inside its own
        // before-hook.
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof MeasureFeature){
                ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom){
        for(Feature<? super ImageView> feature : this.features){
            // Only ImageLoadFeatureApi implementers receive the layout bounds, before and after
            // the superclass lays out the view.
            if (feature instanceof ImageLoadFeatureApi){
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed,left,top,right,bottom);
            }
        }
        super.onLayout(changed,left,top,right,bottom);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof ImageLoadFeatureApi){
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed,left,top,right,bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }
        // onDraw and dispatchDraw below are invoked from within super.draw, so their hook pairs
        // nest inside this beforeDraw/afterDraw pair, and anything an after-draw hook draws lands
        // on top of the whole ImageView.
        super.draw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        // ImageView.onDraw draws the current drawable here, so anything beforeOnDraw draws ends up
        // underneath the image and anything afterOnDraw draws ends up on top of it.
        super.onDraw(canvas);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof DrawFeature){
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).beforeOnTouchEvent(event);
            }
        }
        // ret holds only the superclass answer; touch hooks are notified of the event but cannot
        // mark it consumed or unconsumed.
        boolean ret = super.onTouchEvent(event);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).afterOnTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).beforeDispatchTouchEvent(event);
            }
        }
        boolean ret = super.dispatchTouchEvent(event);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof TouchFeature){
                ((TouchFeature) feature).afterDispatchTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public void computeScroll(){
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof ScrollFeature){
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof ScrollFeature){
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect){
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        // The arguments reach each FocusFeature exactly as the framework supplied them, including
        // a previouslyFocusedRect that may be null.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus){
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof FocusFeature){
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    @Override
    public boolean performLongClick() {
        // LongClickFeature implementers are told before and after the superclass performs the long
        // click.
        for(Feature<? super ImageView> feature : this.features){
            if (feature instanceof LongClickFeature){
                ((LongClickFeature) feature).beforePerformLongClick();
            }
        }
        // The superclass reports whether a long-click listener or context menu handled the press;
        // that value is returned unchanged, and the hooks' results are not consulted.
        boolean ret = super.performLongClick();
        for(int i=this.features.size()-1;i>=0;i--){
            Feature<? super ImageView> feature = this.features.get(i);
            if (feature instanceof LongClickFeature){
                ((LongClickFeature) feature).afterPerformLongClick();
            }
        }
        return ret;
    }

    //add features if needed
    public boolean addFeature(Feature<? super ImageView> feature) {
        // Forwards to the shared FeatureList and returns its result. A feature added here takes
        // part in every later callback, and its position in the list decides where its hooks fall
        // in the nesting.
        return this.features.addFeature(feature);
    }
}
