/*
 * Declares the hooks an image view exposes for canvas drawing and scroll notice.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public interface ImageScrollHook<T extends View> {

    boolean drawOnCanvas(Canvas canvas);

    void onScrolling(boolean fling);
}
