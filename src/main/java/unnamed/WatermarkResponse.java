/*
 * Response whose body's sorWatermarks array becomes a list of TextureLabelBody entries; the list
 * stays null when the body is null.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public class WatermarkResponse extends BaseMtopResponse {

  public ArrayList<TextureLabelBody> watermarks;

  public WatermarkResponse(byte[] responseData) {
    super(responseData);
  }

  @Override protected void processResponseBodyDelegate(JSONObject body) throws Exception {
    if (body != null) {
      watermarks = TextureLabelBody.parseList(body.optJSONArray("sorWatermarks"));
    }
  }
}
