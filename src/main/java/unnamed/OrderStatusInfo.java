/*
 * Parses per-status order counts from the orderCountList array of a JSON object into OrderCounts,
 * an array indexed by status number.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class OrderStatusInfo {

	public OrderCounts counts;
	
	public OrderStatusInfo(JSONObject orderStatusInfo) {
		parseOrderCounts(orderStatusInfo);
	}

	private void parseOrderCounts(JSONObject orderStatusInfo) {
		Exist.b(Exist.a() ? 1 : 0);
		try {
			// When the array is missing, counts stays null. When an element is not a JSON object,
			// getJSONObject throws, the exception is logged, and counts also stays null.
			JSONArray orderCountsArray = orderStatusInfo.optJSONArray("orderCountList");
			if (orderCountsArray != null) {
				counts = new OrderCounts(orderCountsArray);
			}
		} catch (JSONException e) {
			LogUtils2.printException(e);
		}
	}
	
	public static class OrderCounts {
		/**
		 * Nine slots indexed by status. The static fields name indices 0, 1, 3, 6 and 7, and any
		 * slot with no entry stays 0.
		 */
		public int[] counts = new int[9];
		public static int toPay = 0;
		public static int paid = 1;
		public static int toConfirm = 3;
		public static int success = 6;
		public static int refund = 7;

		public OrderCounts( JSONArray array) throws JSONException {
			if (array != null) {
				for (int i = 0, len = array.length(); i < len; i++) {
					JSONObject obj = array.getJSONObject(i);
					int status = obj.optInt("status", -1);
					// A status outside 0..8, or a missing one read as -1, is ignored, and a
					// repeated status keeps its last count. Example: {status:3, count:2} sets
					// counts[3] to 2.
					if (status > -1 && status < counts.length) {
						counts[status] = obj.optInt("count", 0);
					}
				}
			}
		}
	}
}
