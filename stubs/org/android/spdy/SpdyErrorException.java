/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

/** A spdy call failed; the code tells why (-1 when the channel is not available). */
public class SpdyErrorException extends RuntimeException {
    private final int spdyErrorCode;

    public SpdyErrorException(String message, int spdyErrorCode) {
        super(message);
        this.spdyErrorCode = spdyErrorCode;
    }

    public int getSpdyErrorCode() {
        return spdyErrorCode;
    }
}
