/*
 * Lets the user pinch-zoom and drag-pan an image by driving the image matrix directly. The first
 * touch saves the fit-center matrix as the baseline. Each gesture then rebuilds currentMatrix from
 * startMatrix plus the new offset or scale. touchMode is 0 while undecided, 1 for a drag and 2 for
 * a pinch. On release, a pinch below the baseline scale animates back to the baseline, and one
 * above 5x animates back to the matrix from when the pinch began. computeScroll steps the animator
 * each frame.
 */
package com.taobao.uikit.extend.feature.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

import unnamed.PropertyAnimator;

public class TZoomImageView extends TUrlImageView {

    private int touchMode = 0;
    private PointF downPoint = new PointF();
    private PointF midPoint = new PointF();
    private float downTransX;
    private float downTransY;
    /**
     * Right and bottom edges of the scaled image in view coordinates, captured when a drag or
     * pinch begins.
     */
    private float rightEdge;
    private float bottomEdge;
    private float startDistance;

    /**
     * Fit-center matrix captured on the first touch; it is the baseline for the scale limits and
     * the target when zoom is reset.
     */
    private Matrix initialMatrix = new Matrix();
    private Matrix currentMatrix = new Matrix();
    /**
     * Matrix at the start of the current drag or pinch; every move starts again from it, so
     * offsets never accumulate.
     */
    private Matrix startMatrix = new Matrix();
    /**
     * Matrix at the start of a pinch that went past 5x; it is the target the image snaps back to.
     */
    private Matrix zoomedMatrix = new Matrix();
    private boolean needsSnapshot = true;
    private boolean needsResetScale = false;
    /**
     * Set only by a pinch that ends at or above the baseline scale; a plain drag pans the image
     * only while this is true.
     */
    private boolean canDrag = false;
    private boolean needsMaxZoom = false;
    /**
     * Set when a pinch ends on a pointer-up, so the following ACTION_UP is swallowed instead of
     * reaching the base class.
     */
    private boolean ignoreUpEvent = false;

    private Rect imageBounds;

    private PropertyAnimator animator;
    private int viewWidth;
    private int viewHeight;

    private float initialValues[] = new float[9];

