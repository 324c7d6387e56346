/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

/** A received chunk: the bytes and how many of them are data. */
public class SpdyByteArray {
    private final byte[] byteArray;
    private final int dataLength;

    public SpdyByteArray(byte[] byteArray, int dataLength) {
        this.byteArray = byteArray;
        this.dataLength = dataLength;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public int getDataLength() {
        return dataLength;
    }
}
