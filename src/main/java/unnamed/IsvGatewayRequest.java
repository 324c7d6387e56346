/*
 * Forwards a call through the gateway API. The app key, domain, access token and a business
 * parameter string, "{}" by default, are sent as parameters with the version as "v". The reply is
 * an IsvGatewayResponse that reads nothing.
 */
package unnamed;

public class IsvGatewayRequest
  extends BaseMtopRequest
{
  public static String apiName = "mtop.isv.gateway";
  public String accessToken;
  public String appKey;
  public String businessParam = "{}";
  public String domain;
  public String version = "1.0";
  
  public IsvGatewayRequest()
  {
    super(apiName, true);
  }
  
  @Override
  protected ResponseData parseResponseDelegate(byte[] data)
  {
    return new IsvGatewayResponse(data);
  }
  
  @Override
  public BaseMtopResponse sendRequest()
  {
    addParam("appKey", this.appKey);
    addParam("domain", this.domain);
    addParam("accessToken", this.accessToken);
    addParam("businessParam", this.businessParam);
    addSysParam("v", this.version);
    return super.sendRequest();
  }
}
