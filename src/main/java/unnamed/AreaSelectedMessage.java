/*
 * Three public string fields, null until the sender fills them.
 */
package unnamed;

/**
 * Message 2 of the SKU page: the delivery area just chosen.
 */
public class AreaSelectedMessage {
    public String areaCode;
    public String province;
    public String city;
}
