/*
 * Runs delayed tasks on one shared, named worker thread. Both methods ignore a null task.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class DelayTaskScheduler {

    /**
     * The pool has one core thread, so tasks that fall due together run one after another rather
     * than in parallel.
     */
    static ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ANet.DelayTaskThread");
        }
    });

    public static void schedule(DelayTask task, long delayMillis) {
        if (task != null) {
            executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public static void cancel(DelayTask task) {
        if (task != null) {
            executor.remove(task);
        }
    }
}
