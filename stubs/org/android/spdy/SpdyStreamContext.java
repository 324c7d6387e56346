/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

/** A stream of a session: its id, user data and callback. */
public class SpdyStreamContext {
    public long streamId;
    public Object streamUserData;
    public Spdycb callBack;
}
