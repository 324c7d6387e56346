/*
 * Maps fixed status key names to integer order status codes held in statusMap. Each getter looks
 * up one key and unboxes the result to int.
 */
package unnamed;

import java.util.HashMap;

//订单状态集合
public class OrderStatusMap {

    private HashMap<String,Integer> statusMap ;
    //未发货
    public int getUnconsignedStatus(){
        // Unboxing means a key that is absent from the map throws NullPointerException instead of
        // returning a default.
        return statusMap.get("STATUS_UNCONSIGNED");
    }

    /**
     * 已转移
     */
    public int getTransferredStatus() {
        // The key is spelled "STATUS_TRANSFERED", and the map entry must match that spelling
        // exactly.
        return statusMap.get("STATUS_TRANSFERED");
    }

    /**
     * 已发货
     */
    public int getConsignedStatus() {
        return statusMap.get("STATUS_CONSIGNED");
    }
    /**
     未支付
     */
    public int getNotPayStatus() {
        return statusMap.get("STATUS_NOT_PAY");
    }

    /**
     * 退款／售后
     */
    public int getRefundStatus() {
        return statusMap.get("STATUS_REFUND");
    }

    /**
     * 待评价
     */
    public int getNotRateStatus() {
        return statusMap.get("STATUS_NOT_RATE");
    }
}
