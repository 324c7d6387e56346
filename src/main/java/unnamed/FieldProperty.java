/*
 * Works out, for one field of a class, how it can be read and written: directly when the field is
 * public, or through setter and getter methods looked up by name. The constructor does all the
 * work. It first looks for a setter, then for an is-style or get-style getter, then lets the
 * MethodFilter drop either accessor. Static and transient fields, and fields left with no
 * accessor, keep only their name, and type stays null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class FieldProperty {
    protected String       fieldName;
    protected Field field;
    protected Class<?>     type;
    protected Type         genericType;

    /**
     * Not assigned by this constructor, so it reads 0 unless set elsewhere.
     */
    protected int          ordinal;
    
    protected Method       getter;
    protected Method       setter;

    public int getOrdinal() {
        return ordinal;
    }

    /**
     * Counts as read-only whenever no setter survived, even when a public field could be written
     * directly.
     */
    public boolean isReadOnly() {
        return setter == null;
    }

    public boolean isEnumType() {
        // Dereferences type, so it throws NullPointerException for a property that ended with no
        // accessor.
        return type.isEnum();
    }

    public String getFieldName() {
        return fieldName;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean hasAccessors() {
        return field != null || getter != null || setter != null;
    }

    public boolean canRead() {
        return field != null || getter != null;
    }

    public boolean hasReadAccess() {
        return (field != null) || (getter != null);
    }

    public FieldProperty(Class<?> c, Field f, MethodFilter methodFilter) {
        fieldName = f.getName();

        int mod = f.getModifiers();
        // A static or transient field returns here with field, getter, setter and type all null,
        // so hasAccessors and canRead report false.
        if ((mod & (Modifier.STATIC | Modifier.TRANSIENT)) > 0) {
            return;
        }

        if ((mod & Modifier.PUBLIC) > 0)
            field = f;

        Method m;
        String methodName;


        methodName = AccessorNames.setterName(f
                .getName());
        try {
            // getDeclaredMethod searches only this class, not its superclasses, and the setter
            // must take exactly the field's type. Any failure, such as a missing method, is
            // swallowed and leaves setter null.
            m = c.getDeclaredMethod(methodName, new Class<?>[] { f.getType() });
            setter = m;
        } catch (Exception e) {

        }

        // Only primitive boolean gets the is-style name first; a boxed Boolean field uses the
        // plain getter name.
        boolean isBool = f.getType().equals(Boolean.TYPE);
        if (isBool) {
            methodName = AccessorNames.isGetterName(f
                    .getName());
        } else {
            methodName = AccessorNames.getterName(f.getName());
        }

        try {
            m = c.getDeclaredMethod(methodName, new Class<?>[0]);
            getter = m;
        } catch (Exception e) {

        }

        // A primitive boolean with no is-style getter falls back to the get-style name, so either
        // name works.
        if ((getter == null) && isBool) {
            methodName = AccessorNames.getterName(f
                    .getName());
            try {
                m = c.getDeclaredMethod(methodName, new Class<?>[0]);
                getter = m;
            } catch (Exception e) {

            }
        }

        if ((field != null) || (getter != null) || (setter != null)) {
            if (getter != null && !methodFilter.accept(f, getter)) {
                getter = null;
            }
            if (setter != null && !methodFilter.accept(f, setter)) {
                setter = null;
            }
            // type is set only if something survives the filter. For example, a private field
            // whose only getter the filter rejects keeps type and genericType null.
            if (getter != null || setter != null || field != null) {
                type = f.getType();
                genericType = f.getGenericType();
            }
        }
    }
}
