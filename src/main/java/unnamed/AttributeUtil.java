/*
 * Walks an object one dotted segment at a time, choosing the lookup by the current value's type.
 * It answers null as soon as a step finds nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Reads a dotted route ("a.b.c") from an object: each step is a map key, a list index or a field
 * name.
 */
public class AttributeUtil {

    public static Object getAttributeValue(String route, Object obj) {
        if (StringUtil.isEmpty(route) || obj == null) {
            return null;
        }
        Object cur = obj;
        // Example: route "items.0.name" on a map reads key items, then index 0 of that list, then
        // field name by reflection.
        for (String step : route.split("\\.")) {
            if (cur == null) {
                return null;
            }
            if (cur instanceof Map) {
                cur = ((Map<?, ?>) cur).get(step);
            } else if (cur instanceof List) {
                try {
                    // A segment that is not an integer or is out of range ends the walk with null.
                    cur = ((List<?>) cur).get(Integer.parseInt(step));
                } catch (Exception e) {
                    return null;
                }
            } else {
                cur = ReflectUtils2.getFieldValue(step, cur);
            }
        }
        return cur;
    }
}
