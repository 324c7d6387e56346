/*
 * Publishes canonical class names, for example "java.util.Set" and "java.lang.String", as string
 * constants computed once from class literals when the class initialises.
 */
package unnamed;

import java.net.URI;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Set;

public final class TypeNames {
    public static final String uriClassName = URI.class.getCanonicalName();

    public static final String setClassName = Set.class.getCanonicalName();

    public static final String collectionsClassName = Collections.class.getCanonicalName();

    /**
     * ApiNames reads this constant as the last entry of its primitive type name list.
     */
    public static final String stringClassName = String.class.getCanonicalName();

    public static final String charSequenceClassName = CharSequence.class.getCanonicalName();

    public static final String sqlExceptionClassName = SQLException.class.getCanonicalName();

    public static final String integerClassName = Integer.class.getCanonicalName();

    public static final String booleanClassName = Boolean.class.getCanonicalName();
}
