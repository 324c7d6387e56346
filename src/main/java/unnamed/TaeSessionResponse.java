/*
 * Reads the boolean res key into the package-private result field. A missing key gives false, and
 * a null body leaves it false.
 */
package unnamed;

import org.json.JSONObject;

public class TaeSessionResponse
  extends BaseMtopResponse
{
  boolean result;
  
  public TaeSessionResponse(byte[] responseData)
  {
    super(responseData);
  }
  
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    if (body != null) {
      this.result = body.optBoolean("res");
    }
  }
}
