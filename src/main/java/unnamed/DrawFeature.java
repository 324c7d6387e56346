/*
 * Hook interface that lets a feature paint on the host's canvas before and after each of its three
 * drawing passes.
 */
package unnamed;

import android.graphics.Canvas;

/** Hooks around the host's draw, onDraw and dispatchDraw. */
public interface DrawFeature {

    void beforeDraw(Canvas canvas);

    void afterDraw(Canvas canvas);

    void beforeOnDraw(Canvas canvas);

    void afterOnDraw(Canvas canvas);

    void beforeDispatchDraw(Canvas canvas);

    void afterDispatchDraw(Canvas canvas);
}
