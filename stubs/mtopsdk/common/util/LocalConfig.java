/*
 * Stand-in (gateway SDK of the app maker's group): the app's own network switches (spdy, ssl).
 */
package mtopsdk.common.util;

public class LocalConfig {
    private static final LocalConfig INSTANCE = new LocalConfig();

    public volatile boolean enableSpdy = true;
    public volatile boolean enableSsl = true;

    public static LocalConfig getInstance() {
        return INSTANCE;
    }
}
