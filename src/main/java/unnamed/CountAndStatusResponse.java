/*
 * Reads the target id, both counts and the favour status from the reply body. A missing count
 * reads as -1 rather than 0, so it stays apart from a real zero. A null body leaves every field at
 * its default.
 */
package unnamed;

import org.json.JSONObject;

public class CountAndStatusResponse
  extends BaseMtopResponse
{
  public int commentCount;
  public int favourCount;
  public boolean favourStatus;
  public long targetId;
  
  public CountAndStatusResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    if (body != null)
    {
      this.targetId = body.optLong("targetId");
      this.favourCount = body.optInt("favourCount", -1);
      this.favourStatus = body.optBoolean("favourStatus", false);
      this.commentCount = body.optInt("commentCount", -1);
    }
  }
}
