/*
 * Reply type for FollowRemoveRequest; its body delegate is empty, so it holds no parsed fields.
 */
package unnamed;

import org.json.JSONObject;

public class FollowRemoveResponse
  extends BaseMtopResponse
{
  public FollowRemoveResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {}
}
