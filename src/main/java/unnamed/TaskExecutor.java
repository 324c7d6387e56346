/*
 * Shared executor: execute hands each Runnable straight to ThreadPoolManager's pool and returns at
 * once, adding no ordering or error handling of its own.
 */
package unnamed;

/**
 * Runs background tasks of the hybrid page code (config downloads) on the app's shared thread
 * pool (ThreadPoolManager), off the calling thread.
 */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        ThreadPoolManager.getThreadPool().execute(task);
    }
}
