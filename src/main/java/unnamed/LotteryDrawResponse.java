/*
 * Keeps whatever body object the base class passes, unparsed, in the public body field for
 * callers.
 */
package unnamed;

import org.json.JSONObject;

public class LotteryDrawResponse
  extends ApiResponse2
{
  public JSONObject body;
  
  public LotteryDrawResponse(byte[] responseData)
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
