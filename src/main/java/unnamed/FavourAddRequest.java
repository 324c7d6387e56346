/*
 * Adds a favour on a target. sendRequest writes the caller-set fields as parameters, including the
 * cover, title and URL strings, which default to empty rather than null. The reply is parsed into
 * a FavourAddResponse.
 */
package unnamed;

public class FavourAddRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.cybertron.interact.favour.add";
  public long accountId = 0L;
  public int subType = 0;
  public int targetType = 0;
  public long targetId = 0L;
  public String targetCover = "";
  public String targetTitle = "";
  public String targetUrl = "";
  public String version = "1.0";
  
  public FavourAddRequest()
  {
    // Passes true to BaseMtopRequest, as FavourRemoveRequest and the follow requests do.
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new FavourAddResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("targetType", String.valueOf(this.targetType));
    addParam("subType", String.valueOf(this.subType));
    addParam("targetId", String.valueOf(this.targetId));
    addParam("accountId", String.valueOf(this.accountId));
    addParam("targetCover", this.targetCover);
    addParam("targetTitle", this.targetTitle);
    addParam("targetUrl", this.targetUrl);
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
