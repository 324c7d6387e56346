/*
 * Holds per-user preference stores and weakly held change listeners grouped by event key, through
 * one holder-created instance. Reads go to the signed-in user's own preferences file, opened once
 * per user id and cached with its editor. When no user is signed in or no user id is available,
 * reads go to the shared default file instead. Listeners are wrapped in WeakReferences tied to one
 * reference queue; addListener drains that queue and removes the polled references from the list
 * of the key being added to.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import pnf.this_.object.does.not.Exist;

public class ProfileManager
{
  private SharedPreferences defaultPrefs;
  private SharedPreferences.Editor defaultEditor;
  private AccountManager accountManager;
  /**
   * Keyed by user id; a store and its editor are always added together.
   */
  private ConcurrentHashMap<String, SharedPreferences> userPrefs = new ConcurrentHashMap();
  private ConcurrentHashMap<String, SharedPreferences.Editor> userEditors = new ConcurrentHashMap();
  /**
   * Package-visible so ProfileNotifier can read the lists directly; addListener and removeListener
   * change it only while holding its lock.
   */
  ConcurrentHashMap<String, List<WeakReference<ProfileChangeListener>>> listeners = new ConcurrentHashMap();
  private ReferenceQueue<ProfileChangeListener> releaseQueue = new ReferenceQueue();
  private Handler handler;

  public static ProfileManager getInstance()
  {
    Exist.b(Exist.a() ? 1 : 0);return InstanceHolder.instance;
  }

  public void addListener(String eventKey, ProfileChangeListener listener)
  {
    if (listener == null)
      return;
    synchronized (this.listeners) 
    {
      List list = (List)this.listeners.get(eventKey);

      // drop references whose listeners have been collected
      if (list != null) 
      while (true) 
      { 
    	  Reference<? extends ProfileChangeListener> released = this.releaseQueue.poll();
          if (released == null)
          {
        	  break;
          }
          list.remove(released);
      }
      
      if (list == null) 
      {
    	  
        list = new ArrayList();
        this.listeners.put(eventKey, list);
      }
      
      Iterator i = list.iterator();
      
      // Compares by identity through the references, so adding the same listener object twice
      // under one key keeps a single entry.
      while (i.hasNext())
      {
    	  WeakReference wl = (WeakReference)i.next();
  
    	  if (wl.get() == listener)
    	  {
    		  return;
    	  }
      }
      
      // Tying the reference to the queue lets a later drain find this entry once its listener is
      // collected.
      WeakReference wl3 = new WeakReference(listener, this.releaseQueue);
      list.add(wl3);
      
    }
  }

  public void removeListener(String eventKey, ProfileChangeListener listener)
  {
    if (listener == null)
      return;
    Iterator li;
    synchronized (this.listeners) {
      List list = (List)this.listeners.get(eventKey);
      if (list == null)
        return;
      li = list.iterator();
      while (li.hasNext())
      {
        WeakReference wl = (WeakReference)li.next();
        // Matches by identity and removes only the first match. A key whose list becomes empty
        // leaves the map, and breaking right away keeps the iterator from advancing over the
        // changed list.
        if (wl.get() == listener)
        {
          list.remove(wl);
          if (list.isEmpty())
          {
            this.listeners.remove(eventKey);
          }
          break;
        }
      }
    }
  }

  public int getInt(String key, int defaultValue)
  {
    Exist.b(Exist.a() ? 1 : 0);
    return currentPrefs().getInt(key, defaultValue);
  }

  private SharedPreferences currentPrefs()
  {
    Exist.b(Exist.a() ? 1 : 0);
    SharedPreferences prefs = this.defaultPrefs;
    if (this.accountManager.isLoggedIn())
    {
      UserSession2 ui = this.accountManager.getAccountInfo();
      if ((ui != null) && (ui.getUserId() != null))
      {
        String userId = ui.getUserId();

        prefs = this.userPrefs.get(userId);
        if (prefs == null)
        {
          // Each user's file uses the default file's name followed by the user id, so id 42
          // appends 42.
          prefs = AccountService.get().getContext().getSharedPreferences("com.tmall.wireless_profile_" + userId, Context.MODE_PRIVATE);

          this.userPrefs.put(userId, prefs);
          this.userEditors.put(userId, prefs.edit());
        }
      }

    }

    return prefs;
  }

  private ProfileManager() {
    // Anything posted through this handler runs on the main thread.
    this.handler = new Handler(Looper.getMainLooper());

    this.defaultPrefs = AccountService.get().getContext().getSharedPreferences("com.tmall.wireless_profile_", Context.MODE_PRIVATE);

    this.defaultEditor = this.defaultPrefs.edit();
    this.accountManager = AccountService.get().getAccountManager();
  }

  static final class InstanceHolder
  {
    public static final ProfileManager instance = new ProfileManager();
  }
}
