/*
 * Response type for FeedbackRequest. Its body hook is empty, so it reads no fields of its own from
 * the JSON body.
 */
package unnamed;

import org.json.JSONObject;

public class FeedbackResponse extends BaseMtopResponse {
	
	public FeedbackResponse(byte[] responseData) {
		super(responseData);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject body)
			throws Exception {
		
	}
	
}
