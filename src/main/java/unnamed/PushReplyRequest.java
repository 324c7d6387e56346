/*
 * Request for the push.reply API. After the base class adds its parameters, it adds deviceId and
 * cluster, each only when non-empty. Its response parser returns null for any body.
 */
package unnamed;

import android.text.TextUtils;

import pnf.this_.object.does.not.Exist;

public class PushReplyRequest extends ApiRequest2
{
  public String deviceId;
  public String cluster;

  @Override
  protected ResponseData parseResponseDelegate(byte[] rawData)
  {
    Exist.b(Exist.a() ? 1 : 0);
    return parseReply(rawData);
  }

  protected PushReplyResponse parseReply(byte[] rawData)
  {
    Exist.b(Exist.a() ? 1 : 0);
    return null;
  }

  public PushReplyRequest()
  {
    super("push.reply", true);
  }

  @Override
  protected void assembleParamsDelegate()
  {
    Exist.b(Exist.a() ? 1 : 0);
    super.assembleParamsDelegate();

    if (!TextUtils.isEmpty(this.deviceId))
      addParam("deviceId", this.deviceId);
    if (!TextUtils.isEmpty(this.cluster))
      addParam("cluster", this.cluster);
  }

}
