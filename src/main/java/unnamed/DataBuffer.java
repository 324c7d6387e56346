/*
 * Wraps a byte array with a count of the bytes in use, so a pooled array can hold less data than
 * its size. recycle returns the whole wrapper to BufferPool's shared instance, so nothing should
 * use it afterwards.
 */
package unnamed;

/**
 * A chunk of response body: the bytes and how many of them are used. Buffers come from BufferPool
 * and go back with recycle().
 */
public class DataBuffer {
    private byte[] buffer;
    private int length;

    public DataBuffer(byte[] data) {
        // A null array gets length 0.
        this(data, data == null ? 0 : data.length);
    }

    public DataBuffer(byte[] data, int length) {
        this.buffer = data;
        this.length = length;
    }

    /**
     * Returns the backing array itself; bytes past getLength() are not part of the data.
     */
    public byte[] getBuffer() {
        return buffer;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /** A copy of the used bytes. */
    public byte[] getBytes() {
        // Copies min(length, buffer.length) bytes; with length 10 and an 8-byte buffer, the last 2
        // bytes of the result stay zero. A negative length throws NegativeArraySizeException.
        byte[] copy = new byte[length];
        if (buffer != null) {
            System.arraycopy(buffer, 0, copy, 0, Math.min(length, buffer.length));
        }
        return copy;
    }

    public void recycle() {
        BufferPool.getInstance().recycle(this);
    }
}
