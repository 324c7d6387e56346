/*
 * Supplies a thread pool sized from the processor count and an executor that runs tasks on the
 * Android main thread. The pool's queue is unbounded, so it never grows past its core size. Its
 * core threads may also exit after one idle second.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class AsyncExecutors {

    private static final int CPU_COUNT = Runtime.getRuntime()
                                                .availableProcessors();

    /**
     * For example, 4 processors give 5 core threads and 9 maximum threads.
     */
    static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    private final static AsyncExecutors instance = new AsyncExecutors();
    private final Executor mainThreadExecutor = new MainThreadExecutor();

    private AsyncExecutors() {
    }

    public static ExecutorService newThreadPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        enableCoreTimeout(executor, true);
        return executor;
    }

    public static void enableCoreTimeout(ThreadPoolExecutor executor, boolean enable) {
        // allowCoreThreadTimeOut is used only from API 9 (GINGERBREAD) on; below that, core
        // threads stay alive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            executor.allowCoreThreadTimeOut(enable);
        }
    }

    public static Executor getMainThreadExecutor() {
        return instance.mainThreadExecutor;
    }

    static class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable r) {
            // Posts through a new main-looper Handler on each call, so the task runs later on the
            // main thread and never inline.
            new Handler(Looper.getMainLooper())
                            .post(r);
        }
    }
}
