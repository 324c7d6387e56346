/*
 * Final, member-less FieldType subtype that FieldRegistry maps from the "int" key.
 */
package unnamed;

public final class IntField extends FieldType {}
