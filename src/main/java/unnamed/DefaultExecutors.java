/*
 * Holds a process-wide background pool and an executor that runs work inline on the calling thread
 * until nesting grows too deep. On plain JVMs the pool is a cached pool; when the runtime name
 * mentions Android, it is the CPU-sized AsyncExecutors pool. DepthLimitedExecutor counts nested
 * execute calls per thread in a ThreadLocal and sends anything beyond fifteen levels to that pool.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class DefaultExecutors {

    private final static DefaultExecutors instance = new DefaultExecutors();
    private final ExecutorService threadPool = !isAndroidRuntime() ? Executors
            .newCachedThreadPool() : AsyncExecutors
                    .newThreadPool();
    private final Executor depthLimitedExecutor = new DepthLimitedExecutor();

    private DefaultExecutors() {
    }

    private static boolean isAndroidRuntime() {
        String javaRuntimeName = System.getProperty("java.runtime.name");
        // A missing java.runtime.name property counts as a non-Android runtime.
        return javaRuntimeName == null ? false : javaRuntimeName.toLowerCase(Locale.US)
                                                                .contains("android");
    }

    public static ExecutorService getThreadPool() {
        return instance.threadPool;
    }

    static Executor getExecutor() {
        return instance.depthLimitedExecutor;
    }

    static class DepthLimitedExecutor implements Executor {

        private final static int MAX_DEPTH = 15;
        /**
         * Tracks the depth of {@code execute()} on the call stack. If the depth exceeds MAX_DEPTH, the
         * executor automatically switches to background threads
         */
        private ThreadLocal<Integer> depth = new ThreadLocal<>();

        private DepthLimitedExecutor() {
        }

        private int incrementDepth() {
            Integer oldDepth = depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }
            int newDepth = oldDepth + 1;
            depth.set(newDepth);
            return newDepth;
        }

        private int decrementDepth() {
            Integer oldDepth = depth.get();
            if (oldDepth == null) {
                oldDepth = 0;
            }
            int newDepth = oldDepth - 1;
            // Removing the entry at zero clears the thread's slot once it leaves its outermost
            // execute.
            if (newDepth == 0) {
                depth.remove();
            } else {
                depth.set(newDepth);
            }
            return newDepth;
        }

        @Override
        public void execute(Runnable command) {
            int currentDepth = incrementDepth();
            try {
                // For example, the sixteenth nested call on one thread goes to the pool, and the
                // pool's worker starts with its own count at zero.
                if (currentDepth <= MAX_DEPTH) {
                    command.run();
                } else {
                    DefaultExecutors.getThreadPool().execute(command);
                }
            } finally {
                // Runs in finally, so a command that throws still restores the count for later
                // calls on this thread.
                decrementDepth();
            }
        }
    }
}
