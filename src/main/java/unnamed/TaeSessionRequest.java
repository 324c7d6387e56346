/*
 * Sends the session-build call for an app key and domain, with the session id and CSRF token under
 * snake_case keys and version "1.0". The reply's boolean res flag lands in TaeSessionResponse.
 */
package unnamed;

public class TaeSessionRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.taobao.top.taesession.build";
  public String appkey;
  public String csrfToken;
  public String domain;
  public String jsessionId;
  public String version = "1.0";
  
  public TaeSessionRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new TaeSessionResponse(data);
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
