package unnamed;

import org.json.JSONObject;

/**
 * Response for calls whose body carries no fields; only the base class parsing applies.
 */
public class EmptyResponse extends BaseMtopResponse {
	/**
	 * Constructor
	 * 
	 * @param responseData raw data of response result
	 */
	public EmptyResponse(byte[] responseData) {
		super(responseData);
	}

	@Override
	protected void processResponseBodyDelegate(JSONObject jsonObj) throws Exception {
		// nothing to read from the body
	}
}
