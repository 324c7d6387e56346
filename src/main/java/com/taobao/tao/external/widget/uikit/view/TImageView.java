/*
 * An ImageView that lets feature objects hook into measuring, layout, drawing, touch, scrolling,
 * focus and long clicks. Features live in a FeatureList bound to this view, set up in the
 * constructor and extended through addFeature. Each override calls a before-hook on every feature
 * of the matching listener type in list order, runs the ImageView behaviour, then calls an
 * after-hook in reverse list order, so the features nest around the superclass call like brackets.
 */
package com.taobao.tao.external.widget.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.taobao.tao.external.widget.uikit.utils.FeatureList;

import unnamed.CanvasLayerPainter;
import unnamed.ConfirmCancelListener;
import unnamed.Lifecycle;
import unnamed.LayoutRectListener;
import unnamed.OverlayStateListener;
import unnamed.ScrollPositionListener;
import unnamed.TouchListener;
import unnamed.ViewFeature;

/**
 *
 * 带有feature的ImageView
 *
 */

public class TImageView extends ImageView {

    /**
     * Field initialisers run after the ImageView constructor returns and before the constructor
     * body, so the list exists when features.init is called.
     */
    private FeatureList<ImageView> features = new FeatureList<ImageView>(this);

    public TImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        features.init(context, attrs, defStyle);
    }

    public TImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof ScrollPositionListener) {
                ((ScrollPositionListener)feature).onOffsetChanged(widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Reverse order: with features [A, B] the sequence is A.onOffsetChanged,
        // B.onOffsetChanged, super.onMeasure, B.onOffsetSettled, A.onOffsetSettled; features that
        // are not ScrollPositionListener are skipped in both passes.
        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof ScrollPositionListener) {
                ((ScrollPositionListener)feature).onOffsetSettled(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof LayoutRectListener) {
                ((LayoutRectListener)feature).onLayoutApplied(changed, left, top, right, bottom);
            }
        }
        super.onLayout(changed, left, top, right, bottom);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof LayoutRectListener) {
                ((LayoutRectListener)feature).onLayoutRequested(changed, left, top, right, bottom);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs the whole View draw pass and calls onDraw and dispatchDraw from inside
        // it, so for one CanvasLayerPainter the order is drawBackground, drawHighlight, the image,
        // drawDecorations, drawContent, drawOverlay, drawForeground.
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof CanvasLayerPainter) {
                ((CanvasLayerPainter)feature).drawBackground(canvas);
            }
        }
        super.draw(canvas);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof CanvasLayerPainter) {
                ((CanvasLayerPainter)feature).drawForeground(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // View.dispatchDraw draws nothing for a view without children, so drawContent and
        // drawOverlay effectively run back to back after onDraw.
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof CanvasLayerPainter) {
                ((CanvasLayerPainter)feature).drawContent(canvas);
            }
        }
        super.dispatchDraw(canvas);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof CanvasLayerPainter) {
                ((CanvasLayerPainter)feature).drawOverlay(canvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof CanvasLayerPainter) {
                ((CanvasLayerPainter)feature).drawHighlight(canvas);
            }
        }
        super.onDraw(canvas);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof CanvasLayerPainter) {
                ((CanvasLayerPainter)feature).drawDecorations(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // onTouchEvent is normally reached from super.dispatchTouchEvent, so for one event the
        // order is onTouchMove, onTouchDown, onTouchUp, onTouchCancel; each hook receives every
        // MotionEvent action.
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof TouchListener) {
                ((TouchListener)feature).onTouchDown(ev);
            }
        }
        // The result is saved so the after-hooks run before returning; they cannot change whether
        // the event counts as handled.
        boolean result = super.onTouchEvent(ev);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof TouchListener) {
                ((TouchListener)feature).onTouchUp(ev);
            }
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof TouchListener) {
                ((TouchListener)feature).onTouchMove(ev);
            }
        }
        boolean result = super.dispatchTouchEvent(ev);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof TouchListener) {
                ((TouchListener)feature).onTouchCancel(ev);
            }
        }
        return result;
    }

    @Override
    public void computeScroll() {
        // The framework calls computeScroll while drawing, so Lifecycle features get onStart and
        // onStop around each such call, not once per attach.
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof Lifecycle) {
                ((Lifecycle)feature).onStart();
            }
        }
        super.computeScroll();

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof Lifecycle) {
                ((Lifecycle)feature).onStop();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof OverlayStateListener) {
                ((OverlayStateListener)feature).onVisibilityChangedAt(gainFocus, direction, previouslyFocusedRect);
            }
        }
        // The reverse pass below runs after ImageView has updated its focus state.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof OverlayStateListener) {
                ((OverlayStateListener)feature).onEnabledChangedAt(gainFocus, direction, previouslyFocusedRect);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof OverlayStateListener) {
                ((OverlayStateListener)feature).onVisibilityChanged(hasWindowFocus);
            }
        }
        super.onWindowFocusChanged(hasWindowFocus);

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof OverlayStateListener) {
                ((OverlayStateListener)feature).onEnabledChanged(hasWindowFocus);
            }
        }
    }

    @Override
    public boolean performLongClick() {
        // onConfirm and onCancel run on every long click, whether or not super.performLongClick
        // reports it handled.
        for (ViewFeature<? super ImageView> feature : features) {
            if (feature instanceof ConfirmCancelListener) {
                ((ConfirmCancelListener)feature).onConfirm();
            }
        }
        boolean result = super.performLongClick();

        for (int i = features.size() - 1; i >= 0; i--) {
            ViewFeature<? super ImageView> feature = features.get(i);
            if (feature instanceof ConfirmCancelListener) {
                ((ConfirmCancelListener)feature).onCancel();
            }
        }
        return result;
    }

    /**
     * Returns FeatureList.addFeature's result unchanged; the overrides above walk the list on
     * every call, so an added feature takes part from the next callback on.
     */
    public boolean addFeature(ViewFeature<? super ImageView> feature) {
        return features.addFeature(feature);
    }
}
