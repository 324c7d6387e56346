/*
 * Base for response-body streams that copy each chunk read from the source into a cache request's
 * body and hand the engine back when input ends. Subclasses read from source, call checkNotClosed
 * first, pass each chunk to writeCache, then finish with endOfInput on success or abortCache on
 * failure. Single-byte reads go through StreamReader.readByte, which calls the array read, so
 * caching stays on one path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CacheRequest;

abstract class CacheInputStream extends InputStream {
    private final OutputStream cacheBody;
    private final CacheRequest cacheRequest;
    protected final HttpEngine httpEngine;
    protected final InputStream source;

    protected boolean closed;

    CacheInputStream(InputStream in, HttpEngine httpEngine, CacheRequest cacheRequest)
            throws IOException {
        this.source = in;
        this.httpEngine = httpEngine;

        // a null body is treated like a null cache request
        OutputStream cacheBody = cacheRequest != null ? cacheRequest.getBody() : null;
        // A request whose getBody returns null is dropped here, so endOfInput and abortCache never
        // touch it.
        if (cacheBody == null) {
            cacheRequest = null;
        }

        this.cacheBody = cacheBody;
        this.cacheRequest = cacheRequest;
    }

    @Override
    public final int read() throws IOException {
        return StreamReader.readByte(this);
    }

    protected final void checkNotClosed() throws IOException {
        if (closed) {
            throw new IOException("stream closed");
        }
    }

    protected final void writeCache(byte[] buffer, int offset, int readCount) throws IOException {
        if (cacheBody != null) {
            cacheBody.write(buffer, offset, readCount);
        }
    }

    /** Closes the cache body and releases the engine. */
    protected final void endOfInput(boolean recyclable) throws IOException {
        // A non-null cacheRequest implies a non-null cacheBody, because the constructor clears the
        // request when the body is missing.
        if (cacheRequest != null) {
            cacheBody.close();
        }
        httpEngine.release(recyclable);
    }

    /** Aborts the cache request and releases the engine without reuse. */
    protected final void abortCache() {
        if (cacheRequest != null) {
            cacheRequest.abort();
        }
        httpEngine.release(false);
    }
}
