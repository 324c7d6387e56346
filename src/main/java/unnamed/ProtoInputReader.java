/*
 * Decodes protobuf wire format from a fixed byte array, reading forward from pos and never past
 * limit, the end of the window given to the constructor. Schemas drive it: readMessage yields the
 * next field number and records its tag in lastTag, a typed read then consumes the value, and
 * skipField discards unwanted fields. Nested messages are read as groups that end in an end-group
 * tag when decodeNestedAsGroup is set. Otherwise they are read as length-prefixed bodies, and
 * readGroup narrows limit to the body and restores it afterwards. Reaching limit yields tag 0,
 * which ends a message.
 */
package unnamed;

import android.taobao.protostuff.ProtobufException;
import android.taobao.protostuff.UninitializedMessageException;
import android.taobao.protostuff.WireFormat;

import java.io.IOException;

import pnf.this_.object.does.not.Exist;

public final class ProtoInputReader implements CodedReader {
    private final byte[] buffer;
    public final boolean decodeNestedAsGroup;
    /**
     * Tag most recently returned by readTag or readMessage, and 0 after the end of input or of a
     * group; checkLastTag compares against it.
     */
    private int lastTag = 0;
    /**
     * Exclusive end of the readable window: offset + len at first, and the end of the current
     * nested body while readGroup runs.
     */
    private int limit;
    /**
     * Next byte to read; every read advances it, and every bounds check compares it with limit.
     */
    private int pos;

