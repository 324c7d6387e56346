/*
 * Creates cached thread pools, which start threads on demand and reuse idle ones, with a factory
 * that names each thread by its pool number, its number within that factory and a count across all
 * factories.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    public static ExecutorService newThreadPool() {
        return Executors.newCachedThreadPool(new NamedThreadFactory());
    }

    static class NamedThreadFactory implements ThreadFactory {

        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        /**
         * Shared by every factory, unlike threadNumber, which counts per factory.
         */
        private static final AtomicInteger THREAD_TOTAL = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, else the creating
            // thread's group.
            this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = "pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the default. Example: the third thread of the second
            // factory, made after seven threads overall, is named pool-2-thread-3-threadTotol-8.
            Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement() + "-threadTotol-" + THREAD_TOTAL.getAndIncrement(), 0L);
            // A new thread inherits daemon status and priority from the thread creating it, so
            // both are reset to non-daemon and normal priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }

            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }

            return t;
        }
    }
}
