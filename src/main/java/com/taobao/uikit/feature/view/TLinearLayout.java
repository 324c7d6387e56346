/*
 * Adds feature hooks to a standard LinearLayout, so extra code can wrap its measure, layout, draw,
 * touch, intercept, focus and scroll callbacks. Most overrides call the matching features'
 * before-hooks in list order, then the superclass method, then the after-hooks from the last
 * feature back to the first. Touch interception differs: it has only an after pass, and each
 * InterceptTouchFeature can force interception by returning true. The FeatureList is filled
 * through init from both constructors.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.taobao.uikit.utils.FeatureList;

import unnamed.DrawFeature;
import unnamed.FocusFeature;
import unnamed.InterceptTouchFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;
import unnamed.Feature;

public class TLinearLayout extends LinearLayout {
    /***
     * 当前是View的所有Features集合
     */
    private FeatureList<LinearLayout> features = new FeatureList<>(this);

    public TLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor calls super directly instead of chaining, so it calls init itself and
        // passes 0 as the style.
        features.init(context, attrs, 0);
    }

    public TLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With an explicit style, the same value goes to both the superclass and the feature list.
        features.init(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof MeasureFeature) {
                ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        // For a LinearLayout, super.onMeasure also measures the children, so after-hooks see the
        // final sizes of the layout and its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof MeasureFeature) {
                ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, left, top, right, bottom);
            }
        }
        // super.onLayout positions each child, so before-hooks run before the children move and
        // after-hooks run once they are placed.
        super.onLayout(changed, left, top, right, bottom);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }
        // The draw hooks wrap the whole pass, including onDraw and dispatchDraw below, whose own
        // hook pairs fire inside this one.
        super.draw(canvas);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        // ViewGroup.dispatchDraw draws the children, so anything drawn in beforeDispatchDraw lies
        // under the child views and anything drawn in afterDispatchDraw lies over them.
        super.dispatchDraw(canvas);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeOnTouchEvent(event);
            }
        }
        boolean ret = super.onTouchEvent(event);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterOnTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeDispatchTouchEvent(event);
            }
        }
        // ViewGroup.dispatchTouchEvent decides interception and passes the event to a child or to
        // this layout's onTouchEvent, so the intercept and onTouchEvent overrides here can run
        // between these two hook passes.
        boolean ret = super.dispatchTouchEvent(event);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterDispatchTouchEvent(event);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        // Window focus changes reach FocusFeature implementers through the same interface as view
        // focus, in the same nested order.
        super.onWindowFocusChanged(hasWindowFocus);
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass decision is taken first; there is no before pass for interception.
        boolean ret = super.onInterceptTouchEvent(ev);
        // Each InterceptTouchFeature is asked in reverse order, and |= lets any true win: if super
        // returns false and the features return false and then true, the result is true. The
        // non-short-circuit operator keeps calling later features even after ret is already true.
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof InterceptTouchFeature) {
                ret |= ((InterceptTouchFeature) feature).afterOnInterceptTouchEvent(ev);
            }
        }
        // A true result makes the ViewGroup take the gesture from its children, and later events
        // in that gesture go to this layout's onTouchEvent.
        return ret;
    }

    @Override
    public void computeScroll() {
        for (Feature<? super LinearLayout> feature : this.features) {
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        // The scroll hooks surround the superclass computeScroll in the same nested order as the
        // other callbacks.
        super.computeScroll();
        for (int i = this.features.size() - 1; i >= 0; i--) {
            Feature<? super LinearLayout> feature = this.features.get(i);
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }

}
