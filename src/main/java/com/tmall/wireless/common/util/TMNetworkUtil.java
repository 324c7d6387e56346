/*
 * Static network helper whose state is shared across calls. register installs a receiver for
 * connectivity broadcasts. Each broadcast notifies the weakly held listeners whether the first
 * connected or connecting network is Wi-Fi. At most once every 30 seconds, a broadcast also runs a
 * toast check, which is itself limited to once every 6 seconds and only shows the error when no
 * active network exists and the app's activity is on top. getNetworkType separately classifies the
 * connection as WIFI, 2G, 3G or a raw type name.
 */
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
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

import pnf.this_.object.does.not.Exist;

import unnamed.AccountService;
import unnamed.AppContext;
import unnamed.AppStatusUtils;
import unnamed.AppResources3;
import unnamed.ToastMaker;

public final class TMNetworkUtil
{
  private static final String TAG = TMNetworkUtil.class.getSimpleName();
  /**
   * Weak references keep registration from holding listeners alive. A ConcurrentLinkedQueue gives
   * weakly consistent iteration, so notify, add and remove can overlap.
   */
  private static ConcurrentLinkedQueue<WeakReference<NetworkStateListener>> listeners;
  private static NetworkChangeReceiver receiver;
  /**
   * Timestamp of the last broadcast that passed the 30-second gate in NetworkChangeReceiver.
   */
  private static long lastReceiveTime;
  /**
   * Timestamp of the last call that passed the 6-second gate in checkNetworkAndToast.
   */
  private static long lastToastTime;

  static
  {
    // Starting at zero means the first check always passes, since the current epoch millis are far
    // above 6000 or 30000.
    lastReceiveTime = 0L;
    lastToastTime = 0L;
    listeners = new ConcurrentLinkedQueue();
  }

  /**
   * Duplicates are found with equals through containsListener. Returns false if an equal live
   * listener is already held, true after adding.
   */
  public static boolean addListener(NetworkStateListener listener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    if (!containsListener(listener))
    {
      listeners.add(new WeakReference(listener));
      return true;
    }
    return false;
  }

