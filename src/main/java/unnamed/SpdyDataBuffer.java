/*
 * Exposes a received chunk's byte array and valid length to DataBuffer consumers.
 */
package unnamed;

import org.android.spdy.SpdyByteArray;

/**
 * A body chunk received on a spdy stream, as a DataBuffer.
 */
public class SpdyDataBuffer extends DataBuffer {
    public SpdyDataBuffer(SpdyByteArray chunk) {
        // A null chunk becomes a null array with length 0 instead of throwing.
        super(chunk == null ? null : chunk.getByteArray(), chunk == null ? 0 : chunk.getDataLength());
    }
}
