/*
 * Empty abstract base extended by BooleanField, FloatField, IntField, LongField and StringField.
 */
package unnamed;

public abstract class FieldType {}
