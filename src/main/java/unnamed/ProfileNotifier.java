/*
 * Runnable that tells each still-alive listener registered under eventKey about that key, reading
 * the manager's list directly. Entries whose listener was already collected are skipped.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import pnf.this_.object.does.not.Exist;

class ProfileNotifier
  implements Runnable
{
  String eventKey;
  ProfileManager manager;

  @Override
  public void run()
  {
    Exist.b(Exist.a() ? 1 : 0);
    List lt = (List)this.manager.listeners.get(this.eventKey);
    if (lt != null)
    {
      Iterator i = lt.iterator();
      while (i.hasNext())
      {
        ProfileChangeListener listener = (ProfileChangeListener)((WeakReference)i.next()).get();
        if (listener != null)
          listener.onProfileChanged(this.eventKey);
      }
    }
  }
}