    public ProtoInputReader(byte[] buffer, int offset, int len, boolean decodeNestedMessageAsGroup) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + len;
        this.decodeNestedAsGroup = decodeNestedMessageAsGroup;
    }

    public int readTag() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        int tag;
        // The end of the window is a normal stop and is reported as tag 0, not as an error.
        if (this.pos == this.limit) {
            this.lastTag = 0;
            return 0;
        }
        tag = readRawVarint32();
        // The low 3 bits are the wire type and the rest the field number, and field number 0 is
        // never valid. Example: byte 10 is tag 10, field 1, wire type 2.
        if (tag >>> 3 != 0) {
            this.lastTag = tag;
            return tag;
        }
        throw ProtobufException.invalidTag();
    }

    public void checkLastTag(int value) throws ProtobufException {
        Exist.mark(Exist.check() ? 1 : 0);
        if (this.lastTag != value) {
            throw ProtobufException.invalidEndTag();
        }
    }

    public boolean skipField(int tag) throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // Wire types: 0 varint, 1 eight fixed bytes, 2 length-prefixed, 3 group start, 4 group
        // end, 5 four fixed bytes.
        switch (WireFormat.getTagWireType(tag)) {
            case 0:
                readInt32();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                int length = readRawVarint32();
                // A length that overflowed to a negative int is rejected before it can move pos
                // backwards.
                if (length < 0) {
                    throw ProtobufException.negativeSize();
                }
                // Compared as limit - pos, so pos + length cannot overflow.
                if (length > this.limit - this.pos) {
                    throw ProtobufException.misreportedSize();
                }
                this.pos += length;
                return true;
            case 3:
                // Skips the group's fields up to its end tag, which must carry the same field
                // number as the start tag.
                skipMessage();
                checkLastTag(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), 4));
                return true;
            case 4:
                // An end-group tag is not skipped; false tells skipMessage that the enclosing
                // group is finished.
                return false;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw ProtobufException.invalidWireType();
        }
    }

    /**
     * Discards fields until the window ends or an end-group tag is met. In the second case lastTag
     * holds that end tag for the caller to check.
     */
    public void skipMessage() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        int tag;
        do {
            tag = readTag();
            if (tag == 0) {
                return;
            }
        } while (skipField(tag));
    }

    @Override
    public <T> void readGroupField(int fieldNumber, MessageSchema<T> messageSchema) throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // Discards the value of the field whose tag readMessage last stored, using that tag's wire
        // type.
        skipField(this.lastTag);
    }

    // Returns the next field number, or 0 at the end of the message or group.
    @Override
    public <T> int readMessage(MessageSchema<T> messageSchema) throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        int tag;
        // The end of the window ends the message; in length-prefixed mode this is how a nested
        // body, bounded by readGroup's limit, finishes.
        if (this.pos == this.limit) {
            this.lastTag = 0;
            return 0;
        }
        tag = readRawVarint32();
        int fieldNumber = tag >>> 3;
        if (fieldNumber == 0) {
            // In group mode, a zero field number with wire-type bits 7 also ends the message; any
            // other zero field number is invalid.
            if (this.decodeNestedAsGroup && 7 == (tag & 7)) {
                this.lastTag = 0;
                return 0;
            }
            throw ProtobufException.invalidTag();
        }
        // In group mode, an end-group tag ends the message, and lastTag is cleared so that the
        // caller's checkLastTag(0) succeeds.
        if (this.decodeNestedAsGroup && 4 == (tag & 7)) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = tag;
        return fieldNumber;
    }

    @Override
    public double readDouble() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public float readFloat() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public long readFixed64() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return readRawLittleEndian64();
    }

    @Override
    public int readInt32() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return readRawVarint32();
    }

    @Override
    public long readUInt64() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return readRawVarint64();
    }

    @Override
    public boolean readBool() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // A bool is taken as a single byte, and any nonzero value is true.
        if (this.pos >= this.limit) {
            throw ProtobufException.misreportedSize();
        }
        byte[] buf = this.buffer;
        int i = this.pos;
        this.pos = i + 1;
        return buf[i] != 0;
    }

    @Override
    public int readFixed32() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return readRawLittleEndian32();
    }

    @Override
    public int readUInt32() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        return readRawVarint32();
    }

    @Override
    public String readString() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // The length prefix is checked against the window the same way as in skipField.
        int size = readRawVarint32();
        if (size < 0) {
            throw ProtobufException.negativeSize();
        } else if (size > this.limit - this.pos) {
            throw ProtobufException.misreportedSize();
        } else {
            int offset = this.pos;
            this.pos += size;
            // The bytes are decoded from the buffer range, and pos has already moved past them.
            return ProtoEncoder.ByteCodec.decode(this.buffer, offset, size);
        }
    }

    @Override
    public ByteString readByteString() throws IOException {
        return ByteString.of(readByteArray());
    }

    @Override
    public byte[] readByteArray() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        int size = readRawVarint32();
        if (size < 0) {
            throw ProtobufException.negativeSize();
        } else if (size > this.limit - this.pos) {
            throw ProtobufException.misreportedSize();
        } else {
            // The bytes are copied out, so the result does not share the reader's buffer.
            byte[] bytes = new byte[size];
            System.arraycopy(this.buffer, this.pos, bytes, 0, size);
            this.pos += size;
            return bytes;
        }
    }

    @Override
    public <T> T readGroup(T value, MessageSchema<T> messageSchema) throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // In group mode the nested message runs until its end-group tag, so no length prefix is
        // read.
        if (this.decodeNestedAsGroup) {
            return readMessageBody(value, messageSchema);
        }
        int length = readRawVarint32();
        if (length < 0) {
            throw ProtobufException.negativeSize();
        }
        if (length > this.limit - this.pos) {
            throw ProtobufException.misreportedSize();
        }
        // restrict reading to the nested message, then restore the outer limit
        int oldLimit = this.limit;
        this.limit = this.pos + length;
        // A null value makes the schema create a fresh message; otherwise fields are merged into
        // the given one.
        if (value == null) {
            value = messageSchema.newMessage();
        }
        messageSchema.mergeFrom(this, value);
        // mergeFrom must have stopped with lastTag 0, which readMessage sets at the narrowed limit
        // or at an end-group tag. Only then is the outer limit restored for the caller.
        if (messageSchema.isInitialized(value)) {
            checkLastTag(0);
            this.limit = oldLimit;
            return value;
        }
        throw new UninitializedMessageException(value, messageSchema);
    }

    <T> T readMessageBody(T value, MessageSchema<T> messageSchema) throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // Works like the length-prefixed path of readGroup but without narrowing limit, so reading
        // stops at the group's end tag or at the end of the window.
        if (value == null) {
            value = messageSchema.newMessage();
        }
        messageSchema.mergeFrom(this, value);
        if (messageSchema.isInitialized(value)) {
            checkLastTag(0);
            return value;
        }
        throw new UninitializedMessageException(value, messageSchema);
    }

    /**
     * Decodes up to ten varint bytes of 7 bits each, lowest group first, and a clear top bit ends
     * the value. Example: bytes 150 and 1 give 22 | (1 << 7) = 150.
     */
    public int readRawVarint32() throws IOException {
        byte tmp;
        int result;
        Exist.mark(Exist.check() ? 1 : 0);
        tmp = readRawByte();
        if (tmp >= (byte) 0) {
            return tmp;
        }
        result = tmp & 127;
        tmp = readRawByte();
        if (tmp >= (byte) 0) {
            return result | (tmp << 7);
        }
        result |= (tmp & 127) << 7;
        tmp = readRawByte();
        if (tmp >= (byte) 0) {
            return result | (tmp << 14);
        }
        result |= (tmp & 127) << 14;
        tmp = readRawByte();
        if (tmp >= (byte) 0) {
            return result | (tmp << 21);
        }
        result |= (tmp & 127) << 21;
        tmp = readRawByte();
        // Bits of the fifth byte above 32 fall off the shift. If its top bit is set, the value was
        // written as a 64-bit varint, as a negative int is, and only its low 32 bits are kept.
        result |= tmp << 28;
        if (tmp >= (byte) 0) {
            return result;
        }
        // skip the upper bytes of an over-long varint
        for (int i = 0; i < 5; i++) {
            if (readRawByte() >= (byte) 0) {
                return result;
            }
        }
        // More than ten bytes with the top bit set is malformed.
        throw ProtobufException.malformedVarint();
    }

    private byte readRawByte() throws IOException {
        // Every single-byte read is bounds checked, so a truncated varint throws instead of
        // reading past limit.
        if (this.pos >= this.limit) {
            throw ProtobufException.misreportedSize();
        }
        return this.buffer[this.pos++];
    }

    public long readRawVarint64() throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        long value = 0;
        int shift = 0;
        // Works on a local position and stores it only on success, so a failure leaves pos
        // unchanged.
        int pos = this.pos;
        // shift takes 0, 7, ..., 63, so at most ten bytes are read.
        while (shift < 64) {
            if (pos >= this.limit) {
                throw ProtobufException.misreportedSize();
            }
            int nextPos = pos + 1;
            byte b = this.buffer[pos];
            value |= ((long) (b & 127)) << shift;
            if ((b & 128) == 0) {
                this.pos = nextPos;
                return value;
            }
            shift += 7;
            pos = nextPos;
        }
        throw ProtobufException.malformedVarint();
    }

    public int readRawLittleEndian32() throws IOException {
        // All four bytes are checked up front. The value is built least significant byte first,
        // and & 255 stops sign extension. Example: bytes 1, 0, 0, 0 give 1.
        if (this.limit - this.pos < 4) {
            throw ProtobufException.misreportedSize();
        }
        byte[] buf = this.buffer;
        int i = this.pos;
        this.pos = i + 1;
        int b1 = buf[i] & 255;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        int b2 = buf[i] & 255;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        int b3 = buf[i] & 255;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        return b1 | (b2 << 8) | (b3 << 16) | ((buf[i] & 255) << 24);
    }

    public long readRawLittleEndian64() throws IOException {
        // Same as the 32-bit read over eight bytes. Each byte is widened to long before shifting,
        // so shifts of 32 and up keep their bits.
        if (this.limit - this.pos < 8) {
            throw ProtobufException.misreportedSize();
        }
        byte[] buf = this.buffer;
        int i = this.pos;
        this.pos = i + 1;
        long b1 = (long) (buf[i] & 255);
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        long value = ((long) (buf[i] & 255)) << 8;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        value = (b1 | value) | (((long) (buf[i] & 255)) << 16);
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        value |= ((long) (buf[i] & 255)) << 24;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        value |= ((long) (buf[i] & 255)) << 32;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        value |= ((long) (buf[i] & 255)) << 40;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        value |= ((long) (buf[i] & 255)) << 48;
        buf = this.buffer;
        i = this.pos;
        this.pos = i + 1;
        return value | (((long) (buf[i] & 255)) << 56);
    }

    @Override
    public void readFieldValue(FieldWriter output, boolean utf8String, int fieldNum, boolean repeated) throws IOException {
        Exist.mark(Exist.check() ? 1 : 0);
        // The length-prefixed value is bounds checked, then handed to output as a range of this
        // buffer before pos moves past it.
        int size = readRawVarint32();
        if (size < 0) {
            throw ProtobufException.negativeSize();
        }
        if (size > this.limit - this.pos) {
            throw ProtobufException.misreportedSize();
        }
        output.writeByteRange(utf8String, fieldNum, this.buffer, this.pos, size, repeated);
        this.pos += size;
    }
}
