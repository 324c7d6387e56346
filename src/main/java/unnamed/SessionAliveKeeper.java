/*
 * Keeps qualifying SPDY sessions alive by sending periodic pings through a scheduled DelayTask per
 * host key. registerSession creates, replaces or restarts the task for a host, and
 * unregisterSession cancels and removes the task owning a session. The static map is guarded by a
 * single lock. A heartbeat may itself unregister its session when SPDY is disabled, the interval
 * drops to 0 or less, or a ping throws SpdyErrorException.
 */
package unnamed;

import anetwork.channel.http.NetworkStatusHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import mtopsdk.common.util.TBSdkLog;

import org.android.spdy.SpdyErrorException;
import org.android.spdy.SpdySession;

public class SessionAliveKeeper {
    private static Map<String, SessionTask> sessionTasks = new HashMap();
    private static Lock lock = new ReentrantLock();

    private static boolean shouldKeepAlive(String host, boolean isSsl) {
        // A host qualifies if NetUtils.isKeepAliveHost accepts it, or if it is listed in
        // SessionUtil.keepAliveHosts and the session is not SSL.
        return NetUtils.isKeepAliveHost(host) || (SessionUtil.keepAliveHosts.contains(host) && (!isSsl));
    }

    public static void registerSession(String host, boolean isSsl, SpdySession session) {
        if ((session != null) && (host != null) && (shouldKeepAlive(host, isSsl))) {
            lock.lock();

            try {
                // The SSL suffix keeps plain and SSL sessions of the same host under separate
                // keys.
                if (isSsl) {
                    host += "-ssl";
                }
                if (sessionTasks.containsKey(host)) {
                    SessionTask sessionTask = sessionTasks.get(host);
                    // A task is kept and restarted only for the same session when isTaskActive,
                    // which reports the DelayTask's cancelled flag, is false. Otherwise the old
                    // task is cancelled and replaced.
                    if ((session != sessionTask.getSession()) || (sessionTask.isTaskActive())) {
                        sessionTask.cancel();
                        sessionTasks.remove(host);
                    } else {
                        sessionTasks.get(host).restart();
                        return;
                    }
                }

                int keepAliveInterval = SessionUtil.getHeartbeatInterval();
                // With an interval of 0 or less, including when config reading failed, no task is
                // created.
                if (keepAliveInterval > 0) {
                    sessionTasks.put(host, new SessionTask(session, keepAliveInterval, host));
                    if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                        // The interval is in milliseconds; dividing by 1000 logs seconds.
                        TBSdkLog.d("ANet.SessionAliveKeeper", "create session task. host=" + host + " session=" + session + " keepAliveInterval=" + keepAliveInterval / 1000);
                    }
                }
            } finally {
                lock.unlock();
            }
        }
    }

    public static void unregisterSession(SpdySession session) {
        lock.lock();
        String key = null;
        try {
            // Matches by identity and stops at the first match. Removal happens after the loop, so
            // the map is not modified while it is being iterated.
            for (Map.Entry<String, SessionTask> entry : sessionTasks.entrySet()) {
                if (entry.getValue().session != session) {
                    continue;
                }

                entry.getValue().cancel();
                key = entry.getKey();
                if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                    TBSdkLog.d("ANet.SessionAliveKeeper", "cancel session task. host=" + key + ";session=" + session);
                }

                break;
            }

            if (key != null) {
                sessionTasks.remove(key);
            }
        } finally {
            lock.unlock();
        }
    }

    static class SessionTask {
        private final String host;
        private SpdySession session;
        /**
         * Heartbeat period in milliseconds. It is re-read from SessionUtil on every run.
         */
        private int interval = 0;
        private DelayTask heartbeatTask;

        public SessionTask(SpdySession session, int interval, String host) {
            this.session = session;
            this.interval = interval;
            this.host = host;
            this.heartbeatTask = new DelayTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Suspended config or no network skips the ping without cancelling the
                        // task.
                        if ((ConfigManager.isSuspended()) || (NetworkStatusHelper.getStatus() == NetworkStatusHelper.NetworkStatus.NO)) {
                            return;
                        }
                        if (!SessionUtil.isSpdyEnabled()) {
                            SessionAliveKeeper.unregisterSession(SessionTask.this.session);
                        }

                        SessionTask.this.interval = SessionUtil.getHeartbeatInterval();
                        if (SessionTask.this.interval <= 0) {
                            SessionAliveKeeper.unregisterSession(SessionTask.this.session);
                        }

                        // The next delay follows the freshly read interval, so configuration
                        // changes take effect from the following run.
                        SessionTask.this.heartbeatTask.setDelay(SessionTask.this.interval);

                        SessionTask.this.sendHeartbeat();
                    } catch (SpdyErrorException e) {
                        SessionAliveKeeper.unregisterSession(SessionTask.this.session);
                    }
                }
            }, true, this.interval);
            // Constructing a task schedules it immediately, and the first ping comes after one
            // interval.
            DelayTaskScheduler.schedule(this.heartbeatTask, this.interval);
        }

        public SpdySession getSession() {
            return this.session;
        }

        public void cancel() {
            this.heartbeatTask.cancel();
        }

        public void restart() {
            this.heartbeatTask.restart(this.interval);
        }

        public void sendHeartbeat() {
            if (TBSdkLog.isLogEnable(TBSdkLog.LogEnable.DebugEnable)) {
                TBSdkLog.d("ANet.SessionAliveKeeper", "heartbeat. host=" + this.host + " interval=" + this.interval / 1000);
            }

            this.session.submitPing();
        }

        public boolean isTaskActive() {
            return this.heartbeatTask.isCancelled();
        }
    }
}
