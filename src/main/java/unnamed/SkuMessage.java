/*
 * A plain holder sent from the SKU page; its fields stay null or false until the sender sets them.
 */
package unnamed;

import java.util.List;

/**
 * Message 1 of the SKU page: the properties chosen and still missing, the SKU they give, and the
 * value just toggled with its picture.
 */
public class SkuMessage {
    /** The SKU of a full choice, or null. */
    public String skuId;
    public List<String> selectedProps;
    public List<String> unselectedProps;
    /** Picture and name of the value just toggled, and whether it was chosen (not cleared). */
    public String imageUrl;
    public String propValue;
    public boolean selected;
}
