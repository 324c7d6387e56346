/*
 * Reply type for IsvGatewayRequest; its body delegate does nothing, so no fields are parsed.
 */
package unnamed;

import org.json.JSONObject;

public class IsvGatewayResponse
  extends BaseMtopResponse
{
  public IsvGatewayResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {}
}
