/*
 * Supplies the one integer by which a sorted list places each entry.
 */
package unnamed;

/** An entry of a SortedItemList, which keeps its entries in ascending order of this value. */
public interface SortableItem {

    int getSortValue();
}
