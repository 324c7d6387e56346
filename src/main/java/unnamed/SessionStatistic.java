/*
 * Keeps running traffic counters for each live SPDY session in one shared map guarded by the class
 * lock. onConnect registers a session. onPing and onRequestData add to its counters only if it is
 * registered. onClose copies the connection figures, reports everything through commitStatistic
 * and drops the entry. Events for a session that was never connected, or is already closed, are
 * ignored, so onConnect must come first.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.SpdySession;
import org.android.spdy.SuperviseConnectInfo;
import org.android.spdy.SuperviseData;

import pnf.this_.object.does.not.Exist;

/**
 * spdy会话通信统计
 */
public class SessionStatistic {
    /**
     * Mutable counters for one session; they are written only inside blocks synchronized on
     * SessionStatistic.class.
     */
    static class SessionStatisticInfo {
        public String host;

        public String port;

        public long recvSizeTotal;           // 总接收量

        public long sendSizeTotal;            // 总发送量

        /**
         * Set once in onClose from the close info's reused counter, not counted per request.
         */
        public long reusedCount;

        /**
         * Set once in onClose from the close info's keepalive period.
         */
        public long keepalivePeriodSecond;

        public long ppkgCount;                // 总心跳包数

        public SessionStatisticInfo(String host, String port){
            this.host = host;
            this.port = port;
        }
    }

    /**
     * An entry lives from onConnect to onClose; every read and write of it in this class holds the
     * class lock.
     */
    public static Map<SpdySession, SessionStatisticInfo> sessions = new HashMap<SpdySession, SessionStatisticInfo>();

    /**
     * SPDY事件
     */
    public static void onConnect(SpdySession session, String host, String port) {
        if (session == null) {
            return;
        }

        if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
            TBSdkLog.d("ANet.SessionStatistic", "spdy session connect. host=" + host + " port=" + port);
        }
        synchronized (SessionStatistic.class) {
            // A repeated connect for the same session keeps its existing counters rather than
            // resetting them.
            if (!sessions.containsKey(session)) {
                SessionStatisticInfo info = new SessionStatisticInfo(host, port);
                sessions.put(session, info);
            }
        }
    }

    /**
     * SPDY心跳包事件
     */
    public static void onPing(SpdySession session) {
        if (session == null) {
            return;
        }

        synchronized (SessionStatistic.class) {
            // Pings for an unknown or already closed session are dropped.
            if (sessions.containsKey(session)) {
                SessionStatisticInfo info = sessions.get(session);
                info.ppkgCount++;
            }
        }
    }

    /**
     * SPDY事件
     */
    public static void onRequestData(SpdySession session, SuperviseData superviseData) {
        if ((session == null) || (superviseData == null)) {
            return;
        }
        synchronized (SessionStatistic.class) {
            if (sessions.containsKey(session)) {
                SessionStatisticInfo info = sessions.get(session);
                // Each side counts body plus compressed size; e.g. bodySize 200 and compressSize
                // 50 add 250 to the send total.
                long sentSize = superviseData.bodySize + superviseData.compressSize;
                long recvSize = superviseData.recvBodySize + superviseData.recvCompressSize;

                info.sendSizeTotal += sentSize;
                info.recvSizeTotal += recvSize;
                if(TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    StringBuilder sb = new StringBuilder(128);
                    sb.append("current spdy request. sendSize=").append(sentSize)
                        .append(" recSize=").append(recvSize);
                    sb.append(" totalSendSize=").append(info.sendSizeTotal)
                        .append(" totalRecSize=").append(info.recvSizeTotal);
                    TBSdkLog.d("ANet.SessionStatistic", sb.toString());
                }
            }
        }
    }

    /**
     * SPDY事件
     */
    public static void onClose(SpdySession session, SuperviseConnectInfo close) {
        if (session == null) {
            return;
        }

        synchronized (SessionStatistic.class) {
            // Only a registered session is reported, so a second close for the same session does
            // nothing.
            if (sessions.containsKey(session)) {
                SessionStatisticInfo info = sessions.get(session);
                info.keepalivePeriodSecond = close.keepalive_period_second;
                info.reusedCount = close.reused_counter;
                TBSdkLog.d("ANet.SessionStatistic", "spdy session closed. host=" + info.host);

                commitStatistic(info);

                // Removing after the commit means later events for this session are ignored until
                // a new onConnect.
                sessions.remove(session);
            }
        }
    }

    private static void commitStatistic(SessionStatisticInfo info) {
        Exist.b(Exist.a() ? 1 : 0);
        // Declared outside the try so the catch block can still log whatever values were read
        // before a failure.
        String host = null;
        String keepalivePeriodSecond = null;
        String port = null;
        Map<String, String> monitorPoints = new HashMap<String, String>();
        try {
            host = info.host;
            keepalivePeriodSecond = String.valueOf(info.keepalivePeriodSecond);
            port = info.port;
            // The "requestCount" point is the session reuse count taken at close.
            monitorPoints.put("requestCount", String.valueOf(info.reusedCount));
            monitorPoints.put("sendSizeCount", String.valueOf(info.sendSizeTotal));
            monitorPoints.put("recvSizeCount", String.valueOf(info.recvSizeTotal));
            monitorPoints.put("ppkgCount", String.valueOf(info.ppkgCount));
            monitorPoints.put("inceptCount", "");
            monitorPoints.put("ackTime", "");

            //console
            String sessionLog = ExceptionReporter.buildLog(65116, host, keepalivePeriodSecond, port,
                monitorPoints);
            TBSdkLog.d("ANet.SessionStatistic", sessionLog);

            ExceptionReporter.commit("Session.Statistic", 65116, host, keepalivePeriodSecond,
                port, monitorPoints);
        } catch (Throwable e) {
            //console
            String sessionLog = ExceptionReporter.buildLog(65116, host, keepalivePeriodSecond, port,
                monitorPoints);
            // Any Throwable from building or committing the report is logged as a warning here, so
            // onClose still goes on to remove the session.
            TBSdkLog.w("ANet.SessionStatistic", sessionLog, e);
        }
    }

}
