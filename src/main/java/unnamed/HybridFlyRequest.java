/*
 * Sends the hybrid.fly call on the ApiRequest2 path. Target and action go in as set, while suid,
 * token and the user agent first pass through CharCounter.toText. The user agent is sent as system
 * parameter "ua", and the reply becomes a HybridFlyResponse.
 */
package unnamed;

public class HybridFlyRequest
  extends ApiRequest2
{
  public String action;
  public String suid;
  public String target;
  public String token;
  public String userAgent;
  
  public HybridFlyRequest()
  {
    super("hybrid.fly", true, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return createResponse(data);
  }
  
  protected ApiResponse2 createResponse(byte[] data)
  {
    return new HybridFlyResponse(data);
  }
  
  @Override
  public ApiResponse2 sendRequest()
  {
    addParam("target", this.target);
    addParam("action", this.action);
    addParam("suid", CharCounter.toText((Object) this.suid));
    addParam("token", CharCounter.toText((Object) this.token));
    addSysParam("ua", CharCounter.toText((Object) this.userAgent));
    return super.sendRequest();
  }
}
