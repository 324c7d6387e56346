/*
 * Stand-in (gateway SDK of the app maker's group): the SDK's switches (the spdy channel).
 */
package mtopsdk.mtop.global;

public class SwitchConfig {
    private static final SwitchConfig INSTANCE = new SwitchConfig();

    private volatile boolean globalSpdySwitchOpen = true;

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isGlobalSpdySwitchOpen() {
        return globalSpdySwitchOpen;
    }

    public SwitchConfig setGlobalSpdySwitchOpen(boolean open) {
        this.globalSpdySwitchOpen = open;
        return this;
    }
}
