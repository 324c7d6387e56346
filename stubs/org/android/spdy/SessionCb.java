/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

/** The events of one spdy session (and its TLS session data). */
public interface SessionCb extends SslCertcb {
    void spdyPingRecvCallback(SpdySession session, long id, Object userData);

    void spdySessionConnectCB(SpdySession session, SuperviseConnectInfo connectInfo);

    void bioPingRecvCallback(SpdySession session, int pingId);

    void spdySessionFailedError(SpdySession session, int spdyError, Object userData);

    void spdySessionCloseCallback(SpdySession session, Object userData, SuperviseConnectInfo connInfo, int errorCode);

    void spdyCustomControlFrameRecvCallback(SpdySession session, Object streamData, int controlId, int typeId, int ext,
                                            int len, byte[] body);
}
