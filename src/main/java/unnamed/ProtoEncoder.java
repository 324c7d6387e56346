/*
 * Helpers for a writer that emits bytes into a chain of fixed-size buffers. Numbers are written in
 * two steps: callers size the text with intStringSize or longStringSize, then fill that many bytes
 * from the end with putIntChars or putLongChars. writeUtf8Bounded encodes one char at a time into
 * a four-byte scratch array and copies the bytes out, linking a new buffer whenever the current
 * one is full and adding each char's byte count to session.size, so callers must go on with the
 * buffer it returns. ByteCodec turns byte ranges back into strings.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Low-level writes of the protobuf writer into a chain of buffers: decimal text of numbers,
 * 16-bit length prefixes and UTF-8 text (continuing into new buffers of the session's next size
 * when one is full, and counting every byte into session.size), and UTF-8 decoding of byte ranges.
 */
public final class ProtoEncoder {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Ready-made text of Integer.MIN_VALUE and Long.MIN_VALUE, whose magnitudes have no positive
     * value in their own type.
     */
    public static final byte[] INT_MIN_VALUE_BYTES = "-2147483648".getBytes(UTF8);
    public static final byte[] LONG_MIN_VALUE_BYTES = "-9223372036854775808".getBytes(UTF8);

    private ProtoEncoder() {
    }

    /** Number of decimal digits of a non-negative value. */
    public static int intStringSize(int x) {
        // Counts digits by dividing until one is left, e.g. 0 gives 1 and 305 gives 3; a negative
        // value always gives 1.
        int n = 1;
        while (x >= 10) {
            x /= 10;
            n++;
        }
        return n;
    }

    /** Number of decimal digits of a non-negative value. */
    public static int longStringSize(long x) {
        int n = 1;
        while (x >= 10) {
            x /= 10;
            n++;
        }
        return n;
    }

    /** Writes the decimal text of value (sign first) into buf[offset, offset + width). */
    public static void putIntChars(int value, int offset, int width, byte[] buf) {
        // Widening to long lets the magnitude of any int, Integer.MIN_VALUE included, be negated
        // without overflow.
        putLongChars(value, offset, width, buf);
    }

    /** Writes the decimal text of value (sign first) into buf[offset, offset + width). */
    public static void putLongChars(long value, int offset, int width, byte[] buf) {
        // Digits are written from the end of the field backwards, then the sign, so width must
        // cover both. E.g. -305 with offset 0 and width 4 writes '5' at 3, '0' at 2, '3' at 1 and
        // '-' at 0.
        long v = value < 0 ? -value : value;
        int i = offset + width;
        do {
            buf[--i] = (byte) ('0' + (v % 10));
            v /= 10;
        } while (v != 0);
        if (value < 0) {
            buf[--i] = '-';
        }
    }

    public static void writeFixed16(int value, byte[] buf, int offset, boolean littleEndian) {
        // Only the low 16 bits are written, e.g. 0x1234 gives 34 12 little-endian and 12 34
        // big-endian.
        if (littleEndian) {
            buf[offset] = (byte) value;
            buf[offset + 1] = (byte) (value >>> 8);
        } else {
            buf[offset] = (byte) (value >>> 8);
            buf[offset + 1] = (byte) value;
        }
    }

    /** Writes s[off, off + len) as UTF-8 from lb.offset on; gives the buffer that holds the end. */
    public static ChainBuffer writeUtf8(CharSequence s, int off, int len, WriteSession session, ChainBuffer lb) {
        return writeUtf8Bounded(s, off, len, lb.data, lb.offset, lb.data.length, session, lb);
    }

    /**
     * As writeUtf8, filling buffer[offset, limit) of lb first and going on in new buffers chained
     * after lb.
     */
    public static ChainBuffer writeUtf8Bounded(CharSequence s, int off, int len, byte[] buffer, int offset,
            int limit, WriteSession session, ChainBuffer lb) {
        ChainBuffer rb = lb;
        byte[] data = buffer;
        int pos = offset;
        int lim = limit;
        // Each char's bytes are built here first, so they can be copied out one by one across a
        // buffer boundary.
        byte[] one = new byte[4];
        for (int i = off; i < off + len; i++) {
            int c = s.charAt(i);
            int n;
            if (c < 0x80) {
                one[0] = (byte) c;
                n = 1;
            } else if (c < 0x800) {
                // E.g. 'é' (0xE9) gives C3 A9.
                one[0] = (byte) (0xC0 | (c >> 6));
                one[1] = (byte) (0x80 | (c & 0x3F));
                n = 2;
            } else if (Character.isHighSurrogate((char) c) && i + 1 < off + len
                    && Character.isLowSurrogate(s.charAt(i + 1))) {
                // A high surrogate followed by a low one within the range is joined into one code
                // point and takes four bytes; any other char from 0x800 up takes three.
                int cp = Character.toCodePoint((char) c, s.charAt(++i));
                one[0] = (byte) (0xF0 | (cp >> 18));
                one[1] = (byte) (0x80 | ((cp >> 12) & 0x3F));
                one[2] = (byte) (0x80 | ((cp >> 6) & 0x3F));
                one[3] = (byte) (0x80 | (cp & 0x3F));
                n = 4;
            } else {
                one[0] = (byte) (0xE0 | (c >> 12));
                one[1] = (byte) (0x80 | ((c >> 6) & 0x3F));
                one[2] = (byte) (0x80 | (c & 0x3F));
                n = 3;
            }
            for (int k = 0; k < n; k++) {
                // When the current buffer is full, its fill level is saved in offset and a new
                // buffer of session.nextBufferSize is linked after it, so one char's bytes may
                // span two buffers.
                if (pos == lim) {
                    rb.offset = pos;
                    rb = new ChainBuffer(session.nextBufferSize, rb);
                    data = rb.data;
                    pos = rb.offset;
                    lim = data.length;
                }
                data[pos++] = one[k];
            }
            // session.size counts bytes, not chars, e.g. it grows by 2 for 'é'.
            session.size += n;
        }
        // The returned buffer's offset marks the end of the written bytes, and later writes must
        // continue there.
        rb.offset = pos;
        return rb;
    }

    /** UTF-8 text of byte ranges. */
    public static final class ByteCodec {

        private ByteCodec() {
        }

        public static String decode(byte[] data, int offset, int length) {
            return new String(data, offset, length, UTF8);
        }

        public static String encode(byte[] data) {
            // Decodes the whole array from UTF-8 into a String, the same as decode over its full
            // range.
            return new String(data, UTF8);
        }
    }
}
