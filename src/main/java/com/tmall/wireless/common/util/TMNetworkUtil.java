package com.tmall.wireless.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import pnf.this_.object.does.not.Exist;

import unnamed.AccountService;
import unnamed.AppContext;
import unnamed.AppStatusUtils;
import unnamed.AppResources3;
import unnamed.ToastMaker;

/**
 * Static helpers for connectivity state, a broadcast receiver that toasts when offline, and weakly
 * held change listeners.
 */
public final class TMNetworkUtil
{
  private static final String TAG = TMNetworkUtil.class.getSimpleName();
  /**
   * Weak references, so registration never keeps a listener alive; cleared references stay queued
   * and are skipped when iterating.
   */
  private static ConcurrentLinkedQueue<WeakReference<NetworkStateListener>> listeners;
  private static NetworkChangeReceiver receiver;
  private static long lastReceiveTime;
  private static long lastToastTime;

  static
  {
    // Starting at zero means the first broadcast always passes the 30-second check.
    lastReceiveTime = 0L;
    lastToastTime = 0L;
    listeners = new ConcurrentLinkedQueue();
  }

  public static boolean addListener(NetworkStateListener paramNetworkStateListener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    // Duplicates are detected with equals, so an equal listener is not added twice and false is
    // returned.
    if (!containsListener(paramNetworkStateListener))
    {
      listeners.add(new WeakReference(paramNetworkStateListener));
      return true;
    }
    return false;
  }

