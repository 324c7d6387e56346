/*
 * Reply type for FavourRemoveRequest; the body delegate does nothing, so no fields are kept.
 */
package unnamed;

import org.json.JSONObject;

public class FavourRemoveResponse
  extends BaseMtopResponse
{
  public FavourRemoveResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {}
}
