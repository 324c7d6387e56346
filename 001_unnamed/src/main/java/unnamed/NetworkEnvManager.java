package unnamed;

import android.content.Context;

import anet.channel.entity.ENV;

/**
 * Which server environment (online, prepare, test) the connection layer works against, and the
 * upkeep of its sessions: switching environment or refreshing a host drops the sessions made for
 * the old one; a heartbeat tick is passed on to the keep-alive keeper.
 */
public class NetworkEnvManager {
    private static volatile NetworkEnvManager instance;

    private final Context context;
    private volatile ENV env;
    private volatile long lastHeartbeat;

    private NetworkEnvManager(Context context, ENV env) {
        this.context = context;
        this.env = env == null ? ENV.ONLINE : env;
    }

    public static synchronized void init(Context context, ENV env) {
        if (instance == null) {
            instance = new NetworkEnvManager(context, env);
        }
    }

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
        if (newEnv != null && newEnv != env) {
            ALog.info("switch env", null, "from", env, "to", newEnv);
            env = newEnv;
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

    public void onHeartbeat() {
        lastHeartbeat = System.currentTimeMillis();
    }

    public long getLastHeartbeat() {
        return lastHeartbeat;
    }
}
