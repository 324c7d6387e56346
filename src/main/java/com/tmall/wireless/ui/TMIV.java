/*
 * An ImageView whose lifecycle callbacks are opened to a FeatureList of pluggable features.
 * Measure, layout, draw, touch, scroll, focus and long-click each call the matching features'
 * before hooks in list order, then the ImageView behaviour, then the after hooks in reverse order,
 * so the first feature wraps all the others. An ImageScrollHook can take over drawing completely
 * and is told whenever onScroll changes the scroll flag. Separately, the retainRatio methods fix
 * one side of the view. setImageDrawable then sizes the other side from the bitmap's aspect ratio,
 * and setImageURI and setImageResource feed it decoded bitmaps.
 */
package com.tmall.wireless.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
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
import unnamed.ImageScrollHook;

public class TMIV extends ImageView {

    /**
     * Holds the features in registration order; every override below walks it forward for before
     * hooks and backward by index for after hooks.
     */
    private FeatureList<ImageView> mFeatureList = new FeatureList<ImageView>(this);
    /**
     * Last value given to onScroll, read back through isScroll.
     */
    private boolean scroll = false;

    /**
     * When true, setImageDrawable rewrites the layout params from the bitmap's aspect ratio.
     */
    private boolean retainRatio = false;
    /**
     * Set only by retainRatioWithfixWidth and retainRatioWithfixHeight, each of which zeroes the
     * other side; setImageDrawable uses fixWidth when it is above zero and fixHeight otherwise.
     */
    private int fixHeight = 0;
    private int fixWidth = 0;
    /**
     * Minimum sizes recorded by the constructor and the setMinimum overrides, so setImageDrawable
     * can restore them after the ratio methods have set them to zero.
     */
    private int minWidth;
    private int minHeight;

    public TMIV(Context context) {
        this(context, null);
    }

