/*
 * Carries group-buy item data: timing values as boxed Longs, button text, purchase and reminder
 * flags, a title, price units, counts, free postage and a discount. The boxed fields stay null
 * when unset, while the int counts default to 0.
 */
package com.taobao.detail.domain.feature;

import com.taobao.detail.domain.base.PriceUnit;

import java.io.Serializable;
import java.util.List;

/**
 * 聚划算商品信息
 *
 */
public class JHSItemInfo implements Serializable {

    /**最后的剩余时间*/
    public String timeTip;
    /**基准时间*/
    public String baseTime;

    //起始时间(毫秒值)
    public Long startTimeMillis;

    //结束时间(毫秒值)
    public Long endTimeMillis;

    /**
     * 开抢时间
     */
    public Long startTime;
 
    /** 按钮文案*/
    public String btnText;
    /**是否可购*/
    public Boolean canBuy;
    
    /**是否已提醒*/
    public Boolean hasCollect;
    
    /** 标题*/
    public String longName;
    
    /** 套餐数量*/
    public List<PriceUnit> priceUnits;
    
    /**
     * 已售数量
     */
    public int soldCount;
    /**
     * 预约人数
     */
    public int remindCount;
    /**
     * 限购数量
     */
    public int limitNum;

    /**
     * 是否包邮
     */
    public Boolean freePostage;
   
    /**
     * 聚划算折扣
     */
    public Double discount;
    /**
     * A primitive, so it reads 0 when never set.
     */
    public long itemId;

}
