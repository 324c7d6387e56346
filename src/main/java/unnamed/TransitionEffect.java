/*
 * Contract for a screen-transition effect: it receives size and scroll, then draws into a Canvas
 * through draw and drawScreens.
 */
package unnamed;

import android.graphics.Canvas;

public abstract interface TransitionEffect {

   public abstract void setWidth(int width);

   public abstract void setHeight(int height);

   void setScroll(int scrollX, int scrollY);

   void draw(Canvas canvas, long drawingTime);

   void drawScreens(Canvas canvas, long drawingTime);
}
