/*
 * Each method gets the canvas the host view is drawing into at that moment. The pairs bracket the
 * view's own draw, dispatchDraw and onDraw steps.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Drawing hooks of a view feature (external TImageView): background/foreground around draw,
 * content/overlay around dispatchDraw, highlight/decorations around onDraw.
 */
public interface CanvasLayerPainter {

    void drawBackground(Canvas canvas);

    void drawForeground(Canvas canvas);

    void drawContent(Canvas canvas);

    void drawOverlay(Canvas canvas);

    void drawHighlight(Canvas canvas);

    void drawDecorations(Canvas canvas);
}
