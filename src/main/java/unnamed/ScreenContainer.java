/*
 * Container contract that the transitions draw from: child access, indices of the two visible
 * screens, a looping flag and a child-drawing hook.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public abstract interface ScreenContainer {
    abstract int getChildCount();
    abstract View getChildAt(int index);

    abstract int getLeftScreenIndex();
    abstract int getRightScreenIndex();

    abstract boolean isLooping();

    abstract boolean drawChild(Canvas canvas , View child , long drawingTime);

}
