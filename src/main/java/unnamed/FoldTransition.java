/*
 * Draws a fold-style transition in which the left screen goes through a camera-derived matrix
 * placed at the current scroll, and the right screen goes through getTransform. When the container
 * loops, getTransform shifts the first screen past the last one. Height changes update the
 * vertical centre used as the pivot. The no-argument constructor leaves camera and screens null,
 * so only the three-argument form can draw.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

public class FoldTransition extends BaseTransition {

    private int centerY;
    private Camera camera;

    /**
     * Captured from the owner at construction, so a later setSource on the controller is not seen
     * here.
     */
    ScreenContainer screens;

    /**
     * Kept apart from the inherited matrix so getTransform does not overwrite the matrix that
     * drawScreen builds.
     */
    private Matrix tempMatrix = new Matrix();

    public FoldTransition(){super();}

    public FoldTransition(TransitionController owner , int width, int height) {
        super(owner, width, height);
        this.camera = new Camera();
        this.centerY= height / 2;
        screens = owner.getSource();
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(height);
        centerY = height / 2;
    }

    @Override
    public void drawScreens(Canvas canvas, long drawingTime) {
        final int nextIndex = screens.getRightScreenIndex();
        final int index = screens.getLeftScreenIndex();

        // The left screen is drawn first and the right screen second, so the right one paints over
        // any overlap.
        canvas.save();
        drawScreen(canvas, index, screens.getChildAt(index), drawingTime);
        canvas.restore();

        canvas.save();
        canvas.concat(getTransform(nextIndex,screens));
        screens.drawChild(canvas, screens.getChildAt(nextIndex), drawingTime);
        canvas.restore();
    }

    public void drawScreen(Canvas canvas, int index, View child, long drawingTime){
        final int width = this.width;
        final Camera camera = this.camera;
        final Matrix matrix = this.matrix;

        final int absDefaultY =  index * width;
        final int childs = screens.getChildCount();
        final int scrollX = this.scrollX;

        // Skips drawing when the left screen is the last one and scrollX lies in [0, width].
        // Example: with 3 children, width 100, index 2 and scrollX 50, nothing is drawn.
        if (!(index >= childs - 1 && scrollX >= 0 && scrollX <= width)) {
            final int direction = absDefaultY - scrollX;

            int preTranslateX;
            int postTranslateX;
            preTranslateX = width / 2;
            postTranslateX = scrollX + width / 2;
            if (screens.isLooping()) {
                if (index >= childs - 1 && scrollX < 0) {
                    //if sliding to the left (end, first)
                    final int directionRTL = -width - scrollX;
                }
            } else {
                // Without looping, the last screen is not drawn while scrollX is still before its
                // own position index * width.
                if (index >= childs - 1 && scrollX < absDefaultY) {
                    return;
                }
            }

            //setup camera
            int centerY = this.centerY;

            // The camera is saved and restored around getMatrix, so its state is unchanged for the
            // next call.
            camera.save();
            camera.getMatrix(matrix);
            camera.restore();

            // The screen centre moves to the origin and then to scrollX + width/2. Example: with
            // width 100, index 1 and scrollX 150, the child at 100 is drawn from 150 to 250.
            matrix.preTranslate(-preTranslateX, -centerY);
            matrix.postTranslate(postTranslateX, centerY);

            canvas.save( );
            matrix.preTranslate(-absDefaultY, 0.0f);
            canvas.concat(matrix);

            // Draws the child into an offscreen layer bounded by its own rectangle at full alpha;
            // the two restores that follow pop this layer and then the earlier save.
            canvas.saveLayerAlpha(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), 255, 20);
            screens.drawChild(canvas, child, drawingTime);
            canvas.restore();
            canvas.restore();

        }
    }


    @Override
    protected Matrix getTransform(int index, ScreenContainer screenContainer){
        Matrix matrix = this.tempMatrix;

        final int childs = screenContainer.getChildCount();
        final int width = this.width;

        matrix.reset();

        // Without looping no wrap is needed, so the matrix stays identity.
        if(!screenContainer.isLooping()){
            return matrix;
        }

        // Example: with 3 children, width 100, index 0 and scrollX 250 (past the last screen at
        // 200), the first screen is shifted by 300 so that it follows the last one.
        if((index < childs -1 || scrollX >= 0 ) && (index <= 0 && scrollX > (childs -1) * width)){
            matrix.postTranslate(childs * width, 0.0f);
        }

        return matrix;
    }
}
