/*
 * Stand-in (gateway SDK of the app maker's group): the client's clock corrected by the offset the
 * gateway reported (seconds).
 */
package mtopsdk.mtop.global;

public class SDKUtils {
    private static volatile long timeOffsetSeconds;

    public static void setTimeOffset(long offsetSeconds) {
        timeOffsetSeconds = offsetSeconds;
    }

    public static long getCorrectionTime() {
        return System.currentTimeMillis() / 1000 + timeOffsetSeconds;
    }
}
