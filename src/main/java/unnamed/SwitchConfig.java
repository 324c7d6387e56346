/*
 * Holds one shared set of volatile flags that any thread may read or set without locking. Each
 * flag stands alone, and no method here combines them.
 */
package unnamed;

/**
 * Runtime switches of the app's start and network: whether the start-up jobs were already run,
 * whether leaving the app ends the process, the short launch timeout, updating on WLAN only and
 * the global spdy switch. Everything is off until something turns it on.
 */
public class SwitchConfig {

    private static final SwitchConfig INSTANCE = new SwitchConfig();

    public volatile boolean ready;
    public volatile boolean exitOnShutdown;
    public volatile boolean shortTimeout;
    public volatile boolean wlanUpdate;
    /**
     * Private behind accessors, unlike the public flags, but read and written the same volatile
     * way.
     */
    private volatile boolean globalSpdySwitchOpen;

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isGlobalSpdySwitchOpen() {
        return globalSpdySwitchOpen;
    }

    public void setGlobalSpdySwitchOpen(boolean open) {
        globalSpdySwitchOpen = open;
    }
}
