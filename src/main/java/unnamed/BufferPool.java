/*
 * Keeps up to 16 spare byte arrays under one lock. obtain takes the first array that is large
 * enough or allocates a new one, and recycle returns an array while room remains.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Reuses the byte buffers response bodies are read into. obtain gives a buffer of at least the
 * given length, with that length as its used length.
 */
public class BufferPool {
    private static final BufferPool INSTANCE = new BufferPool();
    private static final int MAX_POOLED = 16;
    private final ArrayDeque<byte[]> pool = new ArrayDeque<byte[]>();

    public static BufferPool getInstance() {
        return INSTANCE;
    }

    public synchronized DataBuffer obtain(int len) {
        byte[] buf = null;
        for (byte[] b : pool) {
            if (b.length >= len) {
                buf = b;
                break;
            }
        }
        if (buf != null) {
            pool.remove(buf);
        } else {
            // A fresh array is at least 1024 bytes, so small requests leave a reusable buffer; for
            // example, obtain(100) allocates 1024 with used length 100.
            buf = new byte[Math.max(len, 1024)];
        }
        return new DataBuffer(buf, len);
    }

    public synchronized void recycle(DataBuffer buffer) {
        // Beyond 16 pooled arrays, the array is left to the garbage collector.
        if (buffer != null && buffer.getBuffer() != null && pool.size() < MAX_POOLED) {
            pool.add(buffer.getBuffer());
        }
    }
}
