/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

import android.content.Context;

/** Makes spdy sessions; here none can be made, so submits fail and getSession finds none. */
public class SpdyAgent {
    /** The error code of every submit: the native spdy channel is not available. */
    public static final int CHANNEL_UNAVAILABLE = -1;
    private static volatile SpdyAgent instance;

    private final SpdyVersion version;
    private final SpdySessionKind kind;

    private SpdyAgent(SpdyVersion version, SpdySessionKind kind) {
        this.version = version;
        this.kind = kind;
    }

    public static SpdyAgent getInstance(Context context, SpdyVersion version, SpdySessionKind kind) {
        if (instance == null) {
            synchronized (SpdyAgent.class) {
                if (instance == null) {
                    instance = new SpdyAgent(version, kind);
                }
            }
        }
        return instance;
    }

    public SpdyVersion getVersion() {
        return version;
    }

    public SpdySessionKind getKind() {
        return kind;
    }

    /** The open session for the request's host; none is ever open here. */
    public SpdySession getSession(SpdyRequest request) {
        return null;
    }

    public SpdySession submitRequest(SpdyRequest request, SpdyDataProvider data, Object sessionTag, Object streamUserData,
                                     Spdycb streamCallback, SessionCb sessionCallback, SslCertcb sslCallback, int type)
            throws SpdyErrorException {
        throw new SpdyErrorException("spdy channel not available", CHANNEL_UNAVAILABLE);
    }
}