  public static void checkNetworkAndToast(final Context context)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    long now = System.currentTimeMillis();
    // show the error toast at most once every 6 seconds
    if (Math.abs(lastToastTime - now) > 6000L)
    {
      // The timestamp is updated before the network test, so a call made while online still opens
      // a new window. For example, with lastToastTime 10000, a call at 15000 is skipped and a call
      // at 16001 proceeds.
      lastToastTime = now;
      if ((!isNetworkAvailable(context)) && (AppStatusUtils.isTopActivity(context)))
      {
        try
        {
          // A handler on the main looper runs the toast on the UI thread whatever thread the
          // caller is on.
          Handler handler = new Handler(Looper.getMainLooper());
          Runnable showToast = new Runnable()
          {
            public void run()
            {
              Exist.mark(Exist.isActive() ? 1 : 0);
              ToastMaker.makeToast(context, context.getString(AppResources3.StringRes.tm_str_network_err), Toast.LENGTH_LONG).show();
            }
          };
          // The return only skips the empty catch; any exception from building or posting the
          // handler is swallowed and no toast appears.
          handler.post(showToast);
          return;
        }
        catch (Exception e)
        {
        }
      }
    }
  }

  /**
   * Skips cleared references and compares live ones with equals, stopping at the first match.
   */
  private static boolean containsListener(NetworkStateListener listener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    boolean found = false;
    for (WeakReference<NetworkStateListener> listenerRef : listeners)
    {
      if ((listenerRef != null) && (listenerRef.get() != null) && (listener.equals(listenerRef.get())))
      {
        found = true;
        break;
      }
    }
    return found;
  }

  public static String getNetworkType()
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    Context context = AccountService.get().getContext();
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    // This default stays when no network is connected or connecting, so having no connection also
    // reports "WIFI".
    String type = "WIFI";
    NetworkInfo[] networkInfos;
    try
    {
      networkInfos = connectivityManager.getAllNetworkInfo();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // If the network list cannot be read, the result is "3G".
      return "3G";
    }
    if (networkInfos != null)
    {
      for (int i = 0; i < networkInfos.length; i++)
      {
        if (networkInfos[i] == null)
          continue;
        NetworkInfo.State state = networkInfos[i].getState();
        // The first CONNECTED or CONNECTING entry with a type name wins, in array order.
        if (((state == NetworkInfo.State.CONNECTED) || (state == NetworkInfo.State.CONNECTING)) && networkInfos[i].getTypeName() != null)
        {
          type = networkInfos[i].getTypeName();
          break;
        }
      }
    }
    // The type name is normalised case-insensitively to WIFI, MOBILE is mapped to 2G or 3G, and
    // any other name, such as ETHERNET, is returned as-is.
    if (type.equalsIgnoreCase("WIFI"))
    {
      type = "WIFI";
    }
    else if (type.equalsIgnoreCase("MOBILE"))
    {
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
      // GPRS, EDGE and CDMA report 2G; every other code reports 3G.
      switch (telephonyManager.getNetworkType())
      {
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
        type = "2G";
        break;
      // For example, NETWORK_TYPE_LTE or NETWORK_TYPE_HSPA land here and report "3G".
      default:
        type = "3G";
        break;
      }
    }
    return type;
  }

  /**
   * Computes the Wi-Fi flag once with the application context, then passes that same value to
   * every live listener on the caller's thread.
   */
  private static void notifyListeners()
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    boolean wifi = isWifi(AppContext.getContext());
    for (WeakReference<NetworkStateListener> listenerRef : listeners)
    {
      if ((listenerRef == null) || (listenerRef.get() == null))
        continue;
      listenerRef.get().onNetworkChanged(wifi);
    }
  }

  /**
   * A null context or no active network gives false; otherwise the result is the active network's
   * isAvailable.
   */
  public static boolean isNetworkAvailable(Context context)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    if (context != null)
    {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      if (networkInfo != null)
        return networkInfo.isAvailable();
    }
    return false;
  }

  /**
   * Uses the same scan as getNetworkType but defaults to "NO", so with no connection this returns
   * false while getNetworkType reports "WIFI".
   */
  public static boolean isWifi(Context context)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
    String typeName = "NO";
    if (networkInfos != null)
    {
      for (int i = 0; i < networkInfos.length; i++)
      {
        if (networkInfos[i] == null)
          continue;
        NetworkInfo.State state = networkInfos[i].getState();
        if (((state == NetworkInfo.State.CONNECTED) || (state == NetworkInfo.State.CONNECTING)) && networkInfos[i].getTypeName() != null)
        {
          typeName = networkInfos[i].getTypeName();
          break;
        }
      }
    }
    return typeName.equalsIgnoreCase("WIFI");
  }

  public static void register(Context context)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    // Each call stores a fresh receiver in the shared field, and unregister later removes that
    // one.
    receiver = new NetworkChangeReceiver();
    // This action string is ConnectivityManager.CONNECTIVITY_ACTION.
    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    context.registerReceiver(receiver, filter);
  }

  /**
   * Removes only the first live entry equal to the listener; the queue allows removal during
   * iteration.
   */
  private static boolean removeListenerRef(NetworkStateListener listener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    boolean removed = false;
    for (WeakReference<NetworkStateListener> listenerRef : listeners)
    {
      if ((listenerRef != null) && (listenerRef.get() != null) && (listener.equals(listenerRef.get())))
      {
        listeners.remove(listenerRef);
        removed = true;
        break;
      }
    }
    return removed;
  }

  /**
   * Returns true whether or not a matching listener was found.
   */
  public static boolean removeListener(NetworkStateListener listener)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    removeListenerRef(listener);
    return true;
  }

  public static void unregister(Context context)
  {
    Exist.mark(Exist.isActive() ? 1 : 0);
    // Expects a receiver installed by register on this context; the platform throws
    // IllegalArgumentException for a receiver it doesn't hold.
    context.unregisterReceiver(receiver);
    receiver = null;
  }

  static class NetworkChangeReceiver extends BroadcastReceiver
  {
    /**
     * Private constructor, so only this class, through register, creates instances.
     */
    private NetworkChangeReceiver()
    {
    }

    public void onReceive(Context context, Intent intent)
    {
      Exist.mark(Exist.isActive() ? 1 : 0);
      long now = System.currentTimeMillis();
      // check and toast at most once every 30 seconds
      if (Math.abs(TMNetworkUtil.lastReceiveTime - now) > 30000L)
      {
        TMNetworkUtil.lastReceiveTime = now;
        TMNetworkUtil.checkNetworkAndToast(AppContext.getContext());
      }
      TMNetworkUtil.notifyListeners();
    }
  }

  public static abstract interface NetworkStateListener
  {
    /**
     * isWifi is the value computed once per broadcast by notifyListeners.
     */
    public abstract void onNetworkChanged(boolean isWifi);
  }
}
