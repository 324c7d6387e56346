/*
 * Holds two int codes that the SKU panel compares against 1.
 */
package unnamed;

/**
 * Look of the SKU panel: type and brandType 1 are the mall look, others the common one.
 */
public class ColorStyle {
    public int type;
    public int brandType;
}
