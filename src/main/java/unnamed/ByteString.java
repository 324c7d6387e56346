/*
 * Wraps a byte array with value equality, a cached hash, and text produced by
 * ProtoEncoder.ByteCodec, which both toString and toText return.
 */
package unnamed;

public final class ByteString {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteString EMPTY = new ByteString(ByteString.EMPTY_BYTES);

    static ByteString of(byte[] bytes) {
        return new ByteString(bytes);
    }

	byte[] toByteArray() {
		return bytes;
	}

    @Override
    public String toString() {
        return toText();
    }

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public String toText() {
        return ProtoEncoder.ByteCodec.encode(bytes);
    }

    /**
     * Equal when the other object is a ByteString of the same length with the same bytes in order;
     * null and other types give false.
     */
    @Override
    public boolean equals(Object o) {
        boolean flag = true;
        if(o != this) {
            if(!(o instanceof ByteString))
                flag = false;
            else{
                ByteString other = (ByteString)o;
                int len = bytes.length;
                if(len == other.bytes.length) {
                    byte thisBytes[] = bytes;
                    byte otherBytes[] = other.bytes;
                    for(int i = 0; i < len; i++)
                        if(thisBytes[i] != otherBytes[i])
                            return false;
                }else
                    flag = false;
            }
        }
        return flag;
    }

    @Override
    public int hashCode()
    {
        // The hash starts from the length and folds each byte as h*31+b; e.g. bytes {1,2}: 2, then
        // 63, then 1955. It is cached in the volatile field, so threads that race here only
        // compute the same value twice.
        int h = hash;
        if(h == 0)
        {
            byte thisBytes[] = bytes;
            int size = bytes.length;
            h = size;
            for(int i = 0; i < size; i++)
                h = h * 31 + thisBytes[i];

            // zero marks a hash that has not been computed yet
            if(h == 0)
                h = 1;
            hash = h;
        }
        return h;
    }

    private final byte[] bytes;

    private volatile int hash = 0;
}
