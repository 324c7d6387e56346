/*
 * Clamps ints and doubles into a range, and computes a power-of-two downsampling factor.
 */
package unnamed;

public class MathUtils {

    public static int clampInt(int value, int low, int high) {
        if (value < low) {
            value = low;
        } else if (value > high) {
            value = high;
        }

        return value;
    }

    public static double clampDouble(double value, double low, double high) {
        if (value < low) {
            value = low;
        } else if (value > high) {
            value = high;
        }

        return value;
    }

    public static int sampleSizeFor(int origin, int target) {
        int ss = 1;

        // Halves origin until it is at most target, doubling the factor each time. For example,
        // 1000 against 300 goes 1000, 500, 250 and returns 4. An origin at or below target returns
        // 1.
        while (origin > target) {
            ss <<= 1;
            origin >>= 1;
        }

        return ss;
    }
}
