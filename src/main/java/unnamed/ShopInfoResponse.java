/*
 * Holds the shopId read from a response body. The overridden body hook fills it, and getShopId
 * returns it.
 */
package unnamed;

import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class ShopInfoResponse extends ApiResponse2 {
	
	public ShopInfoResponse(byte[] responseData) {
		super(responseData);
	}

	private long shopId;

	@Override
	protected void processResponseBodyDelegate(JSONObject body) throws Exception {
		Exist.b(Exist.a() ? 1 : 0);
		// A missing or non-numeric shopId reads as 0.
		shopId = body.optLong("shopId");
	}

	public long getShopId() {
		Exist.b(Exist.a() ? 1 : 0);
		return shopId;
	}
}
