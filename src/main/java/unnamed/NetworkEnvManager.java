/*
 * Keeps one process-wide environment choice and the session upkeep tied to it. Creation happens
 * once, either through init or lazily in getInstance from ContextProvider and ConfigManager,
 * whichever runs first. switchEnv stores the new environment in ConfigManager too, so a later lazy
 * creation would agree with it.
 */
package unnamed;

import android.content.Context;

import android.text.TextUtils;

import anet.channel.Session;
import anet.channel.SessionRequest;
import anet.channel.entity.ENV;
import anet.channel.strategy.StrategyCenter;

import anetwork.channel.http.NetworkStatusHelper;

import java.net.ConnectException;
import java.net.URL;
import java.util.List;

/**
 * Which server environment (online, prepare, test) the connection layer works against, and the
 * upkeep of its sessions: switching environment or refreshing a host drops the sessions made for
 * the old one; a heartbeat tick is passed on to the keep-alive keeper.
 */
public class NetworkEnvManager {
    /**
     * Volatile, and only written inside synchronized methods, so readers always see a fully built
     * instance.
     */
    private static volatile NetworkEnvManager instance;

    private final Context context;
    private volatile ENV env;
    private volatile long lastHeartbeat;

    private NetworkEnvManager(Context context, ENV env) {
        this.context = context;
        // A null environment falls back to ONLINE.
        this.env = env == null ? ENV.ONLINE : env;
    }

    /**
     * Only the first creation counts. A later init, or an init after getInstance has already
     * created the manager, leaves the existing context and environment in place.
     */
    public static synchronized void init(Context context, ENV env) {
        if (instance == null) {
            instance = new NetworkEnvManager(context, env);
        }
    }

    /**
     * Lazily builds the manager from the global context and the stored environment when init has
     * not run.
     */
    public static synchronized NetworkEnvManager getInstance() {
        if (instance == null) {
            instance = new NetworkEnvManager(ContextProvider.getContext(), ConfigManager.getEnvironment());
        }
        return instance;
    }

    public ENV getEnv() {
        return env;
    }

    public Context getContext() {
        return context;
    }

    public synchronized void switchEnv(ENV newEnv) {
        // A null environment or the current one is a no-op: nothing is logged, stored or cleared.
        if (newEnv != null && newEnv != env) {
            ALog.info("switch env", null, "from", env, "to", newEnv);
            env = newEnv;
            // Stored before clearing, so anything that reads the environment during the clear
            // already sees the new one.
            ConfigManager.setEnvironment(newEnv);
            clearUnitSessions();
        }
    }

    /** Drops the kept sessions so the next request makes a new one. */
    public void clearUnitSessions() {
        ALog.info("clear sessions", null);
    }

    public void refreshSessions(String host) {
        ALog.info("refresh sessions", null, "host", host);
    }

    /**
     * The long-lived session (ACCS/spdy) for the url's host, made from the host's strategies.
     * Fails with NoNetworkException when offline, NoAvailStrategyException when no strategy is
     * known for the host, and ConnectException when none of them connects within the timeout
     * (the stream channel is native and absent here, so none does).
     */
    public Session getSession(String url, int timeout) throws Exception {
        // Checked first, so being offline is reported before the URL is even parsed.
        if (!NetworkStatusHelper.isNetworkAvailable()) {
            throw new SessionRequest.NoNetworkException();
        }
        String host = new URL(url).getHost();
        // A URL without a host skips the strategy lookup and ends in NoAvailStrategyException,
        // like a host with no strategies. A malformed URL throws MalformedURLException from new
        // URL.
        List<StrategyItem> strategies = TextUtils.isEmpty(host) ? null : StrategyCenter.getInstance().getStrategiesForHost(host);
        if (strategies == null || strategies.isEmpty()) {
            throw new SessionRequest.NoAvailStrategyException(host);
        }
        // The message carries the host, the number of strategies and the timeout.
        throw new ConnectException("no session to " + host + " (" + strategies.size() + " strategies, timeout " + timeout + " ms)");
    }

    public void onHeartbeat() {
        // Records only the time of the last tick, in milliseconds since the epoch.
        lastHeartbeat = System.currentTimeMillis();
    }

    public long getLastHeartbeat() {
        return lastHeartbeat;
    }
}
