/*
 * Static encoders that append values to a ChainBuffer and push bytes to an OutputStream whenever
 * that buffer fills. Each method takes the buffer, the WriteSession whose size counts the bytes
 * produced, and the stream, and returns the buffer it was given. Bytes between a buffer's start
 * and offset are pending; flushing writes that span and resets offset to start. Floating values go
 * out as their toString text, and strings as UTF-8 behind a 2-byte or varint length prefix that is
 * reserved first and filled once the body size is known.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import pnf.this_.object.does.not.Exist;

public final class ProtoWriter {

    private ProtoWriter(){}

    /**
     * Appends the int at a width computed up front, first flushing the pending bytes when that
     * width would pass the end of data. After a flush nothing checks again, so the width must fit
     * between start and the end of the array. session.size grows by exactly width.
     */
    public static ChainBuffer writeInt32(int value, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        // Integer.MIN_VALUE is copied from a prebuilt byte array because -value overflows back to
        // MIN_VALUE, which would give the width computation below a negative magnitude.
        if(value == Integer.MIN_VALUE){

            final int width = ProtoEncoder.INT_MIN_VALUE_BYTES.length;
            if(buf.offset + width > buf.data.length){//not enough free length
                //flush
                out.write(buf.data, buf.start, buf.offset - buf.start);
                //recycle
                buf.offset = buf.start;
            }

            System.arraycopy(ProtoEncoder.INT_MIN_VALUE_BYTES, 0, buf.data, buf.offset, width);
            buf.offset += width;
            session.size += width;
            return buf;
        }

        // A negative value takes one byte more than its magnitude; for -42 the width is
        // intStringSize(42) + 1.
        int width = value < 0 ? ProtoEncoder.intStringSize(-value) + 1 : ProtoEncoder.intStringSize(value);
        if(buf.offset + width > buf.data.length){//not enough free length
            //flush
            out.write(buf.data, buf.start, buf.offset - buf.start);
            //recycle
            buf.offset = buf.start;
        }

        ProtoEncoder.putIntChars(value, buf.offset, width, buf.data);
        buf.offset += width;
        session.size += width;
        return buf;
    }

    /**
     * Same scheme as writeInt32 for longs, with Long.MIN_VALUE taken from its own prebuilt bytes
     * for the same overflow reason.
     */
    public static ChainBuffer writeInt64(long value, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        if(value == Long.MIN_VALUE){

            final int width = ProtoEncoder.LONG_MIN_VALUE_BYTES.length;
            if(buf.offset + width > buf.data.length){//not enough free length
                //flush
                out.write(buf.data, buf.start, buf.offset - buf.start);
                //recycle
                buf.offset = buf.start;
            }

            System.arraycopy(ProtoEncoder.LONG_MIN_VALUE_BYTES, 0, buf.data, buf.offset, width);
            buf.offset += width;
            session.size += width;
            return buf;
        }

        final int width = value < 0 ? ProtoEncoder.longStringSize(-value) + 1 : ProtoEncoder.longStringSize(value);
        if(buf.offset + width > buf.data.length){//not enough free length
            //flush
            out.write(buf.data, buf.start, buf.offset - buf.start);
            //recycle
            buf.offset = buf.start;
        }

        ProtoEncoder.putLongChars(value, buf.offset, width, buf.data);
        buf.offset += width;
        session.size += width;
        return buf;
    }

    /**
     * Goes through writeAscii, so each char of the text becomes one byte; for example, 1.5f is
     * written as the three bytes of "1.5".
     */
    public static ChainBuffer writeFloat(final float value, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        return writeAscii(Float.toString(value), session, out, buf);
    }

    /**
     * Double.toString switches to E notation for large or tiny magnitudes, so 1e10 is written as
     * "1.0E10".
     */
    public static ChainBuffer writeDouble(final double value, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        return writeAscii(Double.toString(value), session, out, buf);
    }

    /**
     * Encodes each char as one, two or three UTF-8 bytes directly into buf.data, flushing and
     * restarting at start whenever the next char's bytes would pass the end. buf.offset marks how
     * far session.size has been updated, so each flush and the final step add only offset -
     * buf.offset. An empty string leaves both buf and session untouched.
     */
    public static ChainBuffer writeUtf8(final String value, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        final int len = value.length();

        if(len == 0)
            return buf;

        final byte[] data = buf.data;
        final int cap = data.length;

        int index = 0;
        int offset = buf.offset;
        do
        {
            final char c = value.charAt(index++);
            // A one-byte char needs a flush only once offset has reached the end of the array.
            if(c < 0x80)
            {
                if(offset == cap)
                {
                    out.write(data, buf.start, offset - buf.start);
                    // Count only the bytes produced since the last accounting point, then move
                    // that point to start together with offset.
                    session.size += (offset - buf.offset);
                    buf.offset = offset = buf.start;
                }
                data[offset++] = (byte)c;
            }
            else if(c < 0x800)
            {
                // Chars from 0x80 to 0x7FF take two bytes, 110xxxxx 10xxxxxx; for example, 'é'
                // (0xE9) becomes 0xC3 0xA9.
                if(offset + 2 > cap)
                {
                    out.write(data, buf.start, offset - buf.start);
                    session.size += (offset - buf.offset);
                    buf.offset = offset = buf.start;
                }
                data[offset++] = (byte)((c >> 6 & 0x1F) | 0xC0);
                data[offset++] = (byte)((c >> 0 & 0x3F) | 0x80);
            }
            else
            {
                // All other chars take three bytes, 1110xxxx 10xxxxxx 10xxxxxx; for example, '€'
                // (0x20AC) becomes 0xE2 0x82 0xAC.
                if(offset + 3 > cap)
                {
                    out.write(data, buf.start, offset - buf.start);
                    session.size += (offset - buf.offset);
                    buf.offset = offset = buf.start;
                }
                data[offset++] = (byte)((c >> 12 & 0x0F) | 0xE0);
                data[offset++] = (byte)((c >> 6 & 0x3F) | 0x80);
                data[offset++] = (byte)((c >> 0 & 0x3F) | 0x80);
            }
        }
        while(index < len);

        // Account for the bytes added since the last flush, then publish the new offset.
        session.size += (offset - buf.offset);
        buf.offset = offset;

        return buf;
    }

    /**
     * Each char is cast to a byte, so only its low eight bits are kept and chars above 0xFF do not
     * survive. session.size grows by len before any copying. An empty string leaves everything
     * untouched.
     */
    public static ChainBuffer writeAscii(String value, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException {

        final int len = value.length();
        if(len == 0)
            return buf;

        int offset = buf.offset;
        final int cap = buf.data.length;
        final byte[] data = buf.data;

        session.size += len;

        // An overflowing string is copied in whole blocks of cap - start bytes: the rest of the
        // current block, then count full blocks, then excess bytes that stay pending. With cap 10,
        // start 0, offset 6 and len 27, remaining is 4, len0 is 23, count is 2 and excess is 3.
        // The first write sends the 6 old bytes plus 4 new ones, two more writes send 20, and 3
        // stay pending with offset 3.
        if(offset + len > cap)
        {
            int val = 0, len0;
            final int start = buf.start;
            int limit = cap - start, remaining = cap - offset;

            len0 = len - remaining;
            int count = len0 / limit;
            int excess = len0 % limit;

            while(remaining-- > 0)
            {
                data[offset++] = (byte)value.charAt(val++);
            }

            // flush
            out.write(data, start, limit);
            // The whole block from start to cap, old pending bytes included, has just been
            // written, so copying restarts at start.
            offset = start;

            while(count-- > 0)
            {
                for(int i = 0; i < limit; i++)
                {
                    data[offset++] = (byte)value.charAt(val++);
                }
                // flush
                out.write(data, start, limit);
                offset = start;
            }

            while(excess-- > 0)
            {
                data[offset++] = (byte)value.charAt(val++);
            }
        }
        else
        {
            // Fits in the current buffer: a plain copy, and since len is nonzero the do-while runs
            // at least once.
            int count = 0;
            do
            {
                data[offset++] = (byte)value.charAt(count++);
            }
            while(count < len);
        }

        buf.offset = offset;
        return buf;
    }

    /**
     * Writes the pending span of head and of every node reached through next, resetting each
     * offset to start. session.size is left unchanged, since callers count bytes as they encode
     * them. head must be non-null because the loop reads it before the first test.
     */
    private static void flushNodes(ChainBuffer head, OutputStream out) throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        ChainBuffer node = head;
        do{
            int len = node.offset - node.start;
            if(len > 0){
                out.write(node.data, node.start, len);
                node.offset = node.start;
            }
            node = node.next;
        }while(node != null);

    }

    /**
     * Writes the UTF-8 bytes of the string prefixed by their length as a 2-byte int.
     */
    public static ChainBuffer writeString16Prefixed(final String s, final boolean littleEndian, WriteSession session, OutputStream out, ChainBuffer buf)
            throws IOException{

        // start is the session size before the prefix, so after the UTF-8 call, session.size -
        // start is the body byte count stored in the two reserved bytes; the prefix's own two
        // bytes are added only after that.
        final int start = session.size;
        final int len = s.length();

        // Two bytes are reserved for the prefix while buf.offset stays put, so a flush writes only
        // the bytes before the reservation.
        int offset = buf.offset + 2;//don't pass off the offset here
        // The fit test uses the char count, the smallest possible UTF-8 body size, so passing it
        // does not guarantee the body stays in buf.
        if(offset + len > buf.data.length){//not enough free length
            //flush
            out.write(buf.data, buf.start, buf.offset - buf.start);
            //recycle
            buf.offset = buf.start;
            offset = buf.offset + 2;//don't pass off the offset here

            if(len != 0){//not empty

                // Even an emptied buffer cannot hold len bytes, so writeUtf8Bounded fills buf to
                // its end and continues into further nodes; its returned node is expected to
                // differ from buf.
                if(offset + len > buf.data.length){//not enough free length
                    buf.offset = offset;
                    final ChainBuffer rb = ProtoEncoder.writeUtf8Bounded(
                            s, 0, len,
                            buf.data, offset, buf.data.length,
                            session, buf);

                    // The prefix is filled at offset - 2 in buf, ahead of the body, and flushNodes
                    // writes buf first and then the following nodes in chain order, so the prefix
                    // precedes the body.
                    ProtoEncoder.writeFixed16(session.size - start, buf.data, offset - 2, littleEndian);
                    session.size += 2;

                    assert rb != buf;
                    //flush all the nodes
                    flushNodes(buf, out);
                    return buf;
                }
                //write all the unicode chars

            }else{//empty
                ProtoEncoder.writeFixed16(0, buf.data, offset - 2, littleEndian);
                buf.offset = offset;
                session.size += 2;

                return buf;
            }
        }else if(len == 0){//empty
            // An empty string that fits needs no flush, only a zero prefix, for two bytes in all.
            ProtoEncoder.writeFixed16(0, buf.data, offset - 2, littleEndian);
            buf.offset = offset;
            session.size += 2;

            return buf;
        }

        // Publish the offset past the prefix slot so that ProtoEncoder.writeUtf8 appends right
        // after it.
        buf.offset = offset;
        final ChainBuffer rb = ProtoEncoder.writeUtf8(s, 0, len, session, buf);

        ProtoEncoder.writeFixed16(session.size - start, buf.data, offset - 2, littleEndian);
        session.size += 2;

        // A body that spilled into new nodes is written out now; otherwise it stays pending in
        // buf.
        if(rb != buf){
            //flush all the nodes
            flushNodes(buf, out);
        }

        return buf;
    }

    /**
     * Writes a body behind a single length byte. writeString uses it only below 43 chars, and 42
     * chars at three bytes each make 126, below 128, so that byte never needs the continuation
     * bit. After a flush there is no second fit test; a body that overruns buf is handled through
     * the rb != buf check below.
     */
    private static ChainBuffer writeVarintPrefixedSegment(String str, int off, int len,
            WriteSession session,
            OutputStream out,
            ChainBuffer buf)
            throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        final int start = session.size;

        int offset = buf.offset + 1;//don't pass off the offset here
        if(offset + len > buf.data.length){//not enough free length
            //flush
            out.write(buf.data, buf.start, buf.offset - buf.start);
            //recycle
            buf.offset = buf.start;
            offset = buf.offset + 1;//don't pass off the offset here

        }

        buf.offset = offset;
        final ChainBuffer rb = ProtoEncoder.writeUtf8(str, off, len, session, buf);

        // The length byte goes into the slot just before the body, and session.size - start is the
        // body byte count.
        buf.data[offset - 1] = (byte)(session.size - start);
        session.size += 1;

        if(rb != buf){
            //flush all the nodes
            flushNodes(buf, out);
        }

        return buf;
    }


    /**
     * Reserves width bytes for a varint length, writes the UTF-8 body, then fills in the varint.
     * The varint holds 7 bits per byte, low bits first, with 0x80 set on every byte but the last;
     * width 2 and a 200-byte body give 0xC8 0x01. A body smaller than threshold gets one prefix
     * byte fewer: either the body moves back one byte, or the prefix is written one byte later,
     * right against the body, and the first reserved byte is never written out.
     */
    private static ChainBuffer writeVarintPrefixedChunk(String str, int off, int len, int threshold, int width,
            WriteSession session,
            OutputStream out,
            ChainBuffer buf)
            throws IOException{

        final int start = session.size;

        // sizeOffset is where the varint begins, and it moves to start after a flush.
        int sizeOffset = buf.offset;//where the varint size starts
        int offset = sizeOffset + width;//don't pass off the offset here
        if(offset + len > buf.data.length){//not enough free length
            //flush
            out.write(buf.data, buf.start, buf.offset - buf.start);
            // buf.offset is not reset here because both later paths assign it before use.
            sizeOffset = buf.start;
            offset = sizeOffset + width;//don't pass off the offset here

            // The body cannot fit even in an emptied buffer, so writeUtf8Bounded fills buf to its
            // end and continues in further nodes.
            if(offset + len > buf.data.length){//not enough free length

                buf.offset = offset;
                final ChainBuffer rb = ProtoEncoder.writeUtf8Bounded(
                        str, off, len,
                        buf.data, offset, buf.data.length,
                        session, buf);

                //the size of body
                int bodySize = session.size - start;
                // To shrink, the byte at sizeOffset is left unused, the prefix occupies the next
                // width - 1 bytes, and buf is written from there; buf's content is then fully
                // written, so only the later nodes are flushed.
                if(bodySize < threshold){//shift range
                    // The pre-decrement both adds width - 1 prefix bytes to session.size and makes
                    // the loop emit width - 2 continuation bytes plus the final byte.
                    session.size += --width;
                    final int bodyOffset = ++sizeOffset;
                    while(--width > 0){
                        //7 bits per byte
                        buf.data[sizeOffset++] = (byte)(bodySize | 0x80);
                        bodySize = bodySize >>> 7;
                    }
                    //last
                    buf.data[sizeOffset] = (byte)bodySize;
                    //ready to write
                    out.write(buf.data, bodyOffset, buf.offset - bodyOffset);
                    //recycle
                    buf.offset = buf.start;

                    assert rb != buf;
                    //flush all the nodes except the buf
                    flushNodes(buf.next, out);
                }else{//fill
                    // Full width: every reserved byte is filled, and flushNodes writes buf
                    // followed by the later nodes.
                    session.size += width;
                    while(--width > 0){
                        //7 bits per byte
                        buf.data[sizeOffset++] = (byte)(bodySize | 0x80);
                        bodySize = bodySize >>> 7;
                    }
                    //last
                    buf.data[sizeOffset] = (byte)bodySize;

                    assert rb != buf;
                    //flush all the nodes
                    flushNodes(buf, out);
                }

                return buf;
            }
            //write all the unicode chars

        }

        // The body fits, or at least starts, in buf: publish the offset past the reserved bytes
        // and encode.
        buf.offset = offset;
        final ChainBuffer rb = ProtoEncoder.writeUtf8(str, off, len, session, buf);

        //the size of body
        int bodySize = session.size - start;
        if(bodySize < threshold){//shift range

            // Unless the prefix is two bytes and the whole body is in buf, the bytes before the
            // prefix are written out, then the shrunk prefix plus the body from bodyOffset,
            // leaving buf empty. For example, width 3 and a 1000-byte body: 1000 is below 2048, so
            // the two-byte prefix 0xE8 0x07 is written at sizeOffset + 1.
            if(rb != buf || width != 2){

                session.size += --width;

                //ready to write
                if(sizeOffset != buf.start)
                {
                    out.write(buf.data, buf.start, sizeOffset - buf.start);
                }

                final int bodyOffset = ++sizeOffset;
                while(--width > 0){
                    //7 bits per byte
                    buf.data[sizeOffset++] = (byte)(bodySize | 0x80);
                    bodySize = bodySize >>> 7;
                }
                //last
                buf.data[sizeOffset] = (byte)bodySize;

                out.write(buf.data, bodyOffset, buf.offset - bodyOffset);
                //recycle
                buf.offset = buf.start;

                if(rb != buf){
                    //flush all the nodes except the buf
                    flushNodes(buf.next, out);
                }

                return buf;
            }

            //copy the body one byte back
            System.arraycopy(buf.data, offset, buf.data, offset - 1, buf.offset - offset);

            // With the body moved over the spare slot, one prefix byte remains and the pending end
            // moves back by one, so the data stays in buf instead of being written out.
            width--;
            buf.offset--;
        }

        // Fills every remaining prefix byte; with width 1 the loop is skipped and only the last
        // byte is written.
        session.size += width;
        while(--width > 0){
            //7 bits per byte
            buf.data[sizeOffset++] = (byte)(bodySize | 0x80);
            bodySize = bodySize >>> 7;
        }
        //last
        buf.data[sizeOffset] = (byte)bodySize;

        // A spilled body is written out together with its prefix; otherwise everything stays
        // pending in buf.
        if(rb != buf){
            //flush all the nodes
            flushNodes(buf, out);
        }

        return buf;
    }


    /**
     * Picks the reserved varint width from the char count, relying on at most three UTF-8 bytes
     * per char. For example, 682 chars give at most 2046 bytes, under 1 << 11; 10922 chars give at
     * most 32766, under 1 << 15; and 174762 give at most 524286, under 1 << 19. An empty string
     * becomes a single zero byte.
     */
    public static ChainBuffer writeString(
            String str,
            WriteSession session,
            OutputStream out,
            ChainBuffer buf) throws IOException{

        Exist.b(Exist.a() ? 1 : 0);

        final int len = str.length();

        if(len == 0){
            //nuli byte
            if(buf.offset == buf.data.length){//no space left
                //flush
                out.write(buf.data, buf.start, buf.offset - buf.start);
                //recycle
                buf.offset = buf.start;
            }
            //write the null byte
            buf.data[buf.offset++] = 0;
            //increment size
            session.size += 1;

        }else if(len < 43){
            //1 byte varint

            return writeVarintPrefixedSegment(str, 0, len, session, out, buf);
        }else if(len < 683){//2 byte varint

            // Each threshold is the previous branch's body limit, so a body under it fits a varint
            // one byte shorter than width.
            return writeVarintPrefixedChunk(str, 0, len, 1 << 7, 2, session, out, buf);
        }else if(len < 10923){//3 byte varint

            return writeVarintPrefixedChunk(str, 0, len, 1 << 11, 3, session, out, buf);
        }else if(len < 174763){//4 byte varint

            return writeVarintPrefixedChunk(str, 0, len, 1 << 15, 4, session, out, buf);
        }else{//5 byte varint

            return writeVarintPrefixedChunk(str, 0, len, 1 << 19, 5, session, out, buf);
        }
        // Only the empty-string case gets here, because every other branch returns directly.
        return buf;
    }
}
