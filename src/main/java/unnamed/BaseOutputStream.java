/*
 * Base for output streams that turns a single-byte write into a one-byte array write handled by
 * the subclass, and lets subclasses reject calls once the closed flag is set.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

abstract class BaseOutputStream extends OutputStream {

    protected boolean closed;

    @Override
    public final void write(int data) throws IOException {
        byte[] buffer = new byte[1];
        buffer[0] = (byte) data;
        write(buffer);
    }

    protected final void checkNotClosed() throws IOException {
        if (closed) {
            throw new IOException("stream closed");
        }
    }
}
