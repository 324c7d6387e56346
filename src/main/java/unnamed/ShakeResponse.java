/*
 * Stores the reply body unparsed in a private field; nothing else is read.
 */
package unnamed;

import org.json.JSONObject;

public class ShakeResponse
  extends ApiResponse2
{
  private JSONObject body;
  
  public ShakeResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    this.body = body;
  }
}
