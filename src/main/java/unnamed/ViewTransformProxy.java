/*
 * Emulates view transform properties on old Android by attaching a zero-duration, fill-after
 * Animation to a View and applying stored rotation, scale, translation and alpha in
 * applyTransformation. attach keeps one proxy per view in a weak map. Each geometric setter
 * captures the old bounds, stores the value, then invalidates the parent over the union of old and
 * new bounds so both regions repaint. applyMatrix builds the one matrix used both for drawing and
 * for bounds computation.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformProxy extends Animation {

    /**
     * Parses the legacy string SDK field; true for API levels below 11.
     */
    public static final boolean isPreHoneycomb = Integer.valueOf(android.os.Build.VERSION.SDK)<11;

    /**
     * Keys are weak and each proxy holds its view only through a WeakReference, so a mapping does
     * not keep its view alive.
     */
    private static final WeakHashMap<View, ViewTransformProxy> proxies = new WeakHashMap<View, ViewTransformProxy>();

    private final Camera camera = new Camera();
    private final WeakReference<View> viewRef;
    private float rotationZ, rotationX, rotationY;
    private float scaleXValue=1f, scaleYValue=1f;
    private float translationX, translationY;
    private float alpha=1f;
    /**
     * While pivotSet is false, applyMatrix uses the view centre instead of pivotX and pivotY.
     */
    private float pivotX, pivotY;
    private boolean pivotSet;

    /**
     * bounds keeps the pre-change area captured by updateBounds; tempBounds is scratch space for
     * the new area.
     */
    private final RectF bounds = new RectF();
    private final RectF tempBounds = new RectF();

    private final Matrix matrix = new Matrix();
    

    public static ViewTransformProxy attach(View view) {
        ViewTransformProxy c = proxies.get(view);
        // A new proxy replaces the old one when the view's animation is anything else, because
        // applyTransformation runs only while this proxy is the view's animation.
        if (c==null || (c!=view.getAnimation())) {
            c = new ViewTransformProxy(view);
            proxies.put(view, c);
        }
        return c;
    }

    private ViewTransformProxy(View view) {
        // Zero duration with fill-after keeps the transformation applied after the animation ends.
        this.setDuration(0);
        this.setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<View>(view);
    }

    public float getAlpha() {
        return alpha;
    }

    /**
     * Alpha does not move the view, so only the view itself is invalidated, without a bounds
     * union.
     */
    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    public float getRotation() {
        return rotationZ;
    }

    public void setRotation(float rotationZ) {
        if (this.rotationZ != rotationZ) {
            // Must run before the assignment so bounds holds the area drawn with the old value.
            updateBounds();
            this.rotationZ = rotationZ;
            invalidateParent();
        }
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            updateBounds();
            this.rotationX = rotationX;
            invalidateParent();
        }
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setRotationY(float rotationY) {
        if (this.rotationY!=rotationY) {
            updateBounds();
            this.rotationY = rotationY;
            invalidateParent();
        }
    }

    public float getScaleX() {
        return scaleXValue;
    }

    public void setScaleX(float scaleX) {
        if (this.scaleXValue!=scaleX) {
            updateBounds();
            this.scaleXValue = scaleX;
            invalidateParent();
        }
    }

    public float getScaleY() {
        return scaleYValue;
    }

    public void setScaleY(float scaleY) {
        if (this.scaleYValue != scaleY) {
            updateBounds();
            this.scaleYValue = scaleY;
            invalidateParent();
        }
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            updateBounds();
            this.translationX = translationX;
            invalidateParent();
        }
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            updateBounds();
            this.translationY = translationY;
            invalidateParent();
        }
    }

    public float getX() {
        View v = viewRef.get();
        // e.g. left 100 and translationX 20 give 120; 0 once the view has been collected.
        return v==null ? 0 : v.getLeft()+translationX;
    }

    public void setX(float x) {
        View v = viewRef.get();
        if (v!=null) {
            // Converts an absolute position to a translation, e.g. x 150 with left 100 stores
            // translationX 50.
            setTranslationX( x-v.getLeft());
        }
    }

    public float getY() {
        View v = viewRef.get();
        return v==null ? 0 : v.getTop()+translationY;
    }

    public void setY(float y) {
        View v = viewRef.get();
        if (v!=null) {
            setTranslationY( y-v.getTop());
        }
    }

    private void updateBounds() {
        View view = viewRef.get();
        if ( view!=null) {
            computeBounds(bounds, view);
        }
    }

    private void invalidateParent() {
        View view = viewRef.get();
        if ( view!=null && view.getParent()!=null) {
            RectF bounds = tempBounds;
            computeBounds(bounds, view);
            // The union repaints both the old and new areas; floor and ceil widen fractional
            // edges, e.g. left 10.4 becomes 10 and right 50.2 becomes 51.
            bounds.union(this.bounds);

            ((View)view.getParent()).invalidate(
                    (int) Math.floor(bounds.left),
                    (int) Math.floor(bounds.top),
                    (int) Math.ceil(bounds.right),
                    (int) Math.ceil(bounds.bottom));
        }
    }

    private void computeBounds(RectF outRect, View view) {
        float w = view.getWidth();
        float h = view.getHeight();
        // Starts from the view's local rectangle, maps it through the transform, then offsets it
        // by left and top into parent coordinates.
        outRect.set(0, 0, w, h);
        final Matrix m = this.matrix;
        m.reset();
        applyMatrix(m, view);
        m.mapRect(outRect);
        outRect.offset(view.getLeft(), view.getTop());

        // These swaps keep left no greater than right and top no greater than bottom after
        // mapping.
        if (outRect.right < outRect.left) {
            final float f = outRect.right;
            outRect.right = outRect.left;
            outRect.left = f;
        }
        if (outRect.bottom < outRect.top) {
            final float f = outRect.top;
            outRect.top = outRect.bottom;
            outRect.bottom = f;
        }
    }

    private void applyMatrix(Matrix m, View view) {
        final float w = view.getWidth();
        final float h = view.getHeight();

        // e.g. width 200 with no pivot set gives px 100.
        final float px = pivotSet ? pivotX : w/2f;
        final float py = pivotSet ? pivotY : h/2f;

        final float rx = this.rotationX;
        final float ry = this.rotationY;
        final float rz = this.rotationZ;
        if (rx!=0 || ry!=0 || rz!=0) {
            final Camera camera = this.camera;

            camera.save();
            camera.rotateX(rx);
            camera.rotateY(ry);
            camera.rotateZ(-rz);
            camera.getMatrix(m);
            camera.restore();

            // Camera rotates about the origin, so shifting by the pivot before and back after
            // makes the rotation happen about the pivot.
            m.preTranslate(-px, -py);
            m.postTranslate(px, py);
        }
        final float sx = this.scaleXValue;
        final float sy = this.scaleYValue;
        if (sx!=1 || sy!=1) {
            m.postScale(sx, sy);
            // Keeps the pivot fixed while scaling: tx equals -px*(sx-1), e.g. w 200, px 100, sx 2
            // gives tx -100, so point 100 scales to 200 and moves back to 100.
            final float tx = -(px/ w)*((w* sx)- w);
            final float ty = -(py/h)*((h* sy)-h);
            m.postTranslate(tx, ty);
        }
        // Translation is applied last, so it is never scaled or rotated.
        m.postTranslate(this.translationX, this.translationY);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Once the view is collected, nothing is written to the transformation.
        View view = viewRef.get();
        if ( view!=null) {
            t.setAlpha(alpha);
            applyMatrix(t.getMatrix(), view);
        }
    }
}
