/*
 * Passes an HTTP request body of a declared length to the socket stream. It rejects writes that
 * would exceed that length and fails on close if fewer bytes were written.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An HTTP body with a fixed length known in advance.
 */
final class FixedLengthOutputStream extends BaseOutputStream {
    private final OutputStream socketOut;
    private int bytesRemaining;

    public FixedLengthOutputStream(OutputStream socketOut, int bytesRemaining){
        this.socketOut = socketOut;
        this.bytesRemaining = bytesRemaining;
    }

    @Override public void write(byte[] buffer, int offset, int count) throws IOException {
        checkNotClosed();
        ArrayChecks.checkOffsetAndCount(buffer.length, offset, count);
        // Checked before anything is sent, so a rejected call writes no bytes: with 4 bytes left,
        // a 5-byte write fails with "expected 4 bytes but received 5".
        if (count > bytesRemaining) {
            throw new IOException("expected " + bytesRemaining + " bytes but received " + count);
        }
        socketOut.write(buffer, offset, count);

        bytesRemaining -= count;
    }

    @Override
    public void flush() throws IOException {
        if (closed) {
            return; // don't throw
        }
        socketOut.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed){
            return;
        }
        // Marked closed before the length check, so a second close returns quietly even after the
        // first one threw.
        closed = true;
        if (bytesRemaining > 0) {
            throw new IOException("unexpected end of stream");
        }
    }
}
