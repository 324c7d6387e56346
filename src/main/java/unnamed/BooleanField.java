/*
 * Stateless final subtype of FieldType that FieldRegistry pairs with the "boolean" key.
 */
package unnamed;

public final class BooleanField extends FieldType {}
