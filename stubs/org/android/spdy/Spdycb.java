/*
 * Stand-in (spdy SDK of the app maker's group). The spdy channel is a native library that does
 * not exist here: no session ever connects, every submit fails with SpdyErrorException, and the
 * network layer takes its HTTP fallback.
 */
package org.android.spdy;

import java.util.List;
import java.util.Map;

/** The events of one spdy stream. */
public interface Spdycb {
    void spdyRequestRecvCallback(SpdySession session, long id, Object userData);

    void spdyDataSendCallback(SpdySession session, boolean fin, long id, int len, Object userData);

    void spdyOnStreamResponse(SpdySession session, long streamId, Map<String, List<String>> headers, Object userData);

    void spdyDataChunkRecvCB(SpdySession session, boolean fin, long streamId, SpdyByteArray chunk, Object userData);

    void spdyDataRecvCallback(SpdySession session, boolean fin, long id, int len, Object userData);

    void spdyStreamCloseCallback(SpdySession session, long streamId, int code, Object userData, SuperviseData superviseData);
}
