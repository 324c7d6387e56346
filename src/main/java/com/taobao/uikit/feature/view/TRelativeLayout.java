/*
 * Adds the same pluggable feature hooks to a RelativeLayout. For measure, layout, draw, touch,
 * focus and scroll callbacks it runs the matching before-hook of each feature in list order, then
 * RelativeLayout's own code, then the after-hooks from the last feature back to the first.
 * Interception has only after-hooks, whose results are OR'd into RelativeLayout's decision. Both
 * constructors fill the feature list through FeatureList.init with the construction arguments.
 */
package com.taobao.uikit.feature.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.taobao.uikit.utils.FeatureList;

import unnamed.DrawFeature;
import unnamed.Feature;
import unnamed.FocusFeature;
import unnamed.ImageLoadFeatureApi;
import unnamed.InterceptTouchFeature;
import unnamed.MeasureFeature;
import unnamed.ScrollFeature;
import unnamed.TouchFeature;

/**
 * 集成了TRelativeLayout的扩展功能，如需增加新的扩展方法，可以通过Features的方式，在需要的地方调用
 */
public class TRelativeLayout extends RelativeLayout {
    /**
     * Passes defStyle 0 to init; the features field is assigned after super returns and before
     * this line, so init sees a ready list.
     */
    public TRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        features.init(context, attrs, 0);
    }

    public TRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        features.init(context, attrs, defStyle);
    }
    /**
     * Iteration order gives the before-hook order; indexing from size()-1 down gives the mirrored
     * after-hook order, so the first feature wraps all others.
     */
    private FeatureList<RelativeLayout> features = new FeatureList<RelativeLayout>(this);


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With MeasureFeatures A then B the order is A.before, B.before, RelativeLayout measure,
        // B.after, A.after; both hooks get the spec values passed in, unchanged.
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof MeasureFeature) {
                ((MeasureFeature) feature).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof MeasureFeature) {
                ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only features implementing ImageLoadFeatureApi take part in layout, in the same nested
        // order as measuring.
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).beforeOnLayout(changed, l, t, r, b);
            }
        }
        super.onLayout(changed, l, t, r, b);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, l, t, r, b);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // View.draw calls onDraw and then dispatchDraw, so one DrawFeature sees beforeDraw,
        // beforeOnDraw, afterOnDraw, beforeDispatchDraw, afterDispatchDraw, afterDraw in that
        // order.
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDraw(canvas);
            }
        }
        super.draw(canvas);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDraw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeDispatchDraw(canvas);
            }
        }
        // Children are drawn here, so before-hooks paint beneath them and after-hooks paint over
        // them on the same canvas.
        super.dispatchDraw(canvas);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterDispatchDraw(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).beforeOnDraw(canvas);
            }
        }
        super.onDraw(canvas);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof DrawFeature) {
                ((DrawFeature) feature).afterOnDraw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeOnTouchEvent(ev);
            }
        }
        // RelativeLayout's result is returned as is; after-hooks see the event but cannot change
        // what is returned.
        boolean ret = super.onTouchEvent(ev);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterOnTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).beforeDispatchTouchEvent(ev);
            }
        }
        // onTouchEvent may run inside this dispatch, so its TouchFeature hooks can nest within
        // these dispatch hooks.
        boolean ret = super.dispatchTouchEvent(ev);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterDispatchTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // These hooks bracket focus changes of this view; window focus changes use the separate
        // pair in onWindowFocusChanged.
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With InterceptTouchFeatures A then B, B is asked first, then A. Because |= evaluates its
        // right side, each one is still called after ret turns true, and any true result makes the
        // layout intercept.
        boolean ret = super.onInterceptTouchEvent(ev);
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof InterceptTouchFeature) {
                ret |= ((InterceptTouchFeature) feature).afterOnInterceptTouchEvent(ev);
            }
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        // ScrollFeature hooks bracket RelativeLayout's own scroll step on each computeScroll call,
        // in the same nested order as the other callbacks.
        for (Feature<? super RelativeLayout> feature : features) {
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for (int i = features.size() - 1; i >= 0; i--) {
            Feature<? super RelativeLayout> feature = features.get(i);
            if (feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }
}
