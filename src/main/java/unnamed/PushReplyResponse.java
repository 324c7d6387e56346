/*
 * Response for the push reply whose body handler reads nothing from the JSON body.
 */
package unnamed;

import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class PushReplyResponse extends ApiResponse2
{
  @Override
  protected void processResponseBodyDelegate(JSONObject body)
    throws Exception
  {
    Exist.b(Exist.a() ? 1 : 0);
  }

  protected PushReplyResponse()
  {
    super(null);
  }
}
