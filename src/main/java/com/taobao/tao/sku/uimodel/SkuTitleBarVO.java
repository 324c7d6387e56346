/*
 * Plain values for the card head. quantity is kept as text here, unlike ControlVO's int, while
 * limitCount stays an int.
 */
package com.taobao.tao.sku.uimodel;

/**
 * The head of the SKU card: title, picture, price, stock and the chosen or missing properties.
 */
public class SkuTitleBarVO {
    public String itemTitle;
    public String unSelectText;
    public String quantity;
    public String quantityText;
    public String price;
    public String otherPrice;
    public String otherPriceName;
    public int limitCount;
    public String picUrl;
    public String picTips;
}
