/*
 * A plain holder in which every value, quantity included, is a string.
 */
package unnamed;

/**
 * What the SKU page hands out on buy, cart or confirm.
 */
public class SkuTradeVO {
    public String itemId;
    public String skuId;
    public String quantity;
    public String areaId;
    public String serviceIdValues;
    public String sellerId;
}
