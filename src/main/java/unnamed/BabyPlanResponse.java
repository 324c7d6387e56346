/*
 * The babyPlan reply reads no fields from the body, so callers get only the base response state.
 */
package unnamed;

import org.json.JSONObject;

public class BabyPlanResponse extends ApiResponse2 {

	public BabyPlanResponse(byte[] response) {
		super(response);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject body)
			throws Exception {
		
	}
}
