/*
 * A MethodFilter that approves every field and accessor pair, shared through one INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AcceptAllFilter implements MethodFilter {
    public final static AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public boolean accept(Field f, Method m) {
        return true;
    }
}
