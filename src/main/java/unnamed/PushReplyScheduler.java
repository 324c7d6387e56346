/*
 * Receives a cluster value through setDeviceId and starts a new background PushReplyTask for it on
 * every call, from one lazily created instance.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class PushReplyScheduler
  implements DeviceIdSetter
{
  private static PushReplyScheduler instance = null;

  public static PushReplyScheduler getInstance()
  {
    Exist.b(Exist.a() ? 1 : 0);
    if (instance == null)
    {
      instance = new PushReplyScheduler();
    }
    return instance;
  }

  @Override
  public void setDeviceId(String cluster)
  {
    Exist.b(Exist.a() ? 1 : 0);
    new PushReplyTask(cluster).execute(new Void[0]);
  }
}
