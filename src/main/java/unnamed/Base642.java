/*
 * Encodes byte ranges in the Base64 style, where each 3 input bytes become 4 output bytes looked
 * up in a 64-entry table and a short final group is padded. encodeRemainder encodes a whole range
 * into an array, and encodeBlocks encodes a given number of full groups. encode builds on these to
 * append output to a chain of ChainBuffer objects, adding new buffers when the current one is
 * full. encodeToStream instead empties a single ChainBuffer into an OutputStream whenever the
 * output will not fit. Both public methods add the full encoded length to session.size and never
 * split a 4-byte group across two buffers.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class Base642 {
    /**
     * The 64 output symbols, indexed by a 6-bit value. Every entry is below 128, which the static
     * block relies on when it uses an entry directly as an index into DECODE_TABLE.
     */
    static final byte[] ALPHABET = new byte[]{(byte) 65, (byte) 66, (byte) 67, (byte) 68, (byte) 69, (byte) 70, (byte) 71, (byte) 72, (byte) 73, (byte) 74, (byte) 75, (byte) 76, (byte) 77, (byte) 78, (byte) 79, (byte) 80, (byte) 81, (byte) 82, (byte) 83, (byte) 84, (byte) 85, (byte) 86, (byte) 87, (byte) 88, (byte) 89, (byte) 90, (byte) 97, (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102, (byte) 103, (byte) 104, (byte) 105, (byte) 106, (byte) 107, (byte) 108, (byte) 109, (byte) 110, (byte) 111, (byte) 112, (byte) 113, (byte) 114, (byte) 115, (byte) 116, (byte) 117, (byte) 118, (byte) 119, (byte) 120, (byte) 121, (byte) 122, (byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 43, (byte) 47};
    /**
     * Reverse lookup over all 256 byte values, filled by the static block. A symbol maps to its
     * position in ALPHABET, the padding byte 61 maps to 0, and every other byte holds -1.
     */
    static final byte[] DECODE_TABLE = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Every byte is marked -1 first, so only the 64 alphabet bytes and the padding byte
            // end up with non-negative entries.
            DECODE_TABLE[i] = (byte) -1;
        }
        // A byte counter is enough here because the loop stops at 64, well inside the byte range.
        for (byte b = (byte) 0; b < (byte) 64; b++) {
            DECODE_TABLE[ALPHABET[b]] = b;
        }
        // The padding byte gets 0 rather than -1, so the table does not mark it as invalid.
        DECODE_TABLE[61] = (byte) 0;
    }

    private Base642() {
    }

    /**
     * Encodes the whole range, not only a trailing part. It writes numBytes / 3 full groups, then
     * a padded final group, for ((numBytes + 2) / 3) * 4 bytes starting at buf[index], so the
     * caller must have that much room. Example: numBytes 5 gives modulus 2 and one full group of 4
     * bytes, then case 2 adds 3 symbols and one padding byte, 8 bytes in all.
     */
    private static void encodeRemainder(byte[] data, int dataPosition, int numBytes, byte[] buf, int index) {
        int modulus = numBytes % 3;
        // stop marks the end of the whole 3-byte groups; the switch handles the modulus bytes that
        // are left over.
        int stop = dataPosition + (numBytes - modulus);
        while (dataPosition < stop) {
            byte first = data[dataPosition++];
            byte second = data[dataPosition++];
            byte third = data[dataPosition++];
            // Bytes are sign-extended when shifted as ints, so the mask after each shift drops the
            // extended bits. This symbol is the top 6 bits of first, the next one joins first's
            // low 2 bits with second's top 4, and so on, turning 24 input bits into four 6-bit
            // indexes.
            buf[index++] = ALPHABET[(first >>> 2) & 63];
            buf[index++] = ALPHABET[((first << 4) & 63) | ((second >>> 4) & 15)];
            buf[index++] = ALPHABET[((second << 2) & 63) | ((third >>> 6) & 3)];
            buf[index++] = ALPHABET[third & 63];
        }
        // the trailing one or two bytes are padded with '='
        switch (modulus) {
            // One leftover byte: its 8 bits fill two symbols, the second holding its low 2 bits
            // followed by four zero bits, and two padding bytes complete the group.
            case 1: {
                byte first = data[dataPosition];
                buf[index++] = ALPHABET[(first >>> 2) & 63];
                buf[index++] = ALPHABET[(first << 4) & 63];
                buf[index++] = (byte) 61;
                buf[index] = (byte) 61;
                return;
            }
            case 0:
                return;
            // Two leftover bytes: their 16 bits fill three symbols, the last one ending in two
            // zero bits, and one padding byte ends the group.
            case 2: {
                byte first = data[dataPosition];
                byte second = data[dataPosition + 1];
                buf[index++] = ALPHABET[(first >>> 2) & 63];
                buf[index++] = ALPHABET[((first << 4) & 63) | ((second >>> 4) & 15)];
                buf[index++] = ALPHABET[(second << 2) & 63];
                buf[index] = (byte) 61;
                return;
            }
            // Reached only when numBytes is negative and not a multiple of 3, because % then
            // yields -1 or -2. In that case the group loop has not run, since stop lies before
            // dataPosition.
            default:
                throw new IllegalStateException("should not happen");
        }
    }

    // Encodes the given number of whole 3-byte blocks and returns the new input position.
    private static int encodeBlocks(byte[] data, int dataPosition, int dataSize, byte[] buf, int index, int blocks) {
        while (true) {
            // remainingBlocks is taken before the check, so the loop runs exactly blocks times,
            // and a count of 0 or less writes nothing.
            int remainingBlocks = blocks - 1;
            if (blocks <= 0) {
                return dataPosition;
            }
            // Uses the same 3-to-4 split as encodeRemainder's group loop, with explicit indexes.
            // The caller gets back only the new input position, so it must track the output
            // position itself: index plus 4 per block.
            byte d = data[dataPosition];
            dataPosition++;
            int secondIndex = index + 1;
            buf[index] = ALPHABET[(d >>> 2) & 63];
            int thirdIndex = secondIndex + 1;
            byte b = data[dataPosition];
            dataPosition++;
            buf[secondIndex] = ALPHABET[((d << 4) & 63) | ((b >>> 4) & 15)];
            int fourthIndex = thirdIndex + 1;
            d = data[dataPosition];
            dataPosition++;
            buf[thirdIndex] = ALPHABET[((b << 2) & 63) | ((d >>> 6) & 3)];
            index = fourthIndex + 1;
            buf[fourthIndex] = ALPHABET[d & 63];
            blocks = remainingBlocks;
        }
    }

    /**
     * Appends the encoding of data[offset, offset + length) to the chain and returns the buffer to
     * write into next. That is chainBuffer itself when the output fits, and a newly built
     * ChainBuffer otherwise.
     */
    public static ChainBuffer encode(byte[] data, int offset, int length, WriteSession session, ChainBuffer chainBuffer) throws IOException {
        // Four bytes per started 3-byte group: length 10 gives (12 / 3) * 4 = 16, and length 0
        // gives 0.
        int encodedLen = ((length + 2) / 3) * 4;
        session.size += encodedLen;
        int freeSpace = chainBuffer.data.length - chainBuffer.offset;
        if (encodedLen > freeSpace) {
            // Number of whole 4-byte groups that still fit in the current buffer.
            int chunks = freeSpace / 4;
            int start;
            byte[] buf;
            int index;
            // No group fits, so all of the output goes to a new array and the current buffer's
            // offset stays as it is.
            if (chunks == 0) {
                // Output larger than session.nextBufferSize goes into an array of exactly
                // encodedLen bytes, and a further ChainBuffer built from nextBufferSize and that
                // one is returned for later writes. Smaller output goes into an array of
                // nextBufferSize bytes, which keeps spare room.
                if (encodedLen > session.nextBufferSize) {
                    buf = new byte[encodedLen];
                    encodeRemainder(data, offset, length, buf, 0);
                    chainBuffer = new ChainBuffer(session.nextBufferSize, new ChainBuffer(buf, 0, encodedLen, chainBuffer));
                } else {
                    buf = new byte[session.nextBufferSize];
                    encodeRemainder(data, offset, length, buf, 0);
                    chainBuffer = new ChainBuffer(buf, 0, encodedLen, chainBuffer);
                }
            } else {
                // fill the rest of the current buffer with whole blocks first
                start = offset;
                buf = chainBuffer.data;
                index = chainBuffer.offset;
                // encodedLen exceeds chunks * 4, so chunks is below the number of input groups,
                // and every pass here has three real input bytes to read.
                while (true) {
                    int remainingChunks = chunks - 1;
                    if (chunks <= 0) {
                        break;
                    }
                    byte first = data[offset++];
                    byte second = data[offset++];
                    byte third = data[offset++];
                    buf[index++] = ALPHABET[(first >>> 2) & 63];
                    buf[index++] = ALPHABET[((first << 4) & 63) | ((second >>> 4) & 15)];
                    buf[index++] = ALPHABET[((second << 2) & 63) | ((third >>> 6) & 3)];
                    buf[index++] = ALPHABET[third & 63];
                    chunks = remainingChunks;
                }
                // chunks * 3 input bytes were used, so after the subtraction encodedLen equals
                // ((remaining + 2) / 3) * 4. Example: freeSpace 10 and length 10 give chunks 2,
                // with 6 bytes read, 8 written, remaining 4 and encodedLen 8; 2 bytes of the
                // current buffer stay unused.
                int remaining = length - (offset - start);
                encodedLen -= index - chainBuffer.offset;
                // The filled part is recorded before another buffer becomes the one returned.
                chainBuffer.offset = index;
                // Same sizing choice as the no-room branch, applied to the rest of the input.
                if (encodedLen > session.nextBufferSize) {
                    buf = new byte[encodedLen];
                    encodeRemainder(data, offset, remaining, buf, 0);
                    chainBuffer = new ChainBuffer(session.nextBufferSize, new ChainBuffer(buf, 0, encodedLen, chainBuffer));
                } else {
                    buf = new byte[session.nextBufferSize];
                    encodeRemainder(data, offset, remaining, buf, 0);
                    chainBuffer = new ChainBuffer(buf, 0, encodedLen, chainBuffer);
                }
            }
        } else {
            // The output fits, so it is encoded straight into the current buffer and the offset
            // moves past all of it.
            encodeRemainder(data, offset, length, chainBuffer.data, chainBuffer.offset);
            chainBuffer.offset += encodedLen;
        }
        return chainBuffer;
    }

    /**
     * Works like encode, but instead of growing the chain it writes buffered bytes to out whenever
     * the output will not fit, and reuses chainBuffer's array from chainBuffer.start each time. It
     * always returns the chainBuffer it was given, with the last part of the encoding left in it
     * unwritten.
     */
    public static ChainBuffer encodeToStream(byte[] data, int offset, int length, WriteSession session, OutputStream out, ChainBuffer chainBuffer) throws IOException {
        int encodedLen = ((length + 2) / 3) * 4;
        session.size += encodedLen;
        int freeSpace = chainBuffer.data.length - chainBuffer.offset;
        if (encodedLen > freeSpace) {
            // size is the buffer's whole capacity from start; it decides whether emptying the
            // buffer once is enough.
            int size = chainBuffer.data.length - chainBuffer.start;
            if (encodedLen > size) {
                int processLen;
                int encodedProcessLen;
                int loops;
                int chunks = freeSpace / 4;
                // No whole group fits in the free space, so what is buffered is flushed and
                // encoding starts from start.
                if (chunks == 0) {
                    out.write(chainBuffer.data, chainBuffer.start, chainBuffer.offset - chainBuffer.start);
                    chainBuffer.offset = chainBuffer.start;
                    // Each pass encodes size / 4 groups, filling the buffer with whole groups.
                    // Example: size 8 gives loops 2, processLen 6 and encodedProcessLen 8.
                    processLen = (size / 4) * 3;
                    encodedProcessLen = (size / 4) * 4;
                    loops = size / 4;
                    // encode buffer-sized pieces straight to the stream
                    do {
                        // encodedLen > size means more than loops groups of input remain, so the
                        // first pass always has processLen bytes to read. Each pass writes at
                        // chainBuffer.offset, which equals start here.
                        offset = encodeBlocks(data, offset, 0, chainBuffer.data, chainBuffer.offset, loops);
                        out.write(chainBuffer.data, chainBuffer.offset, encodedProcessLen);
                        length -= processLen;
                        encodedLen -= encodedProcessLen;
                    } while (length > processLen);
                    // The loop ends once length is at most processLen, so the tail's encoding fits
                    // in the buffer; it stays there, pending, with offset moved past it.
                    // Continuing the example, length 10 takes one pass (6 bytes read, 8 written),
                    // and the last 4 bytes encode to 8 bytes that stay in the buffer.
                    encodeRemainder(data, offset, length, chainBuffer.data, chainBuffer.offset);
                    chainBuffer.offset += encodedLen;
                    return chainBuffer;
                }
                // Some groups fit, so the free space is topped up first and the flushed block uses
                // the buffer fully.
                int start = offset;
                byte[] buffer = chainBuffer.data;
                int index = chainBuffer.offset;
                while (true) {
                    int remainingChunks = chunks - 1;
                    if (chunks <= 0) {
                        break;
                    }
                    byte first = data[offset++];
                    byte second = data[offset++];
                    byte third = data[offset++];
                    buffer[index++] = ALPHABET[(first >>> 2) & 63];
                    buffer[index++] = ALPHABET[((first << 4) & 63) | ((second >>> 4) & 15)];
                    buffer[index++] = ALPHABET[((second << 2) & 63) | ((third >>> 6) & 3)];
                    buffer[index++] = ALPHABET[third & 63];
                    chunks = remainingChunks;
                }
                // The consumed input and the written output are taken off the totals, so
                // encodedLen again matches the encoding of what is left.
                length -= offset - start;
                encodedLen -= index - chainBuffer.offset;
                // Everything from start through the new groups goes out, and the buffer is then
                // empty for reuse.
                out.write(buffer, chainBuffer.start, index - chainBuffer.start);
                chainBuffer.offset = chainBuffer.start;
                // If the rest still exceeds a full buffer, it is streamed in buffer-sized passes
                // as above; otherwise it is encoded into the now empty buffer.
                if (encodedLen > size) {
                    processLen = (size / 4) * 3;
                    encodedProcessLen = (size / 4) * 4;
                    loops = size / 4;
                    do {
                        offset = encodeBlocks(data, offset, 0, chainBuffer.data, chainBuffer.offset, loops);
                        out.write(chainBuffer.data, chainBuffer.offset, encodedProcessLen);
                        length -= processLen;
                        encodedLen -= encodedProcessLen;
                    } while (length > processLen);
                    encodeRemainder(data, offset, length, chainBuffer.data, chainBuffer.offset);
                    chainBuffer.offset += encodedLen;
                    return chainBuffer;
                }
                encodeRemainder(data, offset, length, chainBuffer.data, chainBuffer.offset);
                chainBuffer.offset += encodedLen;
                return chainBuffer;
            }
            // The output fits in an emptied buffer, so pending bytes are flushed and the whole
            // encoding can follow from start.
            out.write(chainBuffer.data, chainBuffer.start, chainBuffer.offset - chainBuffer.start);
            chainBuffer.offset = chainBuffer.start;
        }
        encodeRemainder(data, offset, length, chainBuffer.data, chainBuffer.offset);
        chainBuffer.offset += encodedLen;
        return chainBuffer;
    }
}
