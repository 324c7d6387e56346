/*
 * Delivers an asynchronous result or error, and lets the producer poll whether the caller
 * cancelled.
 */
package unnamed;

public interface Callback extends CodedReader {
    void onResult(Object result, Object error);

    public boolean isCancelled();
}
