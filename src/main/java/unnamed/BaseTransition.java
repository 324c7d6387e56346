/*
 * Base transition effect that draws the two visible screens of its controller's ScreenContainer,
 * each under a matrix from getTransform. Width, height and scroll are pushed in through setters.
 * Subclasses override getTransform or drawScreens, and the default transform here is the identity.
 * The owner must come from the three-argument constructor before any drawing, because drawScreens
 * reads the container from it on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

public class BaseTransition implements TransitionEffect {

    protected Matrix matrix = new Matrix();

    protected int width;
    protected int height;

    protected int scrollX;
    protected int scrollY;

    TransitionController owner;

    /**
     * Static, so it is shared by all instances; it turns on anti-aliasing and bitmap filtering for
     * the transformed children.
     */
    private static final DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BaseTransition(){
    }

    public BaseTransition(TransitionController owner , int width, int height) {
        this.width = width;
        this.height = height;
        this.owner = owner;
    }


    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void setScroll(int scrollX, int scrollY) {
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public void draw(Canvas canvas, long drawingTime) {
        drawScreens(canvas,drawingTime);
    }

    @Override
    public void drawScreens(Canvas canvas, long drawingTime) {
        ScreenContainer screens = owner.getSource();

        final int leftIndex = screens.getLeftScreenIndex();
        final int rightIndex = screens.getRightScreenIndex();

        canvas.setDrawFilter(drawFilter);

        // Each child gets its own save/restore pair, so one screen's transform does not carry over
        // to the other.
        canvas.save();
        canvas.concat(getTransform(leftIndex,screens));
        screens.drawChild(canvas, screens.getChildAt(leftIndex), drawingTime);
        canvas.restore();

        canvas.save();
        canvas.concat(getTransform(rightIndex, screens));
        screens.drawChild(canvas, screens.getChildAt(rightIndex), drawingTime);
        canvas.restore();
    }

    /**
     * Reuses the single matrix field and resets it on each call, so the returned matrix is only
     * good until the next call.
     */
    protected Matrix getTransform(int index, ScreenContainer screenContainer){
        final Matrix matrix = this.matrix;
        matrix.reset();
        return matrix;
    }
}
