package unnamed;

public class ArrayChecks {
    /**
     *
     * @param arrayLength int
     * @param offset  int
     * @param count  int
     */
    public static void checkOffsetAndCount(int arrayLength, int offset, int count) {
        // The OR is negative if either value is. Subtracting avoids overflow in offset + count.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new android.taobao.httpresponsecache.compat.java.lang.ArrayIndexOutOfBoundsException(arrayLength,
                    offset, count);
        }
    }
}
