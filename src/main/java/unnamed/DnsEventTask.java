/*
 * Runnable that carries a thread type and a DNS event to a worker thread. When run, it calls
 * HttpDnsResolver.resolveHosts for every thread type except the two system test types and the two
 * file read and write types.
 */
package unnamed;

import com.spdu.httpdns.DnsEvent;
import com.spdu.httpdns.ThreadType;

public class DnsEventTask
  implements Runnable
{
  ThreadType threadType;
  DnsEvent event;

  public DnsEventTask(ThreadType threadType, DnsEvent event)
  {
    this.threadType = threadType;
    this.event = event;
  }

  @Override
  public void run()
  {
    try
    {
      if ((this.threadType != ThreadType.SYSTEMDNSTEST) && (this.threadType != ThreadType.SYSTEMHTTPTEST) && (this.threadType != ThreadType.HTTPDNSFILE_READ) && (this.threadType != ThreadType.HTTPDNSFILE_WRITE))
        HttpDnsResolver.resolveHosts(this.threadType);
      return;
    }
    catch (Throwable e)
    {
      // Catching Throwable keeps a failed resolution from escaping run into the executor thread;
      // only a fixed message is logged, not the cause.
      HttpDnsLogger.logInfo("httpdns", "run error!");
    }
  }
}
