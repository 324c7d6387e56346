/*
 * Describes one price entry: a prefix name, a price and a range price each with its own CSS map,
 * prepayment fields, and two lists of tips.
 */
package com.taobao.detail.domain.base;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 封装一个价格单元
 * 
 */
public class PriceUnit implements Serializable {

    /**
     * 前缀
     */
    public String name;

    /**
     * 是否显示
     */
    public Integer display = 3;

    /**
     * 价格
     */
    public String price;
    /**
     * Style properties for the price, keyed by property name.
     */
    public Map<String, String> priceCss;

    public String rangePrice;
    public Map<String, String> rangePriceCss;

    /**
     * 预付定金
     */
    public String prePayName;

    public String prePayPrice;

    public List<TipDO> tips;

    public List<TipDO> tips2;
}
