/*
 * One call per raw field: the bytes from offset for length, flagged as UTF-8 text and as repeated
 * or not, under the given field number.
 */
package unnamed;

import java.io.IOException;

/**
 * Where a message's fields are written when it is serialised; a reader also hands it raw field
 * bytes (a range of its buffer) to copy a field through unchanged.
 */
public interface FieldWriter {
    void writeByteRange(boolean utf8String, int fieldNumber, byte[] value, int offset, int length,
                        boolean repeated) throws IOException;
}
