/*
 * Watches connectivity broadcasts. When a network is available and its detected type differs from
 * the type stored for the monitor, it stores the new type, resets the HttpDnsConfig failure counts
 * and asks HttpDnsManager for fresh resolution. The monitor field must be assigned before
 * broadcasts arrive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.spdu.httpdns.NetworkType;
import com.spdu.httpdns.ThreadType;

public class ConnectivityChangeReceiver extends BroadcastReceiver
{
  NetworkTypeMonitor monitor;

  @Override
  public void onReceive(Context context, Intent intent)
  {
    // Every Throwable is swallowed, so a null monitor or a failing request drops the event
    // silently.
    try
    {
      String action = intent.getAction();
      // Logged on every broadcast, before the action is checked.
      HttpDnsLogger.logInfo("httpdns", "context onreceive :" + context);
      if (action.equals("android.net.conn.CONNECTIVITY_CHANGE"))
      {
        // The string is the system's connectivity service name.
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Broadcasts with no available network are ignored, so the stored type keeps its last
        // connected value.
        if ((info != null) && (info.isAvailable()))
        {
          NetworkType now = this.monitor.detectNetworkType();
          // Set only after the store succeeds, so if reading or writing the type throws, the
          // finally block does nothing.
          boolean changed = false;
          try
          {
            if (now != NetworkTypeMonitor.getNetworkType(this.monitor))
            {
              NetworkTypeMonitor.setNetworkType(this.monitor, now);
              changed = true;
            }
          }
          finally
          {
            // Runs only on a real type change: reset failure counts first, then request
            // resolution.
            if (changed)
            {
              HttpDnsLogger.logEvent("httpdns", "httpdns network change");
              HttpDnsConfig.getInstance().resetFailCount();
              HttpDnsManager.getInstance().sendRequest(ThreadType.HTTPDNSREQUEST_NETWORKCHANGE);
            }
          }
        }
      }
    }
    catch (Throwable e)
    {
    }
  }
}
