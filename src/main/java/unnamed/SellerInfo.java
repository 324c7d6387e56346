/*
 * Wraps a seller's JSON. logo and nick are read once at construction, and the trade object feeds
 * an OrderStatusCount. Each count setter forwards its value to that holder and does nothing while
 * the holder is null.
 */
package unnamed;

import org.json.JSONObject;

import pnf.this_.object.does.not.Exist;

public class SellerInfo {

	private String logo;
	private String nick;
	private OrderStatusCount trade;

	public SellerInfo(JSONObject sellerInfo) {
		parseJson(sellerInfo);
	}

	public String getLogo() {
		Exist.b(Exist.a() ? 1 : 0);
		return logo;
	}

	public String getNick() {
		Exist.b(Exist.a() ? 1 : 0);
		return nick;
	}

	public void setHasPaid(int count) {
		Exist.b(Exist.a() ? 1 : 0);
		if (null != trade) {
			trade.setHasPaid(count);
		}
	}

	public void setRefundCount(int count) {
		Exist.b(Exist.a() ? 1 : 0);
		if (null != trade) {
			trade.setRefuandBiz(count);
		}
	}

	public void setSuccessCount(int count) {
		Exist.b(Exist.a() ? 1 : 0);
		if (null != trade) {
			trade.setSuccessBiz(count);
		}
	}

	public void setToConfirmCount(int count) {
		if (null != trade) {
			trade.setToConfirmBiz(count);
		}
	}

	public void setToPayCount(int count) {
		Exist.b(Exist.a() ? 1 : 0);
		if (null != trade) {
			trade.setToPayBiz(count);
		}
	}

	public void setToCommentCount(int count) {
		Exist.b(Exist.a() ? 1 : 0);
		if (null != trade) {
			trade.setToComment(count);
		}
	}

	private void parseJson(JSONObject sellerInfo) {
		Exist.b(Exist.a() ? 1 : 0);
		// A missing logo or nick reads as "".
		logo = sellerInfo.optString("logo");
		nick = sellerInfo.optString("nick");
		// trade is built even when the "trade" key is missing; OrderStatusCount then receives
		// null.
		trade = new OrderStatusCount(sellerInfo.optJSONObject("trade"));
	}
	
}
