/*
 * Stand-in (gateway SDK of the app maker's group): counts the calls sent on the ACCS channel.
 */
package mtopsdk.mtop.dispatch;

import java.util.concurrent.atomic.AtomicLong;

public class DispatchConfigManager {
    private static final AtomicLong TOTAL = new AtomicLong();

    public static void countTotal() {
        TOTAL.incrementAndGet();
    }

    public static long getTotal() {
        return TOTAL.get();
    }
}
