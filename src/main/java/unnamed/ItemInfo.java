/*
 * Holds one item's image URL, name, description, price and count in public mutable fields.
 */
package unnamed;

public class ItemInfo {
    public String imageUrl;
    public String name;
    public String description;
    public String price;
    public int count;
}
