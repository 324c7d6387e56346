/*
 * Sends a push reply off the main thread and logs the outcome. The request carries the device id
 * from DeviceIdManager and the cluster given to the constructor. onPostExecute runs on the main
 * thread and logs success only when the response is non-null and reports success.
 */
package unnamed;

import android.os.AsyncTask;
import android.taobao.util.TaoLog;

import pnf.this_.object.does.not.Exist;

public class PushReplyTask extends AsyncTask<Void, Void, PushReplyResponse>
{
  private String cluster;

  @Override
  protected PushReplyResponse doInBackground(Void... params)
  {
    Exist.b(Exist.a() ? 1 : 0);
    return sendReply(params);
  }

  protected PushReplyResponse sendReply(Void... unused)
  {
    Exist.b(Exist.a() ? 1 : 0);
    PushReplyRequest req = new PushReplyRequest();
    req.deviceId = DeviceIdManager.getDeviceId();
    req.cluster = this.cluster;
    
    return (PushReplyResponse)req.sendRequest();
  }

  @Override
  protected void onPostExecute(PushReplyResponse rsp)
  {
    Exist.b(Exist.a() ? 1 : 0);
    onReplyResult(rsp);
  }

  protected void onReplyResult(PushReplyResponse rsp)
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.onPostExecute(rsp);
    // A null response counts as an error, the same as one reporting failure.
    if ((rsp != null) && (rsp.isSuccess()))
    {
      TaoLog.Logd("TMMsgboxReplyTask", "Push reply success");
    }
    else
    {
      TaoLog.Logd("TMMsgboxReplyTask", "Push reply error");
    }
  }

  public PushReplyTask(String cluster0)
  {
    this.cluster = cluster0;
  }
}
