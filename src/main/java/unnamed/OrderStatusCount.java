/*
 * Holds six per-status order counters read from a JSON object, each of which a setter can later
 * overwrite.
 */
package unnamed;

import org.json.JSONObject;

public class OrderStatusCount extends DataBase {

    private int hasPaid;     //已经付款
    private int refuandBiz;     //退款数目
    private int successBiz;    //  完成订单
    private int toConfirmBiz;   //待确定的订单
    private int toPayBiz;   //待付款
    private int toComment; //待评论

    /**
     * A missing key or one that cannot be read as a number gives 0, and a null object leaves every
     * counter at 0; e.g. {"toPayBiz":2} gives toPayBiz 2 and the other five 0.
     */
    public OrderStatusCount(JSONObject jsonData) {
        if (jsonData != null) {
            hasPaid = jsonData.optInt("hasPaid");
            refuandBiz = jsonData.optInt("refuandBiz");
            successBiz = jsonData.optInt("successBiz");
            toConfirmBiz = jsonData.optInt("toConfirmBiz");
            toPayBiz = jsonData.optInt("toPayBiz");
            toComment = jsonData.optInt("toComment");
        }
    }

    public void setToComment(int toComment) {
        this.toComment = toComment;
    }

    public void setHasPaid(int hasPaid) {
        this.hasPaid = hasPaid;
    }

    public void setRefuandBiz(int refuandBiz) {
        this.refuandBiz = refuandBiz;
    }

    public void setSuccessBiz(int successBiz) {
        this.successBiz = successBiz;
    }

    public void setToConfirmBiz(int toConfirmBiz) {
        this.toConfirmBiz = toConfirmBiz;
    }

    public void setToPayBiz(int toPayBiz) {
        this.toPayBiz = toPayBiz;
    }

}
