/*
 * Rotates each visible screen about a vertical axis through that screen's own centre, with the
 * angle proportional to its offset from the current scroll. In looping mode, the last and first
 * screens get wrap-around angles so that they turn in from the opposite side. Screens turned past
 * 90 degrees are collapsed to zero scale instead of being drawn.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;

public class RotateTransition extends BaseTransition {

    //camera
    protected Camera camera = new Camera();
    protected float angleStep;
    protected int centerX;
    protected int centerY;

    public RotateTransition() {
        super();
    }

    public RotateTransition(TransitionController owner , int width, int height) {
        super(owner, width, height);
        // Spreads 180 degrees over one screen width; for example, width 360 gives 0.5 degree per
        // scrolled pixel.
        this.angleStep = 180.0F / width;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
        this.angleStep = 180.0F / width;

    }

    @Override
    protected Matrix getTransform(int index, ScreenContainer screenContainer) {
        final int width = this.width;
        final Camera camera = this.camera;
        final Matrix matrix = this.matrix;

        final int scrollX = this.scrollX;
        final int indexX = index * width;
        // Example: with width 100 (step 1.8), index 1 and scrollX 150, direction is (100 - 150) *
        // 1.8 = -90.
        float direction = (indexX - scrollX) * angleStep;
        centerX = width / 2 + indexX;

        final int childs = screenContainer.getChildCount();
        if(screenContainer.isLooping()){
            if(index >= childs - 1 && scrollX < 0){
                // Example: with width 100 and scrollX -30 on the last screen, direction is 30 *
                // 1.8 - 180 = -126.
                direction = -scrollX * angleStep - 180.0F;
            }
            else if (index <= 0 && scrollX > (childs - 1) * width){
                direction = 180.0F - (scrollX - (childs - 1) * width) * angleStep;
            }
        }

        // Beyond plus or minus 90 degrees the screen faces away, so it is scaled to nothing.
        if (direction > 90.0F || direction < -90.0F) {
            matrix.setScale(0.0F, 0.0F);
        }
        else {
            camera.save();
            camera.rotateY(direction);
            camera.getMatrix(matrix);
            camera.restore();

            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(scrollX + width / 2, centerY);

            return matrix;
        }
        return matrix;
    }


}
