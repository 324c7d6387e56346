/*
 * The filter sees both the field and the method, so its answer may depend on the pair rather than
 * on the method alone.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Decides whether an accessor method found for a field may be used for it.
 */
public interface MethodFilter {
    boolean accept(Field f, Method m);
}
