/*
 * Asks for the follow details of one public account. sendRequest sends pubAccountId and the
 * version, and the reply becomes a FollowDetailResponse holding the follow flags.
 */
package unnamed;

public class FollowDetailRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.cybertron.follow.detail";
  public long pubAccountId = 0L;
  public String version = "1.0";
  
  public FollowDetailRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new FollowDetailResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("pubAccountId", String.valueOf(this.pubAccountId));
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
