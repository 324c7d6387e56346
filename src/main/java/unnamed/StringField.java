/*
 * Final FieldType subtype registered in FieldRegistry under "java.lang.String", the canonical
 * name.
 */
package unnamed;

public final class StringField extends FieldType {}
