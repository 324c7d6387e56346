/*
 * Sends any named API with a caller-supplied parameter string, which defaults to "{}", and version
 * "*" unless changed. The reply is wrapped in an EmptyResponse, so nothing specific is parsed.
 */
package unnamed;

public class GenericRequest
  extends BaseMtopRequest
{
  public boolean autoLogin = false;
  public String params = "{}";
  public boolean sessionFlag = true;
  public String version = "*";
  
  public GenericRequest(String apiMethod, boolean needEcode)
  {
    super(apiMethod, needEcode);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new EmptyResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam(this.params);
    addSysParam("v", this.version);
    // The session flag is sent as the text "true" or "false".
    addSysParam("session", String.valueOf(this.sessionFlag));
    return super.sendRequest();
  }
}
