/*
 * Holds the buyer's current choice for one item in plain public fields and answers three questions
 * from the attached ControlVO. With no ControlVO, buying and cart are both refused and there is no
 * error text. getBuyExparams turns the free-form options map into JSON.
 */
package com.taobao.tao.detail.uimodel;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * The chosen item, SKU, quantity, services and area, handed to cart and buy.
 */
public class BuyActionVO {
    public String itemId;
    public String skuId;
    /**
     * Starts at one, so an action built without a count asks for a single piece.
     */
    public int quantity = 1;
    public String serviceIdValues;
    public String areaId;
    public Map<String, String> options;
    public ControlVO controlVO;

    public boolean isBuySupport() {
        return controlVO != null && controlVO.buySupport;
    }

    public boolean isCartSupport() {
        return controlVO != null && controlVO.cartSupport;
    }

    public String getErrorMsg() {
        return controlVO != null ? controlVO.errorMessage : null;
    }

    /** The options as JSON text, sent along with the order. */
    public String getBuyExparams() {
        // A null map gives null rather than JSON text, and an empty map gives {}.
        return options == null ? null : JSON.toJSONString(options);
    }
}
