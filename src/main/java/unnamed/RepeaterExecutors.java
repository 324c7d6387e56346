/*
 * Runs Runnables on two single-thread executors created at class load and picks one by task
 * number. Tasks whose numbers have the same parity therefore run one at a time in submission
 * order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Repeater任务线程池
 */
public class RepeaterExecutors {

    private static final int THREAD_NUM = 2;
    private static final ExecutorService[] executors = new ExecutorService[THREAD_NUM];
    private static AtomicInteger threadCounter = new AtomicInteger(0);

    static {
        for (int i = 0; i < THREAD_NUM; ++i) {
            executors[i] = Executors.newSingleThreadExecutor(new ThreadFactory() {

                        @Override
                        public Thread newThread(Runnable r) {
                            // One counter is shared by both factories, so thread names are unique
                            // across the pool.
                            String threadName = String.format("RepeaterThread:%d", threadCounter.getAndIncrement());
                            return new Thread(r, threadName);
                        }
                    });
        }
    }

    /**
     * 提交任务，线程数控制
     * 
     * @param taskCount 用于选择执行线程的编号
     * @param task 提交的任务
     */
    public static void submitTask(int taskCount, Runnable task) {
        // Example: taskCount 5 gives 5 % 2 = 1, the second executor. A negative count gives a
        // negative remainder and no valid index.
        executors[taskCount % THREAD_NUM].submit(task);
    }

}
