/*
 * Hands DNS tasks to a single worker thread through a bounded queue of ten entries.
 */
package unnamed;

import com.spdu.httpdns.DnsEvent;
import com.spdu.httpdns.ThreadType;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DnsTaskExecutor
{
  public final int queueSize = 10;
  public final int corePoolSize = 1;
  public final int maxPoolSize = 1;
  /**
   * With one thread, tasks run one at a time in queue order. DiscardPolicy drops a task submitted
   * while the queue is full, without throwing, so the caller never learns it was lost.
   */
  private ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new ArrayBlockingQueue(10), new ThreadPoolExecutor.DiscardPolicy());

  public void submit(ThreadType threadType, DnsEvent event)
  {
    if (this.executor != null)
    {
      DnsEventTask task = new DnsEventTask(threadType, event);
      this.executor.execute(task);
    }
  }
}