    public TMIV(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TMIV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Features are set up from the same XML attributes and default style the view was inflated
        // with.
        mFeatureList.init(context, attrs, defStyleAttr);
        // getMinimumWidth and getMinimumHeight exist only from API 16; on older releases both
        // recorded minimums stay zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            minWidth = getMinimumWidth();
            minHeight = getMinimumHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof MeasureFeature) {
                ((MeasureFeature) f).beforeOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Walking backward by index runs the after hooks in the reverse of the before hooks, so
        // they nest like brackets: for features A then B the order is A.before, B.before, measure,
        // B.after, A.after.
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof MeasureFeature) {
                ((MeasureFeature) feature).afterOnMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout hooks go to ImageLoadFeatureApi features, not to a separate layout interface.
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) f).beforeOnLayout(changed, left, top, right, bottom);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof ImageLoadFeatureApi) {
                ((ImageLoadFeatureApi) feature).afterOnLayout(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        for(Feature<? super ImageView> f : mFeatureList) {
            // The first ImageScrollHook whose drawOnCanvas returns true has already drawn the
            // view, so the whole draw is skipped, including every DrawFeature hook and the
            // ImageView drawing.
            if(f instanceof ImageScrollHook) {
                if(((ImageScrollHook)f).drawOnCanvas(canvas)) return;
            }
        }

        // These hooks bracket the full View draw, which itself calls onDraw and dispatchDraw, so
        // the onDraw and dispatchDraw hooks below run nested inside beforeDraw and afterDraw.
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof DrawFeature) ((DrawFeature) f).beforeDraw(canvas);
        }
        super.draw(canvas);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof DrawFeature) ((DrawFeature) feature).afterDraw(canvas);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof DrawFeature) ((DrawFeature) f).beforeDispatchDraw(canvas);
        }
        super.dispatchDraw(canvas);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof DrawFeature) ((DrawFeature) feature).afterDispatchDraw(canvas);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Drawing a recycled bitmap makes the Canvas throw, so the content pass is dropped for
        // such a drawable.
        if(drawable != null && drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable)drawable;
            if(bd.getBitmap() != null && bd.getBitmap().isRecycled()) return;
        }
        for(Feature<? super ImageView> f : mFeatureList) {
            // Asked again here, so a hook that declined in draw can still replace only the content
            // pass; a true return also skips the onDraw hooks and the ImageView content.
            if(f instanceof ImageScrollHook) {
                if(((ImageScrollHook)f).drawOnCanvas(canvas)) return;
            }
        }

        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof DrawFeature) ((DrawFeature) f).beforeOnDraw(canvas);
        }
        super.onDraw(canvas);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof DrawFeature) ((DrawFeature) feature).afterOnDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof TouchFeature) {
                ((TouchFeature) f).beforeOnTouchEvent(event);
            }
        }
        // The ImageView result is returned as is; nothing the hooks do changes the returned value.
        boolean result = super.onTouchEvent(event);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterOnTouchEvent(event);
            }
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof TouchFeature) {
                ((TouchFeature) f).beforeDispatchTouchEvent(event);
            }
        }
        boolean result = super.dispatchTouchEvent(event);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof TouchFeature) {
                ((TouchFeature) feature).afterDispatchTouchEvent(event);
            }
        }
        return result;
    }

    /**
     * An overload taking longs, not an override: each value is narrowed to int, keeping only its
     * low 32 bits, before reaching View.setMeasuredDimension.
     */
    public void setMeasuredDimension(long measuredWidth, long measuredHeight) {
        super.setMeasuredDimension((int)measuredWidth, (int)measuredHeight);
    }

    @Override
    public void computeScroll() {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof ScrollFeature) {
                ((ScrollFeature) f).beforeComputeScroll();
            }
        }
        super.computeScroll();
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof ScrollFeature) {
                ((ScrollFeature) feature).afterComputeScroll();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof FocusFeature) {
                ((FocusFeature) f).beforeOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnFocusChanged(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof FocusFeature) {
                ((FocusFeature) f).beforeOnWindowFocusChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof FocusFeature) {
                ((FocusFeature) feature).afterOnWindowFocusChanged(hasWindowFocus);
            }
        }
    }

    public boolean isScroll() {
        return scroll;
    }

    /**
     * The flag is stored first, so isScroll is already current when each ImageScrollHook is told
     * of the change.
     */
    public void onScroll(boolean scroll) {
        this.scroll = scroll;
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof ImageScrollHook) {
                ((ImageScrollHook) f).onScrolling(scroll);
            }
        }
    }

    @Override
    public boolean performLongClick()
    {
        for(Feature<? super ImageView> f : mFeatureList) {
            if(f instanceof LongClickFeature) {
                ((LongClickFeature) f).beforePerformLongClick();
            }
        }
        boolean result = super.performLongClick();
        for(int i=mFeatureList.size()-1;i>=0;i--) {
            Feature<? super ImageView> feature = mFeatureList.get(i);
            if(feature instanceof LongClickFeature) {
                ((LongClickFeature) feature).afterPerformLongClick();
            }
        }
        return result;
    }

    /**
     * These methods delegate to the feature list; init can run attribute setup again after
     * construction.
     */
    public void clearFeatures() {
        mFeatureList.clearFeatures();
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mFeatureList.init(context, attrs, defStyleAttr);
    }

    public boolean addFeature(Feature<? super ImageView> f) {
        return mFeatureList.addFeature(f);
    }

    /**
     * Lookup and removal go by feature class, not by instance.
     */
    public Feature<? super ImageView> findFeature(Class<? extends Feature<? super ImageView>> featureClass) {
        return mFeatureList.findFeature(featureClass);
    }

    public boolean removeFeature(Class<? extends Feature<? super ImageView>> featureClass) {
        return mFeatureList.removeFeature(featureClass);
    }

    /**
     * Requires layout params to be set, since they are read and written directly. With the ratio
     * on, and only when the current height differs, the width is zeroed and later supplied by the
     * next setImageDrawable.
     */
    public void retainRatioWithfixHeight(boolean retainRatio, int fixHeight) {
        this.retainRatio = retainRatio;
        this.fixWidth = 0;
        this.fixHeight = fixHeight;
        if(retainRatio && getLayoutParams().height != fixHeight) {
            getLayoutParams().width = 0;
            // Calls the ImageView setter directly, so the recorded minWidth is kept for
            // setImageDrawable to restore.
            super.setMinimumWidth(0);
            getLayoutParams().height = fixHeight;
            requestLayout();
        }
    }

    public void retainRatioWithfixWidth(boolean retainRatio, int fixWidth) {
        this.retainRatio = retainRatio;
        this.fixHeight = 0;
        this.fixWidth = fixWidth;
        // Unlike the height variant, this applies whenever the ratio is on, even if the width
        // already matches.
        if(retainRatio) {
            getLayoutParams().width = fixWidth;
            getLayoutParams().height = 0;
            super.setMinimumHeight(0);
            requestLayout();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The recorded minimums are restored first, undoing the zeros set by the ratio methods.
        if(retainRatio) {
            super.setMinimumWidth(minWidth);
            super.setMinimumHeight(minHeight);
            // Only a BitmapDrawable holding a bitmap gives the pixel size; other drawables leave
            // the layout params as they are.
            if (drawable != null && drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap() != null) {
                if (fixWidth > 0) {
                    getLayoutParams().width = fixWidth;
                    // The height is the width inside the padding, times the bitmap's height over
                    // its width, with integer division truncating. For example, fixWidth 300 with
                    // 10 px side padding and a 400x200 bitmap gives 280*200/400 = 140, plus top
                    // and bottom padding.
                    getLayoutParams().height = (fixWidth - getPaddingLeft() - getPaddingRight())
                            * ((BitmapDrawable)drawable).getBitmap().getHeight()
                            / ((BitmapDrawable)drawable).getBitmap().getWidth()
                            + getPaddingTop() + getPaddingBottom();
                } else {
                    // Used when fixWidth is zero or less; the width is derived the same way from
                    // the height, so fixHeight 200 with no padding and a 400x200 bitmap gives 400.
                    getLayoutParams().height = fixHeight;
                    getLayoutParams().width = (fixHeight - getPaddingTop() - getPaddingBottom())
                            * ((BitmapDrawable)drawable).getBitmap().getWidth()
                            / ((BitmapDrawable)drawable).getBitmap().getHeight()
                            + getPaddingLeft() + getPaddingRight();
                }
                // Posted to the main looper so the relayout runs after super.setImageDrawable
                // below has installed the drawable.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        requestLayout();
                        invalidate();
                    }
                });
            }
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageURI(Uri uri) {
        // With the ratio on, the image is decoded here and passed through setImageBitmap, so the
        // ratio sizing in setImageDrawable sees a bitmap-backed drawable. A null result or any
        // exception falls back to the plain URI path.
        if(retainRatio) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                } else {
                    super.setImageURI(uri);
                }
            } catch (Exception e) {
                super.setImageURI(uri);
                e.printStackTrace();
            }
        }else{
            super.setImageURI(uri);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if(retainRatio) {
            try{
                // Catching Throwable also covers errors such as OutOfMemoryError while decoding a
                // large resource.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                if (bitmap != null) {
                    setImageBitmap(bitmap);
                } else {
                    super.setImageResource(resId);
                }
            }catch(Throwable e){
                super.setImageResource(resId);
            }
        } else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        // Recording the value lets setImageDrawable restore it; code in this class calls the super
        // setter instead when the record must stay untouched.
        this.minWidth = minWidth;
        super.setMinimumWidth(minWidth);
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        this.minHeight = minHeight;
        super.setMinimumHeight(minHeight);
    }
}
