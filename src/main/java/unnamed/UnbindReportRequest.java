/*
 * Unbind report request carrying version 1.0 and the device id as deviceToken, both fixed at
 * construction; its parser always returns null.
 */
package unnamed;

import pnf.this_.object.does.not.Exist;

public class UnbindReportRequest extends BaseMtopRequest
{
  public UnbindReportRequest()
  {
    super("mtop.tmall.report.unbind", false);

    addSysParam("v", "1.0");
    addParam("deviceToken", DeviceIdManager.getDeviceId());
  }

  @Override
  protected ResponseData parseResponseDelegate(byte[] rawData)
  {
    Exist.b(Exist.a() ? 1 : 0);
    return null;
  }
}
