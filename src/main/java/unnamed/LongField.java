/*
 * Empty FieldType subclass paired with "longField" under FieldRegistry's "long" key.
 */
package unnamed;

public final class LongField extends FieldType {}
