/*
 * Empty final FieldType subtype, registered in FieldRegistry under the "float" key.
 */
package unnamed;

public final class FloatField extends FieldType {}
