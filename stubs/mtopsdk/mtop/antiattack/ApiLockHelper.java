/*
 * Stand-in (gateway SDK of the app maker's group): apis the gateway flow-limited, locked until a
 * time (seconds); a locked api is answered locally.
 */
package mtopsdk.mtop.antiattack;

import java.util.concurrent.ConcurrentHashMap;

public class ApiLockHelper {
    private static final ConcurrentHashMap<String, Long> LOCKED_UNTIL = new ConcurrentHashMap<String, Long>();

    public static void lock(String apiKey, long untilSeconds) {
        if (apiKey != null) {
            LOCKED_UNTIL.put(apiKey, untilSeconds);
        }
    }

    public static boolean iSApiLocked(String apiKey, long nowSeconds) {
        if (apiKey == null) {
            return false;
        }
        Long until = LOCKED_UNTIL.get(apiKey);
        if (until == null) {
            return false;
        }
        if (nowSeconds >= until) {
            LOCKED_UNTIL.remove(apiKey, until);
            return false;
        }
        return true;
    }
}
