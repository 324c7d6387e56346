/*
 * Copies CloneableBean objects through their clone method, either a single item or a whole list
 * into a new ArrayList. Null input gives null. Null list elements, and elements whose clone throws
 * CloneNotSupportedException, are silently dropped, so the returned list can be shorter than the
 * source. A failed single clone returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CloneUtil {
    public static <T extends CloneableBean> ArrayList<T> cloneList(List<T> src) {
        if (src == null) {
            return null;
        } else {
            ArrayList<T> dest = new ArrayList<T>();
            for (T t : src) {
                if (t != null) {
                    try {
                        dest.add((T)t.clone());
                    } catch (CloneNotSupportedException e) {
                        // ignore
                    }
                }
            }
            return dest;
        }
    }

    public static <T extends CloneableBean> T cloneItem(T item) {
        if (item == null) {
            return null;
        } else {
            try {
                return (T)item.clone();
            } catch (CloneNotSupportedException e) {
                // ignore
            }
        }
        return null;
    }
}
