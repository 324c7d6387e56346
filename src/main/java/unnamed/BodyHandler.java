/*
 * Two methods a body source implements; the interface itself keeps no state.
 */
package unnamed;

/**
 * Streams a request body: read fills the buffer and returns the count, isCompleted tells when all
 * of it has been read.
 */
public interface BodyHandler {
    boolean isCompleted();

    int read(byte[] buffer);
}
