/*
 * Keeps SortableItem objects in a copy-on-write list, with a comparator that orders them by
 * ascending getSortValue().
 */
package unnamed;

import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

public class SortedItemList {

	private CopyOnWriteArrayList<SortableItem> items = new CopyOnWriteArrayList<SortableItem>();

	class ItemComparator implements Comparator<Object> {

		@Override
		public int compare(Object o1, Object o2) {
			SortableItem t1 = (SortableItem) o1;
			SortableItem t2 = (SortableItem) o2;
			// A null operand, or getSortValue throwing, makes the pair compare as equal (0); an
			// argument that is not a SortableItem fails at the cast, outside the try.
			if (t1 != null && t2 != null) {
				try {
					if (t1.getSortValue() > t2.getSortValue()) {
						return 1;
					} else if (t1.getSortValue() < t2.getSortValue()) {
						return -1;
					} else {
						return 0;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			return 0;
		}
	}
	ItemComparator comparator = new ItemComparator();
}
