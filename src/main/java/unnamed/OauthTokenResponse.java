/*
 * Reads access_token and expires_in as strings. optString gives an empty string for a missing key,
 * and a null body leaves both fields null.
 */
package unnamed;

import org.json.JSONObject;

public class OauthTokenResponse
  extends BaseMtopResponse
{
  public String accessToken;
  public String expiresIn;
  
  public OauthTokenResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    if (body != null)
    {
      this.accessToken = body.optString("access_token");
      this.expiresIn = body.optString("expires_in");
    }
  }
}
