package unnamed;

/**
 * The offline cache of prefetched responses: bytes stored and read back under a key.
 */
public interface CacheStore {
    /** The stored bytes, or null on a miss. */
    byte[] get(String key);

    /** Stores the bytes; true when they were written. */
    boolean put(String key, byte[] value);
}
