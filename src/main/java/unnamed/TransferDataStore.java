/*
 * Contract for a key-value store that hands arbitrary objects between callers.
 */
package unnamed;

public interface TransferDataStore {
    void putTransferData(Object key, Object value);

    Object getTransferData(Object key);
}
