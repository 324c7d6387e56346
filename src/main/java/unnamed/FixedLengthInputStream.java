/*
 * Reads an HTTP body of a declared byte length from the socket, copies each read into the cache,
 * and signals end of input once the last byte arrives. A source that ends early aborts the cache
 * write and throws, and closing before the body is fully read also aborts the cache.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.CacheRequest;

/**
 * An HTTP body with a fixed length specified in advance.
 */
final class FixedLengthInputStream extends CacheInputStream {
    private int bytesRemaining;

    public FixedLengthInputStream(InputStream socketIn, CacheRequest cacheRequest,
                                  HttpEngine httpEngine, int length) throws IOException {
        super(socketIn, httpEngine, cacheRequest);
        bytesRemaining = length;
        if (bytesRemaining == 0) {
            // An empty body is already complete when the stream is built.
            endOfInput(true);
        }
    }

    @Override public int read(byte[] buffer, int offset, int count) throws IOException {
        ArrayChecks.checkOffsetAndCount(buffer.length, offset, count);
        checkNotClosed();
        if (bytesRemaining == 0) {
            return -1;
        }
        // Never asks for more than what is left of the body, so bytes past the body stay in the
        // socket.
        int read = source.read(buffer, offset, Math.min(count, bytesRemaining));
        if (read == -1) {
            abortCache();
            throw new IOException("unexpected end of stream");
        }

        bytesRemaining -= read;
        writeCache(buffer, offset, read);

        if (bytesRemaining == 0) {
            endOfInput(true);
        }

        return read;
    }

    @Override public int available() throws IOException {
        checkNotClosed();
        return bytesRemaining == 0 ? 0 : Math.min(source.available(), bytesRemaining);
    }

    @Override public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        if (bytesRemaining != 0) {
            // A partly read body is not left in the cache.
            abortCache();
        }
    }
}
