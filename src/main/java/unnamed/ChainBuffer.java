/*
 * Holds a byte array with a fixed start position and a movable offset, and links buffers into a
 * singly linked chain through next. Each constructor that takes a parent appends the new buffer
 * after that parent by overwriting parent.next, which drops whatever followed the parent before.
 */
package unnamed;

public final class ChainBuffer {

    public final byte[]      data;
    public final int         start;
    public int               offset;
    ChainBuffer next;

    public static ChainBuffer allocate(int size) {
        // Only allocate enforces the 256-byte minimum; the constructors accept any size.
        if (size < 256) {
            throw new IllegalArgumentException("256 is the minimum buffer size.");
        }
        return new ChainBuffer(size);
    }

    ChainBuffer(int size) {
        this(new byte[size], 0, 0);
    }

    public ChainBuffer(int size, ChainBuffer parent) {
        this(new byte[size], 0, 0, parent);
    }

    ChainBuffer(byte[] data, int start, int offset) {
        this.data = data;
        this.start = start;
        this.offset = offset;

    }

    ChainBuffer(byte[] data, int offset, ChainBuffer parent) {
        // Start and offset both take the given offset, so the buffer's region begins at that
        // position.
        this(data, offset, offset);
        parent.next = this;
    }

    public ChainBuffer(byte[] data, int start, int offset, ChainBuffer parent) {
        this(data, start, offset);
        parent.next = this;
    }

    /**
     * Shares the other buffer's array instead of allocating, and sets both start and offset to the
     * other buffer's current offset.
     */
    public ChainBuffer(ChainBuffer other, ChainBuffer parent) {
        this.data = other.data;
        this.offset = other.offset;
        this.start = other.offset;

        parent.next = this;
    }
}
