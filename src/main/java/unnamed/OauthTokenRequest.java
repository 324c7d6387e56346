/*
 * Asks for an access token for an app key and domain. It sends the session id and CSRF token under
 * snake_case keys, with version "2.0". OauthTokenResponse then reads the token and its expiry.
 */
package unnamed;

public class OauthTokenRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.taobao.top.oauthtoken.generate";
  public String appkey;
  public String csrfToken;
  public String domain;
  public String jsessionId;
  public String version = "2.0";
  
  public OauthTokenRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new OauthTokenResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("appkey", this.appkey);
    addParam("domain", this.domain);
    addParam("jsession_id", this.jsessionId);
    addParam("csrf_token", this.csrfToken);
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
