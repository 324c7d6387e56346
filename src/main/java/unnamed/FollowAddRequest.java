/*
 * Follows a public account through the ISV variant of the follow call. sendRequest passes
 * pubAccountId and isvAppkey, and String.valueOf turns an unset isvAppkey into the text "null".
 */
package unnamed;

public class FollowAddRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.cybertron.follow.add.isv";
  public String isvAppkey;
  public long pubAccountId = 0L;
  public String version = "1.0";
  
  public FollowAddRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new FollowAddResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("pubAccountId", String.valueOf(this.pubAccountId));
    addParam("isvAppkey", String.valueOf(this.isvAppkey));
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