    public TZoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public TZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setScaleType(ScaleType.FIT_CENTER);
        animator = new PropertyAnimator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = right - left;
        viewHeight = bottom - top;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable there is nothing to transform, so default handling applies.
        if (null == getDrawable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            downPoint.set(event.getX(), event.getY());
            if (needsSnapshot) {
                initialMatrix.set(getImageMatrix());
                // currentMatrix is still identity here, so it now equals the on-screen matrix;
                // needsSnapshot makes this run only once.
                currentMatrix.preConcat(getImageMatrix());
                needsSnapshot = false;
                initialMatrix.getValues(initialValues);
            }
            startMatrix.set(currentMatrix);
            touchMode = 0;

            imageBounds = getDrawable().getBounds();
            float startValues[] = new float[9];
            startMatrix.getValues(startValues);
            downTransX = startValues[Matrix.MTRANS_X];
            downTransY = startValues[Matrix.MTRANS_Y];
            // For example, a translation of -100, a width of 400 and a scale of 2 give a right
            // edge of 700.
            rightEdge = downTransX + imageBounds.width() * startValues[Matrix.MSCALE_X];
            bottomEdge = downTransY + imageBounds.height() * startValues[Matrix.MSCALE_Y];
            if (canDrag) {
                // A zoomed image keeps the parent from intercepting the gesture from its first
                // event.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;
        case MotionEvent.ACTION_UP:
            if (ignoreUpEvent) {
                ignoreUpEvent = false;
                return true;
            }
            // falls through to the pointer-up handling
        case MotionEvent.ACTION_POINTER_UP:
            if (touchMode == 1) {
                touchMode = 0;
                return true;
            }
            if (touchMode == 2) {
                touchMode = 0;
                ignoreUpEvent = true;
                getParent().requestDisallowInterceptTouchEvent(false);
                // A finger that stays down drags from the pinch-end matrix and its own position.
                if (event.getPointerCount() > 1) {
                    // Picks whichever of the first two pointers did not lift.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    downPoint.set(event.getX(remaining), event.getY(remaining));
                    startMatrix.set(needsMaxZoom ? zoomedMatrix : currentMatrix);
                    float pinchEndValues[] = new float[9];
                    startMatrix.getValues(pinchEndValues);
                    downTransX = pinchEndValues[Matrix.MTRANS_X];
                    downTransY = pinchEndValues[Matrix.MTRANS_Y];
                    rightEdge = downTransX + imageBounds.width() * pinchEndValues[Matrix.MSCALE_X];
                    bottomEdge = downTransY + imageBounds.height() * pinchEndValues[Matrix.MSCALE_Y];
                }
                if (needsResetScale) {
                    needsResetScale = false;
                    canDrag = false;
                    // The animation goes from the on-screen matrix back to the baseline and
                    // disables panning.
                    animateMatrix(currentMatrix, initialMatrix);
                }
                if (needsMaxZoom) {
                    needsMaxZoom = false;
                    animateMatrix(currentMatrix, zoomedMatrix);
                }
                return true;
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (touchMode == 0) {
                float dx = event.getX() - downPoint.x;
                float dy = event.getY() - downPoint.y;
                // A 10-pixel slop must be passed before the gesture counts as a drag.
                if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                    touchMode = 1;
                }
            } else if (touchMode == 1 && canDrag) {
                float dx = event.getX() - downPoint.x;
                float dy = event.getY() - downPoint.y;
                // Moving right is allowed only while the left edge is off-screen, and is capped at
                // that edge. For example, a translation of -50 and dx of 80 give dx of 50. At the
                // edge the parent may take the gesture.
                if (dx > 0) {
                    if (downTransX >= 0) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        dx = 0;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        if (downTransX + dx > 0) {
                            dx = -downTransX;
                        }
                    }
                } else {
                    // Moving left is the mirror case, checked against the right edge and the view
                    // width.
                    if (rightEdge <= viewWidth) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        dx = 0;
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        if (rightEdge + dx < viewWidth) {
                            dx = viewWidth - rightEdge;
                        }
                    }
                }
                // Vertical movement is clamped in the same way, but the parent is never released.
                if (dy > 0) {
                    if (downTransY > 0) {
                        dy = 0;
                    } else if (downTransY + dy > 0) {
                        dy = -downTransY;
                    }
                } else {
                    if (bottomEdge < viewHeight) {
                        dy = 0;
                    } else if (bottomEdge + dy < viewHeight) {
                        dy = viewHeight - bottomEdge;
                    }
                }
                currentMatrix.set(startMatrix);
                currentMatrix.postTranslate(dx, dy);
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(currentMatrix);
            } else if (touchMode == 2) {
                getParent().requestDisallowInterceptTouchEvent(true);
                float newDistance = calculateDistance(event);
                // startDistance was already checked to be above 10, so the ratio below stays
                // finite.
                if (newDistance > 10f) {
                    currentMatrix.set(startMatrix);
                    // For example, a start distance of 100 and a new distance of 250 scale the
                    // image 2.5 times around the pinch midpoint.
                    float scale = newDistance / startDistance;
                    currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    float currentValues[] = new float[9];
                    currentMatrix.getValues(currentValues);
                    // A ratio to the baseline below 1 means the image is smaller than fit-center;
                    // it is flagged for reset on release and panning is disabled.
                    if (currentValues[Matrix.MSCALE_X] / initialValues[Matrix.MSCALE_X] < 1 || currentValues[Matrix.MSCALE_Y]
                            / initialValues[Matrix.MSCALE_Y] < 1) {
                        needsResetScale = true;
                        canDrag = false;
                    } else {
                        needsResetScale = false;
                        canDrag = true;
                    }
                    // Past 5x the baseline, the pinch-start matrix is kept as the snap-back
                    // target.
                    if (currentValues[Matrix.MSCALE_X] / initialValues[Matrix.MSCALE_X] > 5 || currentValues[Matrix.MSCALE_Y]
                            / initialValues[Matrix.MSCALE_Y] > 5) {
                        needsMaxZoom = true;
                        zoomedMatrix.set(startMatrix);
                    } else {
                        needsMaxZoom = false;
                    }
                }
                // setImageMatrix only takes effect under the MATRIX scale type.
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(currentMatrix);
            }
            break;
        case MotionEvent.ACTION_POINTER_DOWN:
            // The distance and midpoint come from pointers 0 and 1 only.
            startDistance = calculateDistance(event);
            if (startDistance > 10f) {
                startMatrix.set(currentMatrix);
                touchMode = 2;
                midPoint = calculateMidPoint(event);
            }
            break;
        }
        return super.onTouchEvent(event);
    }

    private float calculateDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    private PointF calculateMidPoint(MotionEvent event) {
        float x = (event.getX(1) + event.getX(0)) / 2;
        float y = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(x, y);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the animator reports progress, its translation and a single uniform scale
        // overwrite those entries of currentMatrix. Every other entry is kept.
        if (animator.computeAnimation()) {
            float animationCurrentValues[] = new float[9];
            currentMatrix.getValues(animationCurrentValues);
            animationCurrentValues[Matrix.MTRANS_X] = animator.getTransX();
            animationCurrentValues[Matrix.MTRANS_Y] = animator.getTransY();
            animationCurrentValues[Matrix.MSCALE_X] = animator.getScale();
            animationCurrentValues[Matrix.MSCALE_Y] = animator.getScale();
            currentMatrix.setValues(animationCurrentValues);
            setImageMatrix(currentMatrix);
            // invalidate leads to another draw and so another computeScroll, which keeps the
            // animation running.
            invalidate();
        }
    }

    /**
     * Only the X scale and the translation are animated, over a length of 300, and they are passed
     * as start values plus deltas.
     */
    private void animateMatrix(Matrix startMatrix, Matrix endMatrix) {
        if (null == startMatrix || null == endMatrix) {
            return;
        }
        float startValues[] = new float[9];
        float endValues[] = new float[9];
        startMatrix.getValues(startValues);
        endMatrix.getValues(endValues);

        float startTransX = startValues[Matrix.MTRANS_X];
        float endTransX = endValues[Matrix.MTRANS_X];
        float startTransY = startValues[Matrix.MTRANS_Y];
        float endTransY = endValues[Matrix.MTRANS_Y];
        float startScale = startValues[Matrix.MSCALE_X];
        float endScale = endValues[Matrix.MSCALE_X];

        animator.startAnimation(startTransX, startTransY, startScale, endTransX - startTransX, endTransY - startTransY,
                endScale - startScale, 300);
        invalidate();
    }

}
