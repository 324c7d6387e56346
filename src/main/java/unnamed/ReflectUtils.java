/*
 * Two null-tolerant reflection steps: a method is looked up with getMethod and run with invoke.
 */
package unnamed;

import java.lang.reflect.Method;

/** Reflection helpers that answer null instead of throwing. */
public class ReflectUtils {

    /** The public method of the class with these parameter types, or null. */
    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        if (clazz == null || name == null) {
            return null;
        }
        try {
            // Class.getMethod finds public methods only, inherited ones included, so private or
            // protected methods give null.
            return clazz.getMethod(name, parameterTypes);
        } catch (Exception e) {
            return null;
        }
    }

    /** The method's result on the target, or null when there is no method or the call fails. */
    public static Object invoke(Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            // A null target works for static methods. An exception thrown by the method itself
            // also gives null, so null cannot tell a failure from a null result.
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }
}
