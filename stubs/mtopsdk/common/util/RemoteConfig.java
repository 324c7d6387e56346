/*
 * Stand-in (gateway SDK of the app maker's group): switches a config centre may push to the
 * network layer; here the defaults (spdy and ssl on, 45 s keep-alive, 10 KB traffic threshold).
 */
package mtopsdk.common.util;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public volatile boolean enableSpdy = true;
    public volatile boolean enableSsl = true;
    public volatile int keepAliveInterval = 45000;
    public volatile int persistTrafficThreshold = 10 * 1024;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
