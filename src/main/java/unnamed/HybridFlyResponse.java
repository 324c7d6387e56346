/*
 * Reply type for HybridFlyRequest; the body delegate is empty and nothing is stored.
 */
package unnamed;

import org.json.JSONObject;

public class HybridFlyResponse
  extends ApiResponse2
{
  public HybridFlyResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {}
}
