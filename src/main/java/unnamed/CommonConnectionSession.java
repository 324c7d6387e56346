/*
 * Session subclass that layers an authentication ping over the base ping handling, using
 * authPingPending as its own shared state. b() sets the flag and calls a(true).
 * bioPingRecvCallback reports AUTH_SUCC when a reply arrives while the flag is set. The timeout
 * Runnable from a() reports AUTH_FAIL rather than DATA_TIMEOUT if the flag is still set, then
 * reports DISCONNECTING and calls d().
 */
package unnamed;

import android.content.Context;

import anet.channel.Session;
import anet.channel.entity.ConnType;
import anet.channel.entity.EventType;

import org.android.spdy.SpdySession;
import org.android.spdy.SuperviseConnectInfo;

public class CommonConnectionSession extends Session {
    private static String TAG = "CommonConnection";

    /**
     * Set by b() and cleared by either outcome, an auth reply or a timeout. It decides whether the
     * next reply or timeout counts as the authentication result.
     */
    private boolean authPingPending = false;

    /**
     * The connType argument is ignored; the superclass gets wrapper.getConnType() instead.
     */
    public CommonConnectionSession(Context context, SessionInfo wrapper, ConnType connType) {
        super(context, wrapper, wrapper.getConnType());
    }

    @Override
    protected Runnable a() {
        return new Runnable() {

            @Override
            public void run() {
                ALog.debug(null, s, "send msg time out! pingUnRcv:" + k);
                // The runnable acts only when k is true when it runs. Because bioPingRecvCallback
                // sets k to false on an auth reply, a timeout that fires after that reply does
                // nothing.
                boolean isPingTimeOut = k;

                try {
                    if (isPingTimeOut) {
                        // A timeout with an auth ping outstanding is reported as AUTH_FAIL. Any
                        // other timeout is reported as DATA_TIMEOUT. Both paths then go on to
                        // DISCONNECTING.
                        if (authPingPending) {
                            a(Status.AUTH_FAIL, null);
                            authPingPending = false;
                        } else {
                            a(EventType.DATA_TIMEOUT, null);
                        }
                        a(Status.DISCONNECTING, null);
                        if (r != null) {
                            r.proxyType = "ping time out";
                        }
                        d();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    @Override
    public boolean g() {
        // True only when h equals Session.Status.CONNECTED; every other status counts as not
        // connected.
        return (h == Session.Status.CONNECTED);
    }

    @Override
    public void spdySessionConnectCB(SpdySession session, SuperviseConnectInfo superviseConnectInfo) {
        super.spdySessionConnectCB(session, superviseConnectInfo);
    }


    @Override
    public byte[] getSSLMeta(SpdySession session) {
        return null;
    }

    @Override
    public int putSSLMeta(SpdySession session, byte[] meta) {
        return 0;
    }

    @Override
    public void bioPingRecvCallback(SpdySession session, int pingId) {
        ALog.debug(null, s, "isAuthPing", authPingPending);
        if (authPingPending) {
            a(Status.AUTH_SUCC, null);
            // Clearing k makes a timeout runnable that is still queued skip the failure path.
            k = false;
            authPingPending = false;
        } else {
            // Replies that arrive with no auth ping pending go to the base handling unchanged.
            super.bioPingRecvCallback(session, pingId);
        }
    }

    @Override
    protected void b() {
        authPingPending = true;
        a(true);
    }
}
