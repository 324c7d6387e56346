// Stand-in for the outside serialization library's ProtobufException: an IOException for
// malformed protobuf input, made by one factory per kind of fault.
package android.taobao.protostuff;

import java.io.IOException;

public class ProtobufException extends IOException {

    public ProtobufException(String message) {
        super(message);
    }

    public ProtobufException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message is shorter than the library's, which adds that the input may be truncated or an
     * embedded message misreported its own length.
     */
    public static ProtobufException truncatedMessage(Throwable cause) {
        return new ProtobufException("While parsing a protocol message, the input ended unexpectedly.", cause);
    }

    public static ProtobufException misreportedSize() {
        return new ProtobufException("CodedInput encountered an embedded string or bytes that misreported its size.");
    }

    public static ProtobufException negativeSize() {
        return new ProtobufException("CodedInput encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtobufException malformedVarint() {
        return new ProtobufException("CodedInput encountered a malformed varint.");
    }

    public static ProtobufException invalidTag() {
        return new ProtobufException("Protocol message contained an invalid tag (zero).");
    }

    public static ProtobufException invalidEndTag() {
        return new ProtobufException("Protocol message end-group tag did not match expected tag.");
    }

    public static ProtobufException invalidWireType() {
        return new ProtobufException("Protocol message tag had invalid wire type.");
    }
}
