/*
 * Writes an HTTP body in chunked transfer coding onto an underlying stream. Each chunk is a hex
 * length line, the data, then a CRLF, sized so that one whole chunk fits the given byte limit.
 * Small writes collect in chunkBuffer until a full chunk is ready, while a write big enough to
 * fill a chunk by itself goes straight to the socket if the buffer is empty. flush sends a partial
 * chunk; close sends any partial chunk and then the zero-length last chunk, and leaves the
 * underlying stream open. The public methods are synchronized because they share both buffers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An HTTP body sent in chunks of bounded length.
 */
final class ChunkedOutputStream extends BaseOutputStream {
    private static final byte[] CRLF = new byte[]{'\r', '\n'};
    private static final byte[] HEX_DIGITS = new byte[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    private static final byte[] LAST_CHUNK = new byte[]{
            '0', '\r', '\n', '\r', '\n'
    };

    /**
     * Scratch space for up to 8 hex digits, and then a constant CRLF.
     */
    private final byte[] headerBuffer = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, '\r', '\n'};

    private final OutputStream socketOut;
    private final int maxChunkDataLength;
    private final ByteArrayOutputStream chunkBuffer;

    public ChunkedOutputStream(OutputStream socketOut, int maxChunkLength) {
        this.socketOut = socketOut;
        // Clamped to at least one data byte, because a very small limit leaves no room after the
        // header.
        this.maxChunkDataLength = Math.max(1, chunkDataLength(maxChunkLength));
        this.chunkBuffer = new ByteArrayOutputStream(maxChunkLength);
    }

    /**
     * Returns the data length of the longest chunk whose hex header, data
     * and both CRLFs fit into {@code chunkDataAndHeaderLength} bytes.
     */
    private int chunkDataLength(int chunkDataAndHeaderLength){
        int hexDigitCount = 4; // start with 4 for the two CRLFs
        // Each pass adds one hex digit while the remaining length still has bits. With 1024 the
        // loop sees 1020, 63 and 3, giving 7 header bytes and 1017 data bytes; 1017 is 0x3f9,
        // exactly three digits.
        for (int i = chunkDataAndHeaderLength - hexDigitCount; i> 0; i>>= 4){
            hexDigitCount++;
        }
        return chunkDataAndHeaderLength - hexDigitCount;
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int count) throws IOException {
        checkNotClosed();
        ArrayChecks.checkOffsetAndCount(buffer.length, offset, count);

        while (count > 0) {
            // Once anything is buffered, new data must join the buffer first so bytes stay in
            // order; only an empty buffer lets a full chunk bypass it. With a 1017-byte chunk size
            // and 3000 bytes, two direct chunks of 1017 go out and the last 966 bytes stay
            // buffered.
            if (chunkBuffer.size() > 0 || count < maxChunkDataLength){
                // buffer data until a whole chunk is collected
                int bytesWritten = Math.min(count, maxChunkDataLength - chunkBuffer.size());
                chunkBuffer.write(buffer, offset, bytesWritten);
                offset += bytesWritten;
                count -= bytesWritten;
                if (chunkBuffer.size() == maxChunkDataLength) {
                    flushBuffer();
                }
            } else{
                // write a whole chunk directly without buffering
                writeHexHeader(maxChunkDataLength);
                socketOut.write(buffer, offset, maxChunkDataLength);
                socketOut.write(CRLF);
                offset += maxChunkDataLength;
                count -= maxChunkDataLength;
            }
        }
    }

    private void writeHexHeader(int dataLength) throws IOException{
        // Digits are filled backward, ending just before the fixed CRLF, so 1017 leaves "3f9\r\n"
        // in the last five bytes; the unsigned shift ends the loop within eight digits.
        int i = headerBuffer.length - CRLF.length;
        do {
            headerBuffer[--i] = HEX_DIGITS[dataLength & 0xF] ;
            dataLength >>>= 4;
        } while (dataLength != 0);
        socketOut.write(headerBuffer, i, headerBuffer.length-i);
    }

    @Override
    public synchronized void flush() throws IOException {
        if (closed) {
            return; // don't throw
        }
        flushBuffer();
        socketOut.flush();
    }

    @Override public synchronized void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        // Pending data has to go out before the terminating chunk, or it would land after the end
        // of the body.
        flushBuffer();
        socketOut.write(LAST_CHUNK);
    }

    private void flushBuffer() throws IOException {
        int size = chunkBuffer.size();
        if(size > 0) {
            writeHexHeader(size);
            chunkBuffer.writeTo(socketOut);
            // reset keeps the allocated array, so the next chunk reuses it.
            chunkBuffer.reset();
            socketOut.write(CRLF);
        }
    }
}