  public static void checkNetworkAndToast(final Context paramContext)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    long l = System.currentTimeMillis();
    // show the error toast at most once every 6 seconds
    if (Math.abs(lastToastTime - l) > 6000L)
    {
      // Set before the network check, so a toast is suppressed for 6 seconds after any check, even
      // one made while online.
      lastToastTime = l;
      if ((!isNetworkAvailable(paramContext)) && (AppStatusUtils.isTopActivity(paramContext)))
      {
        try
        {
          // The toast is posted to the main looper, so callers may be on any thread; failures are
          // ignored.
          Handler localHandler = new Handler(Looper.getMainLooper());
          Runnable local1 = new Runnable()
          {
            public void run()
            {
              Exist.mark(Exist.isActive() ? 1 : 0);
              ToastMaker.makeToast(paramContext, paramContext.getString(AppResources3.StringRes.tm_str_network_err), 1).show();
            }
          };
          localHandler.post(local1);
          return;
        }
        catch (Exception localException)
        {
        }
      }
    }
  }

  private static boolean containsListener(NetworkStateListener paramNetworkStateListener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    boolean bool = false;
    for (WeakReference<NetworkStateListener> localWeakReference : listeners)
    {
      if ((localWeakReference != null) && (localWeakReference.get() != null) && (paramNetworkStateListener.equals(localWeakReference.get())))
      {
        bool = true;
        break;
      }
    }
    return bool;
  }

  public static String getNetworkType()
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    Context localContext = AccountService.get().getContext();
    ConnectivityManager localConnectivityManager = (ConnectivityManager)localContext.getSystemService("connectivity");
    // Default when no network is connected or connecting: the result is then WIFI.
    String str = "WIFI";
    NetworkInfo[] networkInfos;
    try
    {
      networkInfos = localConnectivityManager.getAllNetworkInfo();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      // A failure reading network info reports 3G.
      return "3G";
    }
    if (networkInfos != null)
    {
      for (int i = 0; i < networkInfos.length; i++)
      {
        if (networkInfos[i] == null)
          continue;
        NetworkInfo.State localState = networkInfos[i].getState();
        if (((localState == NetworkInfo.State.CONNECTED) || (localState == NetworkInfo.State.CONNECTING)) && networkInfos[i].getTypeName() != null)
        {
          // Only the first connected or connecting entry is used; type names other than WIFI and
          // MOBILE are returned unchanged.
          str = networkInfos[i].getTypeName();
          break;
        }
      }
    }
    if (str.equalsIgnoreCase("WIFI"))
    {
      str = "WIFI";
    }
    else if (str.equalsIgnoreCase("MOBILE"))
    {
      TelephonyManager localTelephonyManager = (TelephonyManager)localContext.getSystemService("phone");
      // Codes 1, 2 and 4 report 2G; every other code reports 3G.
      switch (localTelephonyManager.getNetworkType())
      {
      case 1:
      case 2:
      case 4:
        str = "2G";
        break;
      default:
        str = "3G";
        break;
      }
    }
    return str;
  }

  private static void notifyListeners()
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    // Computed once, so every listener gets the same value for this change.
    boolean bool = isWifi(AppContext.getContext());
    for (WeakReference<NetworkStateListener> localWeakReference : listeners)
    {
      if ((localWeakReference == null) || (localWeakReference.get() == null))
        continue;
      localWeakReference.get().onNetworkChanged(bool);
    }
  }

  public static boolean isNetworkAvailable(Context paramContext)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    // False for a null context or when there is no active network.
    if (paramContext != null)
    {
      ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
      NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
      if (localNetworkInfo != null)
        return localNetworkInfo.isAvailable();
    }
    return false;
  }

  public static boolean isWifi(Context paramContext)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    NetworkInfo[] arrayOfNetworkInfo = localConnectivityManager.getAllNetworkInfo();
    String str = "NO";
    if (arrayOfNetworkInfo != null)
    {
      for (int i = 0; i < arrayOfNetworkInfo.length; i++)
      {
        if (arrayOfNetworkInfo[i] == null)
          continue;
        NetworkInfo.State localState = arrayOfNetworkInfo[i].getState();
        if (((localState == NetworkInfo.State.CONNECTED) || (localState == NetworkInfo.State.CONNECTING)) && arrayOfNetworkInfo[i].getTypeName() != null)
        {
          str = arrayOfNetworkInfo[i].getTypeName();
          break;
        }
      }
    }
    // True only when the first connected or connecting network has type name WIFI; no connection
    // gives false.
    return str.equalsIgnoreCase("WIFI");
  }

  public static void register(Context paramContext)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    receiver = new NetworkChangeReceiver();
    IntentFilter localIntentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    paramContext.registerReceiver(receiver, localIntentFilter);
  }

  private static boolean removeListenerRef(NetworkStateListener paramNetworkStateListener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    boolean bool = false;
    for (WeakReference<NetworkStateListener> localWeakReference : listeners)
    {
      if ((localWeakReference != null) && (localWeakReference.get() != null) && (paramNetworkStateListener.equals(localWeakReference.get())))
      {
        listeners.remove(localWeakReference);
        bool = true;
        break;
      }
    }
    return bool;
  }

  public static boolean removeListener(NetworkStateListener paramNetworkStateListener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    removeListenerRef(paramNetworkStateListener);
    // Always true, whether or not a matching listener was found.
    return true;
  }

  public static void unregister(Context paramContext)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    paramContext.unregisterReceiver(receiver);
    receiver = null;
  }

  static class NetworkChangeReceiver extends BroadcastReceiver
  {
    private NetworkChangeReceiver()
    {
    }

    public void onReceive(Context paramContext, Intent paramIntent)
    {
      Exist.mark(Exist.isActive() ? 1 : 0);
      long l = System.currentTimeMillis();
      // check and toast at most once every 30 seconds
      if (Math.abs(TMNetworkUtil.lastReceiveTime - l) > 30000L)
      {
        TMNetworkUtil.lastReceiveTime = l;
        TMNetworkUtil.checkNetworkAndToast(AppContext.getContext());
      }
      // Listeners are notified on every broadcast; only the toast check is throttled.
      TMNetworkUtil.notifyListeners();
    }
  }

  public static abstract interface NetworkStateListener
  {
    public abstract void onNetworkChanged(boolean paramBoolean);
  }
}
