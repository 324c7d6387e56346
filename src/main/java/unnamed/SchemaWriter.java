/*
 * A FieldWriter that can also merge a sink schema with a fragment schema.
 */
package unnamed;

public interface SchemaWriter extends FieldWriter{

    /** 同步对象Schema*/
    void mergeSchemas(MessageSchema<?> sinkSchema, MessageSchema<?> fragmentSchema);
}
