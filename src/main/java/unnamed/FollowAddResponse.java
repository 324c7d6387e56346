/*
 * Reply type for FollowAddRequest; it adds no fields and reads nothing from the body.
 */
package unnamed;

import org.json.JSONObject;

public class FollowAddResponse
  extends BaseMtopResponse
{
  public FollowAddResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {}
}
