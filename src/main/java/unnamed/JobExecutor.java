/*
 * Hands runnables to one shared cached thread pool, created when the class initializes.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class JobExecutor {

    private static final ExecutorService executor = ThreadPools.newThreadPool();

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
