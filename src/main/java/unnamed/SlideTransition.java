package unnamed;

import android.graphics.Canvas;

/**
 * Slides the screens horizontally. When looping, the wrap-around neighbour is shifted so the last
 * and first screens sit next to each other.
 */
public class SlideTransition extends BaseTransition {

    ScreenContainer screens;

    public SlideTransition() {
        super();
    }

    public SlideTransition(TransitionController owner, int width, int height) {
        super(owner, width, height);
        screens = owner.getSource();
    }

    @Override
    public void draw(Canvas canvas, long drawingTime) {
        // Draws only the left screen, since the right one comes from drawScreens, so a frame needs
        // both calls.
        int childs = screens.getChildCount();
        int scrollXMax = width * (childs - 1);
        int childIndex = screens.getLeftScreenIndex();

        // draw the leftmost screen
        if ((childIndex >= childs - 1) && (scrollX <= 0) && screens.isLooping()) {
            // the last screen has been scrolled left to reveal the first screen
            // (for looping only)
            // leftmost screen should be the last screen
            canvas.save();
            // shift the canvas left to the last screen (scrollXMax +
            // width)
            // shift right to zero (-scrollX)
            // combination: shift left by width
            canvas.translate(-scrollXMax - width, 0);
            // Example: with width 100 and 3 screens, scrollXMax is 200, and shifting by -300 moves
            // the last screen from 200 to -100, just left of the first.
            screens.drawChild(canvas, screens.getChildAt(childIndex), drawingTime);
            canvas.restore();
        } else {
            screens.drawChild(canvas, screens.getChildAt(childIndex), drawingTime);
        }
    }

    @Override
    public void drawScreens(Canvas canvas, long drawingTime) {
        int childs = screens.getChildCount();
        int scrollXMax = width * (childs - 1);
        int childIndex = screens.getRightScreenIndex();

        // draw the rightmost screen
        if ((childIndex == 0) && (scrollX > scrollXMax) && screens.isLooping()) {
            // the first screen has been scrolled right to reveal the last
            // screen (for looping only)
            // rightmost screen should be first screen
            canvas.save();
            // shift right to last screen (scrollXMax)
            // shift the canvas right to first screen (+width)
            // combination: shift right by width + scrollXMax
            canvas.translate(width + scrollXMax, 0);
            screens.drawChild(canvas, screens.getChildAt(childIndex), drawingTime);
            canvas.restore();
        } else {
            screens.drawChild(canvas, screens.getChildAt(childIndex), drawingTime);
        }
    }
}
