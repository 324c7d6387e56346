/*
 * Flat data for one selectable service, with no behavior of its own.
 */
package com.taobao.tao.sku.uimodel;

/**
 * One service as the panel shows it; valueId is "serId|uniqId".
 */
public class ServiceUnitItemVO {
    public String valueId;
    public String name;
    public String price;
    public boolean free;
    public boolean multi;
    public boolean isDefaultSelected;
}
