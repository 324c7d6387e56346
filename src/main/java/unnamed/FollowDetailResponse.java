/*
 * Copies the account id and the dynamic, quiet and follow flags from the reply body. optLong and
 * optBoolean leave 0 and false for absent keys, and a null body leaves all defaults.
 */
package unnamed;

import org.json.JSONObject;

public class FollowDetailResponse
  extends BaseMtopResponse
{
  public long accountId;
  public boolean dynamic;
  public boolean follow;
  public boolean quiet;
  
  public FollowDetailResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    if (body != null)
    {
      this.accountId = body.optLong("accountId");
      this.dynamic = body.optBoolean("dynamic");
      this.quiet = body.optBoolean("quiet");
      this.follow = body.optBoolean("follow");
    }
  }
}
