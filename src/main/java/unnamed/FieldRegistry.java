/*
 * Maps type names to a FieldSpec pairing a FieldType subclass with a method-name string, filled
 * once by an anonymous HashMap subclass's instance initialiser when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FieldRegistry {
    private static final Map<String, FieldSpec> fieldsByType = new HashMap<String, FieldSpec>() {
        // The anonymous subclass inherits Serializable from HashMap, hence its own version id.
        private static final long serialVersionUID = 1L;

        {
            put("boolean", new FieldSpec(BooleanField.class, "booleanField"));
            put("float", new FieldSpec(FloatField.class, "floatField"));
            put("int", new FieldSpec(IntField.class, "intField"));
            put("long", new FieldSpec(LongField.class, "longField"));
            put("java.lang.String", new FieldSpec(StringField.class, "stringField"));
        }
    };

    /**
     * Immutable pair; both fields are final and assigned only in the constructor.
     */
    public static class FieldSpec {
        public final Class<?> fieldClass;

        public final String fieldMethodName;

        public FieldSpec(Class<?> fieldClass, String fieldMethodName) {
            this.fieldClass = fieldClass;
            this.fieldMethodName = fieldMethodName;
        }
    }
}
