/*
 * Builds thread pools: three lazily created shared executors (a priority pool of 5 threads and
 * plain pools of 2 and 4) plus factory methods for custom pools. All threads come from
 * NamedThreadFactory, which sets the given priority and names each thread ANet: plus a
 * process-wide counter. The priority pool orders its queue by comparing the wrapped tasks
 * themselves.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolFactory {
    /** default thread priority */
    private static int threadPriority      = Thread.NORM_PRIORITY;
    /** default pool size */
    private static int priorityPoolSize    = 5;
    /** default pool size */
    private static int normalPoolSize      = 2;
    /** default pool size */
    private static int maxPoolSize         = 4;
    /** default thread alive time */
    private static int keepAliveSeconds    = 60;
    
    /** default thread pool */
    private static ThreadPoolExecutor priorityExecutor;
    
    private static ThreadPoolExecutor normalExecutor;
    
    private static ThreadPoolExecutor maxExecutor;

    private final static AtomicInteger threadCounter = new AtomicInteger();
    
    
    /**
     * create a new ThreadPoolExecutor.
     */
    public static ThreadPoolExecutor createExecutor(int corePriority,int minPoolSize,int maxPoolSize,int keepAliveSeconds,int maxQuenSize){
            // A positive maxQuenSize bounds the queue, so once it is full and the maximum number
            // of threads is busy, execute rejects the task; zero or less gives an unbounded queue.
            BlockingQueue<Runnable> quen;
            if (maxQuenSize > 0) {
                quen = new LinkedBlockingQueue<Runnable>(maxQuenSize);
        	}
            else {
            	quen =  new LinkedBlockingQueue<Runnable>();
        	}
            final NamedThreadFactory threadFactory = new NamedThreadFactory(corePriority);
            
            // With an unbounded queue the pool never grows past minPoolSize, because
            // ThreadPoolExecutor adds extra threads only when the queue refuses a task.
            return new ThreadPoolExecutor(minPoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, quen, threadFactory);
    }
    /**
     * create ThreadPoolExecutor that support Priority Policy;
     * if new task in executor is added,it will sort with old task in queue, keep priority of task.
     */
    public static ThreadPoolExecutor createPriorityExecutor(int corePriority,int minPoolSize,int maxPoolSize,int keepAliveSeconds,int maxQuenSize){
        BlockingQueue<Runnable> quen;
        if (maxQuenSize > 0) {
            // PriorityBlockingQueue treats this value only as an initial capacity, so the queue
            // grows without bound either way.
            quen = new PriorityBlockingQueue<Runnable>(maxQuenSize);
    	}
        else {
        	quen =  new PriorityBlockingQueue<Runnable>();
    	}
        final NamedThreadFactory threadFactory = new NamedThreadFactory(corePriority);
        
        ThreadPoolExecutor pool = new ThreadPoolExecutor(minPoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, quen, threadFactory){

			// submit goes through these overrides, wrapping each task in a PriorityFutureTask that
			// keeps the original task so the priority queue can compare them.
			@Override
			protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
				return new PriorityFutureTask<T>(runnable, value);
			}

			@Override
			protected <T> RunnableFuture<T> newTaskFor(final Callable<T> callable) {
				return new PriorityFutureTask<T>(callable);
			}

			class PriorityFutureTask<V> extends FutureTask<V> implements Comparable<PriorityFutureTask<V>> {

				private Object task;

				public PriorityFutureTask(Callable<V> callable) {
					super(callable);
					this.task = callable;
				}

				public PriorityFutureTask(Runnable runnable, V result) {
					super(runnable, result);
					this.task = runnable;
				}

				/**
				 * Returns 0 for the same wrapper, a null task, different task classes or a
				 * non-Comparable task, and -1 against null; otherwise it defers to the task's own
				 * compareTo. The queue takes the lowest first, so a negative result runs earlier,
				 * and equal tasks have no fixed order.
				 */
				public int compareWith(final PriorityFutureTask<V> another) {
					if (this == another) {
						return 0;
					}

					if (another == null) {
						return -1;
					}

					if (task == null || another.task == null) {
						return 0;
					}

					if (!task.getClass().equals(another.task.getClass())) {
						return 0;
					}

					if (task instanceof Comparable<?>) {
						return ((Comparable<Object>) task).compareTo(another.task);
					}

					return 0;

				}
				@Override
				public int compareTo(PriorityFutureTask<V> another) {
					return compareWith(another);
				}
				
			}
        
        };
        return pool;
    }
    
    
    public synchronized static ThreadPoolExecutor getPriorityExecutor(){
    	if (priorityExecutor == null) {
    		// Core and maximum sizes are equal and the queue is unbounded, so this pool keeps at
    		// most 5 threads.
    		priorityExecutor = createPriorityExecutor(threadPriority, priorityPoolSize, priorityPoolSize, keepAliveSeconds, 0);
		}
    	return priorityExecutor;
    }
    
    
    public synchronized static ThreadPoolExecutor getNormalExecutor(){
    	if (normalExecutor == null) {
    		normalExecutor = createExecutor(threadPriority, normalPoolSize, normalPoolSize, keepAliveSeconds, 0);
		}
    	return normalExecutor;
    }
    
    public synchronized static ThreadPoolExecutor getMaxExecutor(){
    	if (maxExecutor == null) {
            maxExecutor = createExecutor(threadPriority, maxPoolSize, maxPoolSize, keepAliveSeconds, 0);
		}
    	return maxExecutor;
    }
    
    static class NamedThreadFactory implements ThreadFactory{
    	
    	private int priority;
    	
    	public NamedThreadFactory(int priority) {
			super();
			this.priority = priority;
		}

		@Override
		public Thread newThread(Runnable r) {
			// The counter is shared by every factory, so names such as ANet:0 and ANet:1 stay
			// unique across all pools.
			final int index = threadCounter.getAndIncrement();
            final Thread thread = new Thread(r,"ANet:" + index);
            thread.setPriority(priority);
			return thread;
		}
    	
    }
}
