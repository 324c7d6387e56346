/*
 * Unfollows a public account. sendRequest sends pubAccountId with the version as system parameter
 * "v", and the reply is wrapped in a FollowRemoveResponse.
 */
package unnamed;

public class FollowRemoveRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.cybertron.follow.remove";
  public long pubAccountId = 0L;
  public String version = "1.0";
  
  public FollowRemoveRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new FollowRemoveResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("pubAccountId", String.valueOf(this.pubAccountId));
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
