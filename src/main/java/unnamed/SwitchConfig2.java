/*
 * Holds one process-wide instance of volatile feature flags, reached through either of two
 * accessors that return the same object. The flags are plain fields with no checks, so any thread
 * can flip one and others see the change on their next read. Only isTmallApp starts true; every
 * other field starts false.
 */
package unnamed;

/**
 * Feature switches of the app (update, push, dialogs, shop binding, channel file). A switch that
 * blocks or hides something is off (pushEnabled and pushDisabled both hold back the periodic
 * update check); the app flag and push are on by default.
 */
public class SwitchConfig2 {

    private static final SwitchConfig2 INSTANCE = new SwitchConfig2();

    public volatile boolean isTmallApp = true;
    public volatile boolean hideUpdate;
    public volatile boolean updateBlocked;
    public volatile boolean autoUpdateBlocked;
    public volatile boolean zipChannelEnabled;
    public volatile boolean useWlanText;
    public volatile boolean trafficDialogEnabled;
    public volatile boolean trafficBanChecked;
    public volatile boolean scrollableDialog;
    public volatile boolean swapDialogButtons;
    public volatile boolean shopBindEnabled;
    public volatile boolean pushEnabled;
    public volatile boolean pushDisabled;
    public volatile boolean pushOffByDefault;
    public volatile boolean disablePush;
    public volatile boolean disableRing;
    public volatile boolean forceDegrade;
    public volatile boolean restartRequested;

    public static SwitchConfig2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same object as getInstance.
     */
    public static SwitchConfig2 get() {
        return INSTANCE;
    }
}
