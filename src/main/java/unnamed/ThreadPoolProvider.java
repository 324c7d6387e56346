/*
 * Hands out one lazily created scheduled executor shared by all callers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * The background scheduler of the connection-strategy code (one daemon thread).
 */
public class ThreadPoolProvider {
    private static ScheduledThreadPoolExecutor executor;

    /**
     * Synchronized so concurrent first calls create only one executor; it has a single core
     * thread, so scheduled tasks run one at a time.
     */
    public static synchronized ScheduledExecutorService getScheduledExecutor() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "awcn-scheduler");
                    // A daemon thread does not keep the JVM running while tasks are still pending.
                    t.setDaemon(true);
                    return t;
                }
            });
        }
        return executor;
    }
}
