/*
 * Plain holder with no logic of its own; BuyActionVO reads its buySupport, cartSupport and
 * errorMessage to decide whether buy and cart may go ahead and what to show when they may not.
 */
package com.taobao.tao.detail.uimodel;

import com.taobao.detail.domain.base.Unit;

/**
 * What the buy panel shows and allows for the item or one SKU: price, stock, limits, buttons.
 */
public class ControlVO {
    public String price;
    public String otherPrice;
    public String otherPriceName;
    public int quantity;
    public String quantityText;
    public int limitCount;
    /**
     * Starts at one rather than zero when nothing sets it.
     */
    public int limitMultiCount = 1;
    public String limitMultiText;

    public boolean buySupport;
    public String buyText;
    public boolean cartSupport;
    public String cartText;
    public String errorMessage;

    public Unit beforeBuyApi;
    public Unit beforeCartApi;

    /** Seckill item, with its start shown as time and kept as seckllTime (ms). */
    public boolean isSkill;
    public String time;
    public long seckllTime;
}
