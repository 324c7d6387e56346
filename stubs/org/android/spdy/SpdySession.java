/*
 * Stand-in (spdy SDK of the app maker's group): a spdy session to one host. The spdy channel is
 * a native library that does not exist here; no session is ever opened (the network layer's
 * degrade path sends over HTTP instead), so a session only carries its host and user data.
 */
package org.android.spdy;

public class SpdySession {
    private final String authority;
    private Object userData;

    public SpdySession(String authority) {
        this.authority = authority;
    }

    public String getAuthority() {
        return authority;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public int submitRequest(SpdyRequest request, SpdyDataProvider data, Object streamUserData, Spdycb callback)
            throws SpdyErrorException {
        throw new SpdyErrorException("spdy channel not available", SpdyAgent.CHANNEL_UNAVAILABLE);
    }

    public int submitPing() throws SpdyErrorException {
        throw new SpdyErrorException("spdy channel not available", SpdyAgent.CHANNEL_UNAVAILABLE);
    }

    public int streamReset(long streamId, int statusCode) throws SpdyErrorException {
        throw new SpdyErrorException("spdy channel not available", SpdyAgent.CHANNEL_UNAVAILABLE);
    }

    /** The streams of this session: none, as it never connects. */
    public SpdyStreamContext[] getAllStreamCb() {
        return new SpdyStreamContext[0];
    }

    public void cleanUp() {
        userData = null;
    }
}
