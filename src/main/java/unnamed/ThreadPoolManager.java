/*
 * Lazily creates two shared executors, a general pool and a single-thread scheduled pool. The
 * getters are synchronized, so each executor is created once and then reused.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 提供ThreadPoolExecutor的实现
 */
public class ThreadPoolManager {

	/**
	 * ThreadPoolExecutor参数相关
	 */
	private static int corePoolSize = 2;
	private static int maxPoolSize = 4;
	private static int keepAliveSeconds = 60;
	private static ThreadPoolExecutor threadPool;
	private static ScheduledThreadPoolExecutor scheduledPool;

	public static synchronized ThreadPoolExecutor getThreadPool() {
		if (threadPool == null) {
			// The queue is unbounded, so once both core threads are busy new tasks wait in the
			// queue; the pool does not grow toward maxPoolSize.
			threadPool = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
					keepAliveSeconds, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>());
		}
		return threadPool;
	}

	public static synchronized ScheduledThreadPoolExecutor getScheduledPool() {
		if (scheduledPool == null) {
			scheduledPool = new ScheduledThreadPoolExecutor(1);
		}
		return scheduledPool;

	}

}
