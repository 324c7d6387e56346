/*
 * Finds a field by walking from an object's class up through its superclasses, makes it
 * accessible, then reads or writes it. The get and set helpers turn every failure into null or
 * false.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Field access by name, looking through the class and its superclasses.
 */
public class ReflectUtils2 {

    public static Field findField(Class<?> clazz, String name) {
        // The most derived class is searched first, so a field in a subclass hides a field of the
        // same name further up.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (RuntimeException e) {
                // Any other runtime failure, such as a security check refusing setAccessible, ends
                // the search with null instead of trying the superclasses.
                return null;
            }
        }
        return null;
    }

    /** Writes the field; throws when it is missing or can't be written. */
    public static void setField(Object obj, String name, Object value) throws Exception {
        // A null object counts as a missing field; a value of the wrong type makes f.set throw
        // IllegalArgumentException.
        Field f = obj == null ? null : findField(obj.getClass(), name);
        if (f == null) {
            throw new NoSuchFieldException(name);
        }
        f.set(obj, value);
    }

    /** Writes the field; returns false when it is missing or can't be written. */
    public static boolean setFieldValue(Object obj, String name, Object value) {
        try {
            setField(obj, name, value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Value of the named field of obj, or null. */
    public static Object getFieldValue(String name, Object obj) {
        Field f = obj == null || name == null ? null : findField(obj.getClass(), name);
        if (f == null) {
            return null;
        }
        try {
            // Static fields are found too, and their values are read the same way.
            return f.get(obj);
        } catch (Exception e) {
            return null;
        }
    }
}
