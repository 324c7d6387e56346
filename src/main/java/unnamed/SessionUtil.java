/*
 * Reads keep-alive and protocol switches from the remote and local config singletons. It also
 * holds the fixed host list used by SessionAliveKeeper to pick sessions to keep alive. The getters
 * log and fall back to defaults when reading throws.
 */
package unnamed;

import java.util.Set;
import java.util.TreeSet;

import mtopsdk.common.util.LocalConfig;
import mtopsdk.common.util.RemoteConfig;
import mtopsdk.common.util.TBSdkLog;

public class SessionUtil {
    private static RemoteConfig remoteConfig = RemoteConfig.getInstance();
    private static LocalConfig localConfig = LocalConfig.getInstance();
    /**
     * Entries ending in "-ssl" match the keys SessionAliveKeeper builds for SSL sessions.
     */
    public static final Set<String> keepAliveHosts = new TreeSet();

    static {
        keepAliveHosts.add("api.mobile.example");
        keepAliveHosts.add("api.mobile.example-ssl");
        keepAliveHosts.add("hws.mobile.example");
        keepAliveHosts.add("h5.mobile.example");
    }

    public static int getHeartbeatInterval() {
        int interval = 0;

        try {
            // The remote value is in seconds and is returned in milliseconds; for example, 30
            // gives 30000. A negative value gives 45000. An exception leaves 0, which stops
            // keep-alive tasks from being created.
            int int_interval = remoteConfig.keepAliveInterval;
            if (int_interval >= 0) {
                interval = int_interval * 1000;
            } else {
                interval = 45000;
            }

        } catch (Exception e) {
            TBSdkLog.w("ANet.SessionUtil", "[getHeartbeatInterval]get heartbeat interval value error!", e);
        }

        return interval;
    }

    public static boolean isSpdyEnabled() {
        try {
            // Both local and remote switches must be on. If reading throws, the result is true.
            return localConfig.enableSpdy && remoteConfig.enableSpdy;
        } catch (Exception e) {
            TBSdkLog.w("ANet.SessionUtil", "[getIsSpdyEnable]get spdy enable failed!", e);
        }

        return true;
    }

    public static boolean isSslEnabled() {
        try {
            // Same rule as isSpdyEnabled: both switches are required, and a failed read returns
            // true.
            return localConfig.enableSsl && remoteConfig.enableSsl;
        } catch (Exception e) {
            TBSdkLog.w("ANet.SessionUtil", "[getIsSslEnable]get ssl enable failed!", e);
        }

        return true;
    }
}
