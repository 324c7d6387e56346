/*
 * Removes a favour from a target identified by type, subtype and id. sendRequest writes those
 * three, plus the version as system parameter "v". The reply is parsed into a
 * FavourRemoveResponse.
 */
package unnamed;

public class FavourRemoveRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.cybertron.interact.favour.remove";
  public int subType = 0;
  public int targetType = 0;
  public long targetId = 0L;
  public String version = "1.0";
  
  public FavourRemoveRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new FavourRemoveResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("targetType", String.valueOf(this.targetType));
    addParam("subType", String.valueOf(this.subType));
    addParam("targetId", String.valueOf(this.targetId));
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
