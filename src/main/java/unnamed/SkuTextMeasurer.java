/*
 * Sizes SKU option cells from text width, using a shared 12dp Paint and dp-based constants that
 * the static initializer sets once.
 */
package unnamed;

import android.graphics.Paint;

public class SkuTextMeasurer {

    private static int smallSize;

    private static int gap;

    private static int baseSize;

    private static Paint textPaint;

    public static MeasuredSize createSize(String text) {
        MeasuredSize size = new MeasuredSize();

        int measuredWidth = measureWidth(text);

        int maxtextlength = 0;
        // Text at least baseSize - gap wide gets two bases plus a gap, while narrower text keeps
        // the default base length; with a 48dp base and a 4dp gap, text measuring 44dp or more
        // gets 100dp.
        if (measuredWidth >= baseSize - gap) {
            if (maxtextlength < baseSize * 2) {
                size.length = baseSize * 2 + gap;
            } else if (maxtextlength < baseSize * 3 + gap) {
                size.length = baseSize * 3 + gap;
            } else {
                size.length = baseSize * 3 + gap;
            }
        }
        return size;
    }

    public static int measureWidth(String text) {
        return (int) textPaint.measureText(text);
    }

    public static class MeasuredSize {
        /**
         * Defaults are one base wide, small height and span 1, read from the statics set in the
         * static initializer.
         */
        public int length = baseSize; // px
        public int height = smallSize; // px
        public int span = 1;
    }

    static {
        textPaint = new Paint();
        textPaint.setTextSize(DisplayUtils.dpToPx(12));
        smallSize = DisplayUtils.dpToPx(36);

        gap = DisplayUtils.dpToPx(4);
        baseSize = DisplayUtils.dpToPx(48);
    }
}
