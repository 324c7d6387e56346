// Stand-in for the outside serialization library's UninitializedMessageException: thrown when a
// message read is missing required fields; it keeps the message and its schema.
package android.taobao.protostuff;

public class UninitializedMessageException extends RuntimeException {

    private final Object targetMessage;
    private final Object targetSchema;

    public UninitializedMessageException(Object targetMessage, Object targetSchema) {
        super("Message is missing required fields.");
        this.targetMessage = targetMessage;
        this.targetSchema = targetSchema;
    }

    public Object getTargetMessage() {
        return targetMessage;
    }

    public Object getTargetSchema() {
        return targetSchema;
    }
}
