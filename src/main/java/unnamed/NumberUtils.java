/*
 * Small numeric helpers that clamp a long to a range and format a price with a yen sign.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public final class NumberUtils {

    public static long clamp(long value, long min, long max) {
        Exist.b(Exist.a() ? 1 : 0);
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /**
     * Drops the decimals when the fraction is below 0.01, so 12.004 gives ¥12 and 12.5 gives
     * ¥12.5.
     */
    public static String formatPrice(double price) {
        Exist.b(Exist.a() ? 1 : 0);
        if (price - (int)price < 0.01) {
            return "¥" + (int)price;
        } else {
            return "¥" + price;
        }
    }
}
