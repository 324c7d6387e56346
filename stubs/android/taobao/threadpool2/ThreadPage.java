/*
 * Stand-in (thread-pool library of the app maker's group): runs tasks on background threads of
 * the given priority, at most setSimulTask(n) of them at the same time (1 until set); the others
 * wait in order.
 */
package android.taobao.threadpool2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPage {
    private final ThreadPoolExecutor executor;

    public ThreadPage(final int priority) {
        executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "ThreadPage");
                        t.setDaemon(true);
                        t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Thread.NORM_PRIORITY - priority)));
                        return t;
                    }
                });
        executor.allowCoreThreadTimeOut(true);
    }

    public synchronized void setSimulTask(int count) {
        int n = Math.max(1, count);
        if (n > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(n);
            executor.setCorePoolSize(n);
        } else {
            executor.setCorePoolSize(n);
            executor.setMaximumPoolSize(n);
        }
    }

    public void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }

    /** Runs the task at the given priority (0 normal, higher values lower) among this page's tasks. */
    public void execute(final Runnable task, final int priority) {
        if (task == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Thread t = Thread.currentThread();
                int old = t.getPriority();
                t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, old - priority)));
                try {
                    task.run();
                } finally {
                    t.setPriority(old);
                }
            }
        });
    }
}
