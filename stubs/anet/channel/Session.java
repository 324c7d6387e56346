/*
 * Stand-in (connection SDK of the app maker's group): a long-lived connection session to one host
 * (spdy/accs), its status, its pings and the connection events it reports to the strategy table.
 * Those channels are native libraries that do not exist here, so no session is ever connected:
 * pings fail at once (and time out), requests end in onException. The class carries what the
 * strategy code and the sessions of the app (CommonConnectionSession) read and call.
 */
package anet.channel;

import android.content.Context;

import anet.channel.entity.ConnType;
import anet.channel.entity.EventType;
import anet.channel.strategy.StrategyCenter;
import anet.channel.strategy.StrategyTable;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.android.spdy.SessionCb;
import org.android.spdy.SpdySession;
import org.android.spdy.SuperviseConnectInfo;

import unnamed.ALog;
import unnamed.ConnEvent;
import unnamed.ConnectionRecord;
import unnamed.SessionInfo;
import unnamed.SessionResponseCallback;
import unnamed.ThreadPoolProvider;

public abstract class Session implements SessionCb {
    /** Request methods a session sends. */
    public enum Method {
        GET, POST
    }

    /** Where a session stands. */
    public enum Status {
        CONNECTED, AUTH_SUCC, AUTH_FAIL, DISCONNECTING, DISCONNECTED
    }

    /** Error code a request on a session that is not connected gets. */
    public static final int ERROR_NOT_CONNECTED = -2001;
    /** How long (ms) a ping waits for its answer before the timeout task of a() runs. */
    public static final long PING_TIMEOUT = 10 * 1000;

    private static final AtomicInteger counter = new AtomicInteger();

    protected final String host;
    protected final String ip;
    protected final int port;
    protected final ConnType connType;
    protected Context context;
    /** Log tag of this session. */
    protected String s;
    /** A ping was sent and its answer has not come yet. */
    protected volatile boolean k;
    /** The connection's statistics record. */
    protected ConnectionRecord r;
    /** The session's status. */
    protected volatile Status h = Status.DISCONNECTED;
    protected SpdySession spdySession;

    protected Session(String host, String ip, int port, ConnType connType) {
        this.host = host;
        this.ip = ip;
        this.port = port;
        this.connType = connType;
        this.s = "Session" + counter.incrementAndGet();
    }

    protected Session(Context context, SessionInfo info, ConnType connType) {
        this(info.getHost(), info.getIp(), info.getPort(), connType);
        this.context = context;
        this.r = new ConnectionRecord(null, info.getHost(), info.getIp(), info.getPort(), false, connType);
    }

    public String getHost() {
        return host;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public ConnType getConnType() {
        return connType;
    }

    /**
     * Sends one request over this session; the answer (or the error) goes to the callback. With
     * no connected session every request ends in onException.
     */
    public void a(URL url, Method method, Map<String, String> headers, byte[] body, SessionResponseCallback callback) {
        if (callback != null) {
            callback.onException(ERROR_NOT_CONNECTED, "session not connected: " + this + " " + method + " " + url);
        }
    }

    /** The task run when a ping has had no answer within PING_TIMEOUT. */
    protected abstract Runnable a();

    /** Starts the session's auth; its result comes as AUTH_SUCC or AUTH_FAIL. */
    protected abstract void b();

    /** Sends a ping (an auth ping when auth is set) and schedules the timeout task of a(). */
    protected void a(boolean auth) {
        k = true;
        a(EventType.PING_SEND, null);
        try {
            if (spdySession == null) {
                throw new IllegalStateException("not connected");
            }
            spdySession.submitPing();
        } catch (Exception e) {
            ALog.info("ping not sent", s, "auth", auth, "error", e.getMessage());
        }
        ThreadPoolProvider.getScheduledExecutor().schedule(a(), PING_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /** Sets the status; an auth result is also reported as the connection event of that name. */
    protected void a(Status status, ConnEvent event) {
        ALog.info("status", s, "from", h, "to", status);
        h = status;
        if (status == Status.AUTH_SUCC) {
            a(EventType.AUTH_SUCC, event);
        } else if (status == Status.AUTH_FAIL) {
            a(EventType.AUTH_FAIL, event);
        }
    }

    /** Reports a connection event to the strategy table, which ranks the host's strategies by it. */
    protected void a(EventType type, ConnEvent event) {
        StrategyTable table = StrategyCenter.getInstance().getStrategyTable();
        if (table != null) {
            table.onConnEvent(this, type, event);
        }
    }

    /** Closes the session. */
    public void d() {
        if (spdySession != null) {
            spdySession.cleanUp();
            spdySession = null;
        }
        boolean wasOpen = h != Status.DISCONNECTED;
        h = Status.DISCONNECTED;
        if (wasOpen) {
            a(EventType.DISCONNECTED, null);
        }
    }

    /** Whether requests can be sent on it. */
    public boolean g() {
        return h == Status.CONNECTED || h == Status.AUTH_SUCC;
    }

    @Override
    public void spdySessionConnectCB(SpdySession session, SuperviseConnectInfo connectInfo) {
        spdySession = session;
        a(Status.CONNECTED, null);
        a(EventType.CONNECTED, null);
    }

    @Override
    public void spdyPingRecvCallback(SpdySession session, long id, Object userData) {
        k = false;
        a(EventType.PIND_RECEIVE, null);
    }

    @Override
    public void bioPingRecvCallback(SpdySession session, int pingId) {
        k = false;
        a(EventType.PIND_RECEIVE, null);
    }

    @Override
    public void spdySessionFailedError(SpdySession session, int spdyError, Object userData) {
        h = Status.DISCONNECTED;
        a(EventType.CONNECT_FAIL, null);
    }

    @Override
    public void spdySessionCloseCallback(SpdySession session, Object userData, SuperviseConnectInfo connInfo, int errorCode) {
        spdySession = null;
        h = Status.DISCONNECTED;
        a(EventType.DISCONNECTED, null);
    }

    @Override
    public void spdyCustomControlFrameRecvCallback(SpdySession session, Object streamData, int controlId, int typeId,
                                                   int ext, int len, byte[] body) {
    }

    @Override
    public String toString() {
        return "Session[" + host + " " + ip + ":" + port + " " + connType + "]";
    }
}
