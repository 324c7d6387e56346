/*
 * Small array helpers: shared empty arrays, rounding of allocation sizes and a binary search over
 * a sorted int prefix.
 */
package unnamed;

class ArrayUtils {
    static final int[] EMPTY_INTS = new int[0];

    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    public static int idealIntArraySize(int need) {
        // Works in bytes and converts back to ints; for example, need 10 is 40 bytes, which rounds
        // to 52, giving 13 ints.
        return idealByteArraySize(need * 4) / 4;
    }

    /**
     * Rounds up to the smallest (2^i)-12 for i from 4 to 31; for example, 20 stays 20 and 21
     * becomes 52. Larger needs are returned as is.
     */
    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++)
            if (need <= (1 << i) - 12) return (1 << i) - 12;

        return need;
    }

    public static boolean objectEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss returns the bitwise complement of the insertion point, which is always negative,
        // so ~result gives back where value would go.
        return ~lo;
    }

}
