/*
 * Resolves an interface to an instance by reading its ImplementedBy class name, loading that class
 * with the application class loader and reflectively calling its no-argument create method.
 */
package unnamed;

import java.lang.reflect.Method;

public class ImplementerFactory {


    /**
     * Read once when the class initializes, so AppContext is called before any create request.
     */
    private static ClassLoader loader = AppContext.getClassLoader();

    public static <T> T create(Class<T> spec) {
        Object implementer = null;
        ImplementedBy ibAnnotation = spec.getAnnotation(ImplementedBy.class);
        // Interfaces without the annotation fail at once with IllegalArgumentException.
        if (ibAnnotation == null) {
            throw new IllegalArgumentException(spec.getName() + " must annotate InterfaceIMplementer");
        }
        String implementClassName = ibAnnotation.className();

        // Any failure to load the class, find create or invoke it is printed and swallowed, so the
        // caller gets null.
        try {
            Class implementClass = (Class<T>) loader.loadClass(implementClassName);
            Method m=implementClass.getDeclaredMethod("create");
            m.setAccessible(true);
            // The null receiver means create must be static; otherwise invoke throws and null is
            // returned.
            implementer = m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) implementer;
    }
}
